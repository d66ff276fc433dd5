// Stand-in for Minecraft's net.minecraft.util.math.SectionPos: the 16-block cube holding a position (real).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class SectionPos extends Vector3i {
    private SectionPos(int x, int y, int z) { super(x, y, z); }

    public static SectionPos func_218167_a(BlockPos pos) {
        return new SectionPos(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
    }
}
