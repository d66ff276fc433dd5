/*
 * Pairs a broken-fossil item, wrapped once in an ItemStack at construction, with its draw weight
 * for FossilPieces.
 */
package com.evmelia.database;

import com.evmelia.items.ItemFossilBroken;

import net.minecraft.item.ItemStack;

public class FossilPiece
{
    private final ItemStack fossilStack;
    private final float weight;

    public FossilPiece(ItemFossilBroken itemFossil, float weight)
    {
        this.fossilStack = new ItemStack(itemFossil);
        this.weight = weight;
    }

    public float getWeight()
    {
        return this.weight;
    }

    public ItemStack getFossilStack()
    {
        // Returns the result of func_77946_l on the held stack rather than the field itself.
        return this.fossilStack.func_77946_l();
    }

}
