package com.evmelia.init;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.FossilPiece;
import com.evmelia.database.FossilPieces;
import com.evmelia.items.ItemFossilBroken;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;

/**
 * Tells which species a fossil at a position belongs to. The answer depends on the position
 * alone, so a fossil block always yields the same species, however often it is dug or dated.
 */
public class DeFossil {

    /**
     * Weighted pool of every species' fossil pieces, filled by init().
     */
    private static final FossilPieces FOSSILS = new FossilPieces();

    /**
     * Pools the fossil pieces of every database entry with their own weights. Called by
     * DeDatabase.init(), after the entries are filled.
     */
    public static void init() {
        for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
            for (FossilPiece fossilPiece : deExtincted.getFossilPieces().getFossils()) {
                FOSSILS.addFossil((ItemFossilBroken) fossilPiece.getFossilStack().func_77973_b(), fossilPiece.getWeight());
            }
        }
    }

    /**
     * Null until init() has run.
     */
    @Nullable
    public static DeExtincted getDeExtincted(BlockPos pos) {
        // Same position, same seed: e.g. (10, 40, -3) always draws the same piece.
        long seed = pos.func_177958_n() * 3129871L ^ pos.func_177952_p() * 116129781L ^ pos.func_177956_o();
        FossilPiece fossilPiece = FOSSILS.getFossilRandom(new Random(seed));

        if (fossilPiece == null) {
            return null;
        }
        return ((ItemFossilBroken) fossilPiece.getFossilStack().func_77973_b()).getDeExtincted();
    }
}
