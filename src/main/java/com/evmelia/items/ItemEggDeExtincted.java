/*
 * Egg item that, when used on a block, spawns an egg entity on the neighbouring position.
 * Subclasses only choose which EntityDeEgg to create. This class checks the spot with
 * checkPlacement, requires the name's DeDatabase entry to implement IEgg, and gives the egg entity
 * a one-item copy of the stack plus that entry's maximum hatching progress. The client side
 * returns SUCCESS at once.
 */
package com.evmelia.items;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.IEgg;
import com.evmelia.entities.EntityDeEgg;
import com.evmelia.init.DeDatabase;
import com.evmelia.utils.Dna;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class ItemEggDeExtincted extends ItemDnaString {

    public ItemEggDeExtincted(String deExtinctedName) {
        super(deExtinctedName);
    }

    public abstract EntityDeEgg getEggEntity(World world);

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        else {
            // The egg goes on the position reached from the clicked block through the clicked
            // face, not into the clicked block itself.
            final BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());

            if (this.checkPlacement(world, pos)) {
                // check for valid entity in egg
                DeExtincted deExtincted = DeDatabase.LIST_DE_EXTINCTED.get(this.getDeExtinctedName());
                // A name missing from LIST_DE_EXTINCTED, or an entry that is not an IEgg, spawns
                // nothing, yet SUCCESS is still returned.
                if (deExtincted instanceof IEgg) {
                    ItemStack itemStack = context.func_195996_i();
                    if (itemStack.func_77973_b() == this) {
                        Dna.validateDnaTag(itemStack);
                        EntityDeEgg entityEgg = getEggEntity(world);
                        if (entityEgg != null) {
                            ItemStack eggStack = itemStack.func_77946_l(); // copy the stack, and modifed the copy
                            eggStack.func_190920_e(1); // set the stackSize == 1
                            entityEgg.setEggStack(eggStack);
                            entityEgg.setHatchingTimeMax(((IEgg)deExtincted).getMaxHatchingProgress());
                            // x and z are pos + 0.75 - 0.5 * r with r in [0, 1), so they land in
                            // (0.25, 0.75] within the block; y is fixed at 0.25 above pos.
                            entityEgg.func_70107_b(pos.func_177958_n() + 0.75d - 0.5d * world.field_73012_v.nextDouble(), pos.func_177956_o() + 0.25d, pos.func_177952_p() + 0.75d - 0.5d * world.field_73012_v.nextDouble());
                            world.func_217376_c(entityEgg);
                            // Pitch is ((a - b) * 0.7 + 1) * 2 for two random floats, so it lies
                            // in (0.6, 3.4) and equals 2.0 when a equals b.
                            world.func_184133_a(null, pos, SoundEvents.field_187665_Y, SoundCategory.NEUTRAL, 0.2F, ((world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.7F + 1.0F) * 2.0f);
                            if (!context.func_195999_j().field_71075_bZ.field_75098_d) {
                                itemStack.func_190918_g(1);
                            }
                        }
                    }
                }
            }

            return ActionResultType.SUCCESS;
        }
    }

    private boolean checkPlacement(IWorld world, BlockPos pos) {
        return world.func_175623_d(pos);
    }
}
