/*
 * Gives egg entries a default maximum hatching progress of 6000, which each entry may override.
 */
package com.evmelia.database;

public interface IEgg
{
    int DEFAULT_HATCH_TIME = 6000;

    default int getMaxHatchingProgress()
    {
        return DEFAULT_HATCH_TIME;
    }
}
