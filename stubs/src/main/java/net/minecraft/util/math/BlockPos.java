// Stand-in for Minecraft's net.minecraft.util.math.BlockPos: an immutable block position, and its Mutable kind (real).
package net.minecraft.util.math;

import java.util.Iterator;
import java.util.NoSuchElementException;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vector3d vec) { this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c); }
    public BlockPos(Vector3i vec) { this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p()); }

    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177967_a(Direction direction, int n) {
        return func_177982_a(direction.func_82601_c() * n, direction.func_96559_d() * n, direction.func_82599_e() * n);
    }

    public BlockPos func_177972_a(Direction direction) { return func_177967_a(direction, 1); }
    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }
    public BlockPos func_177981_b(int n) { return func_177967_a(Direction.UP, n); }
    public BlockPos func_177977_b() { return func_177972_a(Direction.DOWN); }
    public BlockPos func_177978_c() { return func_177972_a(Direction.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(Direction.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(Direction.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(Direction.EAST); }
    public BlockPos func_185334_h() { return this; }

    /** Every position of the box between the two corners (both included); one Mutable is reused for all. */
    public static Iterable<BlockPos> func_191531_b(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The corners are sorted here; the game's int overload uses them as given, with sizes x2 -
        // x1 + 1, and only its BlockPos overload sorts first.
        int minX = Math.min(x1, x2), minY = Math.min(y1, y2), minZ = Math.min(z1, z2);
        int sizeX = Math.abs(x2 - x1) + 1, sizeY = Math.abs(y2 - y1) + 1, sizeZ = Math.abs(z2 - z1) + 1;
        long total = (long) sizeX * sizeY * sizeZ;
        return () -> new Iterator<BlockPos>() {
            private final BlockPos.Mutable pos = new BlockPos.Mutable();
            private long index;

            public boolean hasNext() { return index < total; }

            public BlockPos next() {
                if (!hasNext()) throw new NoSuchElementException();
                int i = (int) (index % sizeX), j = (int) ((index / sizeX) % sizeY), k = (int) (index / sizeX / sizeY);
                index++;
                return pos.func_181079_c(minX + i, minY + j, minZ + k);
            }
        };
    }

    public static Iterable<BlockPos> func_218278_a(BlockPos from, BlockPos to) {
        return func_191531_b(from.func_177958_n(), from.func_177956_o(), from.func_177952_p(), to.func_177958_n(), to.func_177956_o(), to.func_177952_p());
    }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }

        public BlockPos.Mutable func_181079_c(int x, int y, int z) {
            func_223471_o(x);
            func_185336_p(y);
            func_223472_q(z);
            return this;
        }

        public BlockPos.Mutable func_189533_g(Vector3i vec) {
            return func_181079_c(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
        }

        public BlockPos.Mutable func_189536_c(Direction direction) {
            return func_181079_c(func_177958_n() + direction.func_82601_c(), func_177956_o() + direction.func_96559_d(), func_177952_p() + direction.func_82599_e());
        }

        @Override
        public BlockPos func_185334_h() { return new BlockPos(this); }
    }
}
