package com.evmelia.database;

/**
 * Plant entry. Its names gain a "block_" prefix, matching the "block.evmelia." translation
 * key.
 */
public abstract class DeExtinctedPlant extends DeExtincted
{
    public DeExtinctedPlant(String name)
    {
        super(name);
    }

    @Override
    public String getRegistryName()
    {
        return "block_" + this.name;
    }

    @Override
    public String getUnlocalizedName()
    {
        return "block.evmelia.block_" + this.name;
    }
}
