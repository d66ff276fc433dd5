// Stand-in for Minecraft's net.minecraft.item.BlockItemUseContext: a use that places a block, in the clicked block when
// that one can be replaced, else next to it on the clicked face.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
    }

    protected BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
        super(world, player, hand, item, rayTraceResult);
        this.offsetPos = rayTraceResult.func_216350_a().func_177972_a(rayTraceResult.func_216354_b());
        this.replaceClicked = world.func_180495_p(rayTraceResult.func_216350_a()).func_196953_a(this);
    }

    /** canPlace: the clicked block is replaced, or the one beside it can be. */
    public boolean func_196011_b() { return replaceClicked || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this); }

    @Override
    public BlockPos func_195995_a() { return replaceClicked ? super.func_195995_a() : offsetPos; }

    /** getNearestLookingDirection */
    public Direction func_196010_d() { return Direction.func_196054_a(func_195999_j())[0]; }

    /** getNearestLookingDirections: the look directions, nearest first; the face opposite the clicked one is moved to the front when placing next to a block. */
    public Direction[] func_196009_e() {
        Direction[] directions = Direction.func_196054_a(func_195999_j());
        if (replaceClicked) return directions;
        Direction opposite = func_196000_l().func_176734_d();
        int i = 0;
        while (i < directions.length && directions[i] != opposite) i++;
        if (i > 0 && i < directions.length) {
            System.arraycopy(directions, 0, directions, 1, i);
            directions[0] = opposite;
        }
        return directions;
    }
}
