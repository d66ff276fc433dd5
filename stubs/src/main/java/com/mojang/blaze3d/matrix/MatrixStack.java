// Stand-in for Mojang's com.mojang.blaze3d.matrix.MatrixStack: plain, it keeps no matrices, only how deep the pushes go,
// so that a pop without its push fails as it does in the game.
package com.mojang.blaze3d.matrix;

import java.util.NoSuchElementException;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private int depth;

    /** push */
    public void func_227860_a_() { this.depth++; }

    /** pop */
    public void func_227865_b_() {
        if (this.depth == 0) throw new NoSuchElementException();
        this.depth--;
    }

    /** translate */
    public void func_227861_a_(double x, double y, double z) { }

    /** scale */
    public void func_227862_a_(float x, float y, float z) { }

    /** rotate */
    public void func_227863_a_(Quaternion rotation) { }
}
