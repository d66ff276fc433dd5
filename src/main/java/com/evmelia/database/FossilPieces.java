/*
 * Keeps an ordered pool of fossil pieces with a running sum of their weights, so a piece can be
 * drawn by weight or uniformly. addFossil is the only method here that grows the list and the sum
 * together.
 */
package com.evmelia.database;

import com.evmelia.items.ItemFossilBroken;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

public class FossilPieces
{
    private final LinkedList<FossilPiece> fossilPieces = new LinkedList<>();
    private float totalWeight = 0;

    public void addFossil(ItemFossilBroken itemFossil, float weight)
    {
        this.totalWeight += weight;
        this.fossilPieces.add(new FossilPiece(itemFossil, weight));
    }

    public List<FossilPiece> getFossils()
    {
        // Returns the backing list itself, so pieces added through it do not change totalWeight.
        return this.fossilPieces;
    }


    @Nullable
    public FossilPiece getFossil(int id)
    {
        // An id outside 0..size-1 throws IndexOutOfBoundsException from LinkedList.get.
        return this.fossilPieces.get(id);
    }

    @Nullable
    public FossilPiece getFossilRandom(Random rand)
    {
        if (this.fossilPieces.isEmpty() || this.totalWeight == 0)
        {
            return null;
        }

        // The draw falls in [0,1), and each piece owns a slice of weight/total in list order. With
        // weights 1 and 3 (total 4) and a draw of 0.3, the running sum 0.25 fails, then 1.0
        // passes, so the second piece wins.
        float probability = rand.nextFloat();
        float nextProbability = 0;
        for (FossilPiece fossilPiece : this.fossilPieces)
        {
            nextProbability += fossilPiece.getWeight() / this.totalWeight;
            if (probability < nextProbability)
            {
                return fossilPiece;
            }
        }
        return null;
    }

    @Nullable
    public FossilPiece getFossilRandomIgnoreWeight(Random rand)
    {
        if (this.fossilPieces.isEmpty())
        {
            return null;
        }

        return this.fossilPieces.get(rand.nextInt(this.fossilPieces.size()));
    }

}
