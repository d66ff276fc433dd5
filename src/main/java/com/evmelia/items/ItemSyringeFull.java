/*
 * Syringe holding the DNA of one de-extincted creature, used on a living entity to start a
 * pregnancy. The use handler looks the creature up by name in DeDatabase.LIST_DE_EXTINCTED,
 * requires it to be an ISyringe whose isMother accepts the target, and requires the stack in the
 * hand to be this item. It then checks the target's age and calls setBaby, which works through the
 * target's IPregnant capability: the client shows a message, the server starts the pregnancy with
 * the syringe's DNA string and uses up one syringe.
 */
package com.evmelia.items;

import com.evmelia.EvmeLia;
import com.evmelia.capabilities.IPregnant;
import com.evmelia.capabilities.PregnantCapabilityProvider;
import com.evmelia.database.DeExtincted;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.init.DeDatabase;
import com.evmelia.utils.Dna;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.util.LazyOptional;

public class ItemSyringeFull extends ItemDnaString {

	public ItemSyringeFull(String deExtinctedName) {
		super(deExtinctedName);
	}

	@Override
	public ActionResultType func_111207_a(ItemStack itemStack, PlayerEntity player, LivingEntity target, Hand hand) {

		DeExtincted deExtincted = DeDatabase.LIST_DE_EXTINCTED.get(getDeExtinctedName());

		// A missing entry or one that is not an ISyringe is logged as an error and ends in FAIL.
		if (deExtincted != null && deExtincted instanceof ISyringe) {

			ItemStack syringeStack = player.func_184586_b(hand);
			// The stack is read again from the given hand and must hold exactly this item,
			// otherwise the use fails.
			if (syringeStack.func_77973_b() == this) {

				// Runs on the held stack before setBaby reads its DNA through Dna.create.
				Dna.validateDnaTag(syringeStack);

				if (((ISyringe) deExtincted).isMother(target)) {

					// baby
					if (target instanceof AgeableEntity) {
						AgeableEntity vanillaAgeable = (AgeableEntity) target;

						// Vanilla ageables are injected only when this check is false, and
						// EvmeLia animals only when fully grown. Both return SUCCESS even
						// when skipped.
						if (!vanillaAgeable.func_70631_g_()) {
							setBaby(player, vanillaAgeable, syringeStack);
						}

						return ActionResultType.SUCCESS;

						// baby or adult
					} else if (target instanceof EntityDeAnimal) {
						EntityDeAnimal entityAnimal = (EntityDeAnimal) target;

						if (entityAnimal.isFullyGrown()) {
							setBaby(player, entityAnimal, syringeStack);
						}

						return ActionResultType.SUCCESS;
					}
				}
			}

		} else {
			EvmeLia.LOGGER.error("EvmeLia - Item Syringe from " + getDeExtinctedName() + " has atempted to inject a null creature! THIS IS A BUG!");
		}

		return ActionResultType.FAIL;
	}

	private void setBaby(PlayerEntity playerIn, final LivingEntity target, final ItemStack syringe) {

		LazyOptional<IPregnant> capability = target.getCapability(PregnantCapabilityProvider.PREGNANT_CAPABILITY, null);
		capability.ifPresent(pregnant -> {

			// A target that already has a baby gets no message, no pregnancy and keeps the
			// syringe; a target without the capability is skipped the same way.
			if (!pregnant.hasBaby()) {
				if (playerIn.field_70170_p.field_72995_K) {
					playerIn.func_146105_b(new TranslationTextComponent("item.evmelia.item_syringe.inseminated"), true);
				} else {
					pregnant.startPregnancy(target, getDeExtinctedName(), Dna.create(syringe).getDnaString());

					// The syringe is used up only on the server side and only when func_184812_l_
					// is false.
					if (!playerIn.func_184812_l_()) {
						syringe.func_190918_g(1);
					}
				}
			}
		});
	}
}
