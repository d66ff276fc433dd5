// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShapes: builds and joins shapes (boxes are kept, not merged into voxels).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new Shape(Collections.emptyList());
    private static final VoxelShape FULL_CUBE = func_197873_a(0, 0, 0, 1, 1, 1);

    public static VoxelShape func_197880_a() { return EMPTY; }

    public static VoxelShape func_197868_b() { return FULL_CUBE; }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        // A zero-thickness box still gives a one-box shape here; the game answers the empty shape
        // for it.
        return new Shape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }

    /** Only joining (IBooleanFunction OR) is supported: the parts of both shapes. */
    public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
        if (function != IBooleanFunction.field_223244_o_) throw new UnsupportedOperationException("only OR is supported by the stand-in");
        List<AxisAlignedBB> boxes = new ArrayList<>(a.func_197756_d());
        boxes.addAll(b.func_197756_d());
        return new Shape(boxes);
    }

    private static final class Shape extends VoxelShape {
        Shape(List<AxisAlignedBB> boxes) { super(boxes); }
    }
}
