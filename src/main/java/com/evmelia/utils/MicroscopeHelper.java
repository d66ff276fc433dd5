package com.evmelia.utils;

import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.enums.Gender;
import com.evmelia.enums.HealthStatus;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

/**
 * Fills a blood syringe with what the microscope shows of the sampled entity. The sampler, health
 * and gender are stored as translation keys; the age (share of growth) and the DNA as plain text.
 * Gender, age and DNA are only known for the mod's animals.
 */
public class MicroscopeHelper {

    /**
     * Only a living entity gives blood.
     */
    public static boolean hasBlood(LivingEntity entity) {
        return entity.func_70089_S();
    }

    public static void write(ItemStack syringe, LivingEntity entity) {
        CompoundNBT tag = syringe.func_196082_o();

        tag.func_74778_a("SyringeSampler", entity.func_200600_R().func_210760_d());
        ITextComponent customName = entity.func_200201_e();
        if (customName != null) {
            tag.func_74778_a("SyringeName", customName.getString());
        }
        tag.func_74778_a("SyringeHealth", HealthStatus.get(entity.func_110143_aJ(), entity.func_110138_aP()).getUnlocalizedName());

        if (entity instanceof EntityDeAnimal) {
            EntityDeAnimal animal = (EntityDeAnimal) entity;
            tag.func_74778_a("SyringeGender", (animal.isMale() ? Gender.MALE : Gender.FEMALE).getUnlocalizedName());
            // E.g. an animal 40% of the way to full growth stores "40%".
            tag.func_74778_a("SyringeAge", (int) (animal.getGrowthScaled() * 100) + "%");
            tag.func_74778_a("SyringeDna", animal.getGenetics().getDna().getDnaString());
        }
    }
}
