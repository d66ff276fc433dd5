// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShape: a block shape kept as a list of boxes in block units (plain, small).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    protected VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    @Override
    public String toString() { return "shape" + boxes; }
}
