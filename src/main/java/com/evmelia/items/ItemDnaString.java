/*
 * Item tied to a de-extinction name that carries DNA in its NBT through the Dna helper.
 * Creative-tab entries get a default DNA tag, func_77622_d runs Dna.validateDnaTag, and the
 * tooltip shows Dna's display of the tag. A creative player sneaking with it rerolls a random DNA
 * on the server and hears a sound on the client. ItemDataDisk and the egg items reuse all of this.
 */
package com.evmelia.items;

import com.evmelia.api.IHasDeExtincted;
import com.evmelia.init.DeItemGroups;
import com.evmelia.utils.Dna;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemDnaString extends Item implements IHasDeExtincted {
    private final String deExtinctedName;

    public ItemDnaString(String deExtinctedName) {
        super(new Item.Properties().func_200917_a(16).func_200916_a(DeItemGroups.TAB));
        this.deExtinctedName = deExtinctedName;
    }

    @Override
    public String getDeExtinctedName() {
        return this.deExtinctedName;
    }

    // creative player sneaking --> set a random dna
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        if (player.field_71075_bZ.field_75098_d && player.func_213453_ef()) {
            ItemStack itemStack = player.func_184586_b(hand);
            // Unlike ItemDePad, an existing tag is overwritten, and the default result is returned
            // in every case.
            if (!itemStack.func_190926_b() && itemStack.func_77973_b() == this) {
                if (!world.field_72995_K) {
                    // A fresh Dna is built from the world's random source, and only its string
                    // form is stored.
                    Dna.setDnaTag(itemStack, Dna.create(world.field_73012_v).getDnaString());
                } else {
                    world.func_184133_a(player, player.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.MASTER,1.0F, 1.0F);
                }
            }
        }
        return super.func_77659_a(world, player, hand);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Adds exactly one stack, carrying the default DNA tag, and only for groups that
        // func_194125_a accepts.
        if (this.func_194125_a(group)) {
            ItemStack itemStack = new ItemStack(this);
            Dna.setDnaTagDefault(itemStack);
            items.add(itemStack);
        }
    }

    @Override
    public void func_77622_d(ItemStack itemStack, World world, PlayerEntity player) {
        // The stack's DNA tag is checked through the same helper that the egg placement uses
        // before spawning.
        Dna.validateDnaTag(itemStack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        StringTextComponent dnaDisplay = Dna.getDnaTagDisplay(itemStack);
        // When Dna yields no display, the tooltip gets no extra line.
        if (dnaDisplay != null) {
            tooltip.add(dnaDisplay);
        }
    }
}
