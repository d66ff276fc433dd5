/*
 * Handheld device whose client-side screen, ScreenDePad, opens from three entry points: using it
 * in the air, on a block implementing IHasDeExtincted, or on a living entity. Each opener passes
 * the stack's NBT tag to the screen, together with the block or entity when there is one. A
 * creative player sneaking with an untagged DePad instead fills it with full research on one side
 * and hears a sound on the other. The tooltip reports the NumberResearch count stored in the tag.
 */
package com.evmelia.items;

import com.evmelia.api.IHasDeExtincted;
import com.evmelia.client.gui.pad.ScreenDePad;
import com.evmelia.init.DeItemGroups;
import com.evmelia.utils.ResearchHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemDePad extends ItemBasic {

    public ItemDePad() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(DeItemGroups.TAB));
    }

    // no research ? --> set to full research
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // The research fill applies only to a stack with no tag at all, so an already tagged DePad
        // in the same situation falls through and opens the screen instead.
        if (player.field_71075_bZ.field_75098_d && player.func_213453_ef()) {
            ItemStack itemStack = player.func_184586_b(hand);
            if (!itemStack.func_190926_b() && itemStack.func_77973_b() == this && !itemStack.func_77942_o()) {
                // field_72995_K is true where the client-only openDePad is called, so the research
                // is written on the other side while the sound plays on the client.
                if (!world.field_72995_K) {
                    ResearchHelper.setAllResearch(itemStack);
                } else {
                    world.func_184133_a(player, player.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.MASTER, 1.0F, 1.0F);
                }
                // Returning here keeps the screen from opening on the same click that fills the
                // research.
                return super.func_77659_a(world, player, hand);
            }
        }

        // open DePad gui
        ItemStack itemStack = player.func_184586_b(hand);
        // The screen opens only where field_72995_K is true, because openDePad is client-only; the
        // default result is returned either way.
        if (world!= null && world.field_72995_K && !itemStack.func_190926_b() && itemStack.func_77973_b() == this ) {
            openDePad(itemStack);
        }
        return super.func_77659_a(world,player, hand);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // Opening requires every condition: client side, a clicked block whose item is a BlockItem
        // other than Items.field_190931_a, a block implementing IHasDeExtincted, and a held stack
        // of this item. If any check fails, PASS is returned and other use handling can run.
        if (world != null && world.field_72995_K) {
            BlockPos blockPos = context.func_195995_a();
            BlockState blockState = world.func_180495_p(blockPos);
            Block block = blockState.func_177230_c();
            Item item = block.func_199767_j();
            if (item instanceof BlockItem) {
                BlockItem blockItem = (BlockItem) item;
                if (blockItem.getItem() != Items.field_190931_a && block instanceof IHasDeExtincted) {
                    ItemStack itemStack = context.func_195996_i();
                    if (!itemStack.func_190926_b() && itemStack.func_77973_b() == this) {
                        openDePad(itemStack, block);
                        return ActionResultType.SUCCESS;
                    }
                }
            }
        }
        return ActionResultType.PASS;
    }

    @Override
    public ActionResultType func_111207_a(ItemStack itemStack, PlayerEntity player, LivingEntity target, Hand hand){
        // The screen opens only on the client, but SUCCESS is returned on both sides when the
        // target passes func_70089_S and the stack is this item; otherwise the result is FAIL.
        if (target != null && target.func_70089_S()) {
            if (!itemStack.func_190926_b() && itemStack.func_77973_b() == this) {
                if (player.field_70170_p.field_72995_K) {
                    openDePad(itemStack, target);
                }
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.FAIL;
    }

    @OnlyIn(Dist.CLIENT)
    public void openDePad(ItemStack itemStack) {
        // The first ScreenDePad argument is 0 when opened without a target and 3 for both entity
        // and block targets.
        Minecraft.func_71410_x().func_147108_a(new ScreenDePad(0, itemStack.func_77978_p(), null));
    }

    @OnlyIn(Dist.CLIENT)
    public void openDePad(ItemStack itemStack, LivingEntity animal) {
        Minecraft.func_71410_x().func_147108_a(new ScreenDePad(3, itemStack.func_77978_p(), animal));
    }

    @OnlyIn(Dist.CLIENT)
    public void openDePad(ItemStack itemStack, Block block) {
        Minecraft.func_71410_x().func_147108_a(new ScreenDePad(3, itemStack.func_77978_p(), block));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // A missing tag and a tag without NumberResearch both give the same dark gray no_research
        // line.
        if (stack.func_77942_o()){
            CompoundNBT tag = stack.func_77978_p();
            if (tag.func_74764_b("NumberResearch")) {
                // the player already have some research in this DePad
                TranslationTextComponent text = new TranslationTextComponent("item.evmelia.item_de_pad.contains_research_before");
                // The count gets a leading space only when the "before" text is non-empty. With 5
                // stored research the line reads before + " 5 " + after, or "5 " + after when the
                // before text is empty.
                if (text.getString().isEmpty()){
                    text.func_240702_b_(tag.func_74762_e("NumberResearch") + " ");
                }
                else {
                    text.func_240702_b_(" " + tag.func_74762_e("NumberResearch") + " ");
                }
                text.func_230529_a_(new TranslationTextComponent("item.evmelia.item_de_pad.contains_research_after"));
                tooltip.add(text.func_240699_a_(TextFormatting.GOLD));
            }
            else {
                // no research count stored in this DePad
                tooltip.add(new TranslationTextComponent("item.evmelia.item_de_pad.no_research").func_240699_a_(TextFormatting.DARK_GRAY));
            }
        }
        else {
            // no tag at all on this DePad
            tooltip.add(new TranslationTextComponent("item.evmelia.item_de_pad.no_research").func_240699_a_(TextFormatting.DARK_GRAY));
        }
    }
}
