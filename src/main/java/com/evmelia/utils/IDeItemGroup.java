package com.evmelia.utils;

/**
 * Marks a block whose item goes into the mod's creative tab, DeItemGroups.TAB.
 */
public interface IDeItemGroup {

}
