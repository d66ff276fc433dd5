/*
 * Cleaning tool that, when used on a TileFossilBroken, gives it a new random fossil offset and
 * rotation, sends the same six values to clients in a packet, and wears the tool down by one. All
 * of this runs only in the branch where world.func_201670_d() is false, which is the branch that
 * sends the client packet. Any other target, or the other side, falls back to the default Item use
 * behaviour.
 */
package com.evmelia.items;

import com.evmelia.api.IFossilCleaningTool;
import com.evmelia.init.DeItemGroups;
import com.evmelia.network.PacketToClientTileFossilBrokenPlacement;
import com.evmelia.tileentity.TileFossilBroken;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ItemBrush extends Item implements IFossilCleaningTool {

    public ItemBrush() {
        super(new Item.Properties().func_200917_a(1).func_200918_c(64).func_200916_a(DeItemGroups.TAB));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        IWorld world = context.func_195991_k();
        if (!world.func_201670_d()) {
            BlockPos pos = context.func_195995_a();
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof TileFossilBroken) {
                TileFossilBroken tileFossilBroken = (TileFossilBroken) tileEntity;

                // update tile entity
                float x = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                float y = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                float z = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                float rx = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                float ry = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                float rz = 1.0F - 2.0F *world.func_201674_k().nextFloat();
                // Each value is 1 - 2 * nextFloat, so it lies in (-1, 1]; a draw of 0.25 gives
                // 0.5. The same local values are passed to the packet below, so the tile here and
                // the clients receive identical numbers.
                tileFossilBroken.setFossilTransform(x, y, z, rx, ry, rz);

                // packet to client to handel modifications
                PacketToClientTileFossilBrokenPlacement.sendMessage(tileFossilBroken.func_174877_v(), x, y, z, rx, ry, rz);

                // use the tool
                PlayerEntity playerEntity = context.func_195999_j();
                ItemStack itemstack = context.func_195996_i();
                // Only a ServerPlayerEntity wears the stack down, by 1; the lambda hands the
                // context's func_221531_n value to the entity.
                if (playerEntity instanceof ServerPlayerEntity) {
                    itemstack.func_222118_a(1, playerEntity, (livingEntity) -> {
                        livingEntity.func_213334_d(context.func_221531_n());
                    });
                }
                return ActionResultType.SUCCESS;
            }
        }
        // A click on anything that is not a TileFossilBroken costs no durability and sends no
        // packet.
        return super.func_195939_a(context);
    }

}
