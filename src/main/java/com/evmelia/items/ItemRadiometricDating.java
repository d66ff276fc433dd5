/*
 * Dating tool that, used on a block, asks DeFossil.getDeExtincted for a creature tied to that
 * position. On a match it shows the unlocalized name of the GeologicPeriod for that creature's
 * origin time and damages the tool by one; with no player or no match the use returns FAIL.
 */
package com.evmelia.items;

import com.evmelia.database.DeExtincted;
import com.evmelia.enums.GeologicPeriod;
import com.evmelia.init.DeFossil;
import com.evmelia.init.DeItemGroups;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.TranslationTextComponent;

public class ItemRadiometricDating extends Item {

	public ItemRadiometricDating() {
		super(new Properties().func_200917_a(1).func_200918_c(64).func_200916_a(DeItemGroups.TAB));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context){

		PlayerEntity player = context.func_195999_j();
		if (player != null) {
			
			DeExtincted deExtincted = DeFossil.getDeExtincted(context.func_195995_a());
	
			if (deExtincted != null) {
				// The message is sent only when field_72995_K is true, while damage is applied
				// only to a ServerPlayerEntity, so each side does one half of the work.
				if (context.func_195991_k().field_72995_K) {
					player.func_146105_b(new TranslationTextComponent(//
							GeologicPeriod.get(deExtincted.getOriginTime()).getUnlocalizedName()),
							true);
				}
	
				// Players with field_75098_d set use the tool without damaging it.
				if (!player.field_71075_bZ.field_75098_d) {
					ItemStack itemstack = context.func_195996_i();
					if (player instanceof ServerPlayerEntity) {
						itemstack.func_222118_a(1, player, playerEntity -> {
							playerEntity.func_213334_d(context.func_221531_n());
						});
					}
				}
	
				return ActionResultType.SUCCESS;
			}
		}

		return ActionResultType.FAIL;
	}
}
