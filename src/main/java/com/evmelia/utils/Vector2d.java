/*
 * Holds an immutable pair of doubles, x and y, with ZERO as a shared origin value. The conversion
 * constructors fill x and y from two values read from a Vector2f, Vector3i, Vector3f or Vector3d;
 * nothing else from the source is kept.
 */
package com.evmelia.utils;

import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector3i;

public class Vector2d {

    public static final Vector2d ZERO = new Vector2d(0D, 0D);
    public final double x, y;

    public Vector2d(double x, double y){
        this.x = x;
        this.y = y;
    }

    public Vector2d(Vector2f v2f){
        this.x = v2f.field_189982_i;
        this.y = v2f.field_189983_j;
    }

    public Vector2d(Vector3i v3i){
        this.x = v3i.func_177958_n();
        this.y = v3i.func_177956_o();
    }

    public Vector2d(Vector3f v3f){
        this.x = v3f.func_195899_a();
        this.y = v3f.func_195900_b();
    }

    public Vector2d(Vector3d v3d){
        this.x = v3d.func_82615_a();
        this.y = v3d.func_82617_b();
    }

}
