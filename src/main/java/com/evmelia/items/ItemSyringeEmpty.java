/*
 * Empty syringe that, used on a living entity accepted by MicroscopeHelper.hasBlood, builds a new
 * blood syringe stack filled by MicroscopeHelper.write from that entity and gives it to the
 * player.
 */
package com.evmelia.items;

import com.evmelia.init.DeItemGroups;
import com.evmelia.init.DeItems;
import com.evmelia.utils.MicroscopeHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

public class ItemSyringeEmpty extends ItemBasic {

	public ItemSyringeEmpty() {
		super(new Properties().func_200917_a(16).func_200916_a(DeItemGroups.TAB));
	}

	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {

		if (MicroscopeHelper.hasBlood(target)) {

			ItemStack bloodSyringeStack = new ItemStack(DeItems.ITEM_SYRINGE_BLOOD.get());
			MicroscopeHelper.write(bloodSyringeStack, target);

			// When func_191521_c returns false the new stack goes to func_71019_a instead.
			if (!playerIn.func_191521_c(bloodSyringeStack)) {
				playerIn.func_71019_a(bloodSyringeStack, false);
			}

			// One empty syringe is used up unless func_184812_l_ is true.
			if (!playerIn.func_184812_l_()) {
				stack.func_190918_g(1);
			}

			return ActionResultType.SUCCESS;
		}

		// Targets without blood leave both the stack and the player unchanged.
		return ActionResultType.FAIL;
	}
}
