/*
 * Filled blood syringe item, stacking to 16, whose tooltip reads back the sampler key and optional
 * name stored in its tag. A stack with no tag shows a no-blood message instead.
 */
package com.evmelia.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemSyringeBlood extends ItemBasic {

	public ItemSyringeBlood() {
		super(new Properties().func_200917_a(16));
	}

	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {

		if (stack.func_77942_o()) {
			CompoundNBT tag = stack.func_77978_p();
			// A tag without SyringeSampler adds no tooltip line at all, even if SyringeName is
			// present.
			if (tag.func_74764_b("SyringeSampler")) {

				if (tag.func_74764_b("SyringeName")) {
					// The sampler key is translated while the name is shown as stored, both in
					// dark gray: a sampler translating to Cow with name abc gives "Cow (abc)".
					tooltip.add(new StringTextComponent(//
							new TranslationTextComponent(tag.func_74779_i("SyringeSampler")).getString()
							+ " (" + new StringTextComponent(tag.func_74779_i("SyringeName")).getString() + ")")
							.func_240699_a_(TextFormatting.DARK_GRAY));
				} else {
					tooltip.add(new TranslationTextComponent(//
							tag.func_74779_i("SyringeSampler")).func_240699_a_(TextFormatting.DARK_GRAY));
				}
			}
		} else {
			// Shown only when the stack has no tag; this line is not coloured.
			tooltip.add(new TranslationTextComponent( "container.evmelia.container_microscope.no_blood"));
		}
	}
}
