/*
 * Registers one entity type for each de-extinct animal, plus three egg types, through a deferred
 * register in the "evmelia" namespace. Each constant pairs a constructor reference with a spawn
 * classification and a hitbox of width by height. The private helper hands each builder to
 * DE_ENTITIES under its name. Sea animals use WATER_CREATURE, land animals CREATURE, and eggs
 * MISC.
 */
package com.evmelia.init;

import com.evmelia.entities.EntityDeEgg;
import com.evmelia.entities.animals.EntityAnthropornis;
import com.evmelia.entities.animals.EntityArctotherium;
import com.evmelia.entities.animals.EntityBasilosaurus;
import com.evmelia.entities.animals.EntityCanisNehringi;
import com.evmelia.entities.animals.EntityCuvieronius;
import com.evmelia.entities.animals.EntityKelenken;
import com.evmelia.entities.animals.EntityKimmerosaurus;
import com.evmelia.entities.animals.EntityLivyatan;
import com.evmelia.entities.animals.EntityMacrauchenia;
import com.evmelia.entities.animals.EntityPelagornis;
import com.evmelia.entities.animals.EntityPliosaurus;
import com.evmelia.entities.animals.EntitySebecus;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.entities.animals.EntityTheriodictis;
import com.evmelia.entities.animals.EntityThylacosmilus;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity types of the mod. The names carry the "entity_" prefix that DeExtinctedAnimal gives its
 * registry names, and the sizes are the standing sizes of each entity class.
 */
public class DeEntities {

    /**
     * Every type below belongs to this register, so until it has handled the entity registry event
     * the RegistryObjects here have no type to return.
     */
    public static final DeferredRegister<EntityType<?>> DE_ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "evmelia");

    /**
     * func_220321_a takes width then height, so Anthropornis is 0.55 wide and 1.4 tall.
     */
    public static final RegistryObject<EntityType<EntityAnthropornis>> ENTITY_ANTHROPORNIS = register("entity_anthropornis", EntityType.Builder.func_220322_a(EntityAnthropornis::new, EntityClassification.CREATURE).func_220321_a(0.55F, 1.4F));
    /**
     * Arctotherium and Theriodictis are the two land animals that are 0.9 wide; they differ in
     * height, 1.4 against 1.2.
     */
    public static final RegistryObject<EntityType<EntityArctotherium>> ENTITY_ARCTOTHERIUM = register("entity_arctotherium", EntityType.Builder.func_220322_a(EntityArctotherium::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
    /**
     * Basilosaurus, Kimmerosaurus, Livyatan and Pliosaurus are the four WATER_CREATURE entries;
     * every other animal here is CREATURE.
     */
    public static final RegistryObject<EntityType<EntityBasilosaurus>> ENTITY_BASILOSAURUS = register("entity_basilosaurus", EntityType.Builder.func_220322_a(EntityBasilosaurus::new, EntityClassification.WATER_CREATURE).func_220321_a(1.0F, 1.0F));
    /**
     * Equal to SIZE_STANDING in EntityCanisNehringi, 0.8 by 1.0, so the two must change together
     * to keep the boxes consistent.
     */
    public static final RegistryObject<EntityType<EntityCanisNehringi>> ENTITY_CANIS_NEHRINGI = register("entity_canis_nehringi", EntityType.Builder.func_220322_a(EntityCanisNehringi::new, EntityClassification.CREATURE).func_220321_a(0.8F, 1.0F));
    /**
     * Cuvieronius has the largest box here, 1.6 wide and 3.5 tall.
     */
    public static final RegistryObject<EntityType<EntityCuvieronius>> ENTITY_CUVIERONIUS = register("entity_cuvieronius", EntityType.Builder.func_220322_a(EntityCuvieronius::new, EntityClassification.CREATURE).func_220321_a(1.6F, 3.5F));
    public static final RegistryObject<EntityType<EntityKelenken>> ENTITY_KELENKEN = register("entity_kelenken", EntityType.Builder.func_220322_a(EntityKelenken::new, EntityClassification.CREATURE).func_220321_a(0.8F, 1.6F));
    public static final RegistryObject<EntityType<EntityKimmerosaurus>> ENTITY_KIMMEROSAURUS = register("entity_kimmerosaurus", EntityType.Builder.func_220322_a(EntityKimmerosaurus::new, EntityClassification.WATER_CREATURE).func_220321_a(0.7F, 0.5F));
    /**
     * Livyatan and Basilosaurus share a 1.0 by 1.0 box.
     */
    public static final RegistryObject<EntityType<EntityLivyatan>> ENTITY_LIVYATAN = register("entity_livyatan", EntityType.Builder.func_220322_a(EntityLivyatan::new, EntityClassification.WATER_CREATURE).func_220321_a(1.0F, 1.0F));
    public static final RegistryObject<EntityType<EntityMacrauchenia>> ENTITY_MACRAUCHENIA = register("entity_macrauchenia", EntityType.Builder.func_220322_a(EntityMacrauchenia::new, EntityClassification.CREATURE).func_220321_a(0.8F, 1.35F));
    public static final RegistryObject<EntityType<EntityPelagornis>> ENTITY_PELAGORNIS = register("entity_pelagornis", EntityType.Builder.func_220322_a(EntityPelagornis::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.0F));
    public static final RegistryObject<EntityType<EntityPliosaurus>> ENTITY_PLIOSAURUS = register("entity_pliosaurus", EntityType.Builder.func_220322_a(EntityPliosaurus::new, EntityClassification.WATER_CREATURE).func_220321_a(0.8F, 0.7F));
    public static final RegistryObject<EntityType<EntitySebecus>> ENTITY_SEBECUS = register("entity_sebecus", EntityType.Builder.func_220322_a(EntitySebecus::new, EntityClassification.CREATURE).func_220321_a(0.7F, 0.9F));
    public static final RegistryObject<EntityType<EntitySmilodon>> ENTITY_SMILODON = register("entity_smilodon", EntityType.Builder.func_220322_a(EntitySmilodon::new, EntityClassification.CREATURE).func_220321_a(0.7F, 1.0F));
    public static final RegistryObject<EntityType<EntityTheriodictis>> ENTITY_THERIODICTIS = register("entity_theriodictis", EntityType.Builder.func_220322_a(EntityTheriodictis::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.2F));
    public static final RegistryObject<EntityType<EntityThylacosmilus>> ENTITY_THYLACOSMILUS = register("entity_thylacosmilus", EntityType.Builder.func_220322_a(EntityThylacosmilus::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.95F));

    /**
     * The three egg types share one class and differ only by size.
     */
    public static final RegistryObject<EntityType<EntityDeEgg>> ENTITY_EGG_SMALL = register("entity_egg_small", EntityType.Builder.<EntityDeEgg>func_220322_a(EntityDeEgg::new, EntityClassification.MISC).func_220321_a(0.3F, 0.35F));
    /**
     * The large and long eggs are equally tall at 0.55, but the long egg is narrower, 0.35 against
     * 0.45; the small egg is 0.3 by 0.35.
     */
    public static final RegistryObject<EntityType<EntityDeEgg>> ENTITY_EGG_LARGE = register("entity_egg_large", EntityType.Builder.<EntityDeEgg>func_220322_a(EntityDeEgg::new, EntityClassification.MISC).func_220321_a(0.45F, 0.55F));
    /**
     * The explicit EntityDeEgg type argument fixes the builder's type parameter, as it does for
     * the other two eggs that share this constructor reference.
     */
    public static final RegistryObject<EntityType<EntityDeEgg>> ENTITY_EGG_LONG = register("entity_egg_long", EntityType.Builder.<EntityDeEgg>func_220322_a(EntityDeEgg::new, EntityClassification.MISC).func_220321_a(0.35F, 0.55F));

    /**
     * The builder is only built when the registry event runs, under the full id of its name.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        // The id given to func_206830_a is the namespace plus the name, for example
        // "evmelia:entity_smilodon", which matches the namespace and path this register files the
        // entry under.
        return DE_ENTITIES.register(name, () -> builder.func_206830_a("evmelia:" + name));
    }
}
