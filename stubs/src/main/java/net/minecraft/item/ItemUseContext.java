// Stand-in for Minecraft's net.minecraft.item.ItemUseContext: a player's use of a held item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockRayTraceResult rayTraceResult;
    private final World world;
    private final ItemStack item;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTraceResult);
    }

    protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
        this.player = player;
        this.hand = hand;
        this.rayTraceResult = rayTraceResult;
        this.item = item;
        this.world = world;
    }

    /** getRayTraceResult */
    protected final BlockRayTraceResult func_242401_i() { return rayTraceResult; }

    /** getWorld */
    public World func_195991_k() { return world; }
    /** getPos: the clicked block. */
    public BlockPos func_195995_a() { return rayTraceResult.func_216350_a(); }
    /** getFace: the clicked face. */
    public Direction func_196000_l() { return rayTraceResult.func_216354_b(); }
    /** getItem */
    public ItemStack func_195996_i() { return item; }
    /** getPlayer */
    @Nullable
    public PlayerEntity func_195999_j() { return player; }
    /** getHand */
    public Hand func_221531_n() { return hand; }
    /** getPlacementHorizontalFacing: where the player looks, NORTH without a player. */
    public Direction func_195992_f() { return player == null ? Direction.NORTH : player.func_184172_bi(); }
}
