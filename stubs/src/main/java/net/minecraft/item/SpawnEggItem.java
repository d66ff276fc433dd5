// Stand-in for Minecraft's net.minecraft.item.SpawnEggItem: an egg that spawns its entity type on the used face. Every
// egg enters the EGGS map (by its type) when made.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    /** EGGS */
    private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new IdentityHashMap<>();
    /** typeIn */
    private final EntityType<?> field_195988_c;

    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.field_195988_c = type;
        field_195987_b.put(type, this);
    }

    /** getType */
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) { return field_195988_c; }

    /** onItemUse: on the server, spawns the type next to the clicked face; a non-creative player uses one egg. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (!(world instanceof ServerWorld))
            return ActionResultType.SUCCESS;
        ItemStack stack = context.func_195996_i();
        Direction face = context.func_196000_l();
        BlockPos pos = context.func_195995_a().func_177972_a(face);
        PlayerEntity player = context.func_195999_j();
        if (func_208076_b(stack.func_77978_p()).func_220331_a((ServerWorld) world, stack, player, pos, SpawnReason.SPAWN_EGG, true, face == Direction.UP) != null
                && (player == null || !player.field_71075_bZ.field_75098_d))
            stack.func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
