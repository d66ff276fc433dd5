/*
 * Declares every sound event of the mod as a public constant that other code reads through its
 * RegistryObject. Each field's initializer calls register(name), which queues a supplier on
 * DE_SOUNDS that builds the SoundEvent. Nothing is built until the sound registry event calls
 * those suppliers, and the constants hold sounds only after that. Species in StartTest's NO_HURT
 * list get ambient and death sounds, the others also a hurt sound, and egg_cracking makes 41 names
 * in all. StartTest compares exactly this set with the registry, so a sound added or renamed here
 * must match its species lists.
 */
package com.evmelia.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sound events of the mod. Each is registered under its own name in the "evmelia" namespace, and
 * that name is also the sound event's location, so sounds.json keys it the same way. Water and
 * flying animals have no hurt sound of their own.
 */
public class DeSounds {

    /**
     * Static fields initialize in textual order, so this must stay above the sound fields: each of
     * them calls register, which would otherwise dereference a still-null DE_SOUNDS and fail class
     * loading.
     */
    public static final DeferredRegister<SoundEvent> DE_SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "evmelia");

    /**
     * Names are species plus kind; the species part matches the entity and item names StartTest
     * builds, so "anthropornis" gives anthropornis_ambient, anthropornis_hurt and
     * anthropornis_death.
     */
    public static final RegistryObject<SoundEvent> ANTHROPORNIS_AMBIENT = register("anthropornis_ambient");
    public static final RegistryObject<SoundEvent> ANTHROPORNIS_HURT = register("anthropornis_hurt");
    public static final RegistryObject<SoundEvent> ANTHROPORNIS_DEATH = register("anthropornis_death");

    public static final RegistryObject<SoundEvent> ARCTOTHERIUM_AMBIENT = register("arctotherium_ambient");
    public static final RegistryObject<SoundEvent> ARCTOTHERIUM_HURT = register("arctotherium_hurt");
    public static final RegistryObject<SoundEvent> ARCTOTHERIUM_DEATH = register("arctotherium_death");

    /**
     * Only ambient and death here: basilosaurus is in StartTest's NO_HURT list, which expects
     * these two names and no basilosaurus_hurt.
     */
    public static final RegistryObject<SoundEvent> BASILOSAURUS_AMBIENT = register("basilosaurus_ambient");
    public static final RegistryObject<SoundEvent> BASILOSAURUS_DEATH = register("basilosaurus_death");

    public static final RegistryObject<SoundEvent> CANIS_NEHRINGI_AMBIENT = register("canis_nehringi_ambient");
    public static final RegistryObject<SoundEvent> CANIS_NEHRINGI_HURT = register("canis_nehringi_hurt");
    public static final RegistryObject<SoundEvent> CANIS_NEHRINGI_DEATH = register("canis_nehringi_death");

    public static final RegistryObject<SoundEvent> CUVIERONIUS_AMBIENT = register("cuvieronius_ambient");
    public static final RegistryObject<SoundEvent> CUVIERONIUS_HURT = register("cuvieronius_hurt");
    public static final RegistryObject<SoundEvent> CUVIERONIUS_DEATH = register("cuvieronius_death");

    public static final RegistryObject<SoundEvent> KELENKEN_AMBIENT = register("kelenken_ambient");
    public static final RegistryObject<SoundEvent> KELENKEN_HURT = register("kelenken_hurt");
    public static final RegistryObject<SoundEvent> KELENKEN_DEATH = register("kelenken_death");

    public static final RegistryObject<SoundEvent> KIMMEROSAURUS_AMBIENT = register("kimmerosaurus_ambient");
    public static final RegistryObject<SoundEvent> KIMMEROSAURUS_DEATH = register("kimmerosaurus_death");

    public static final RegistryObject<SoundEvent> LIVYATAN_AMBIENT = register("livyatan_ambient");
    public static final RegistryObject<SoundEvent> LIVYATAN_DEATH = register("livyatan_death");

    public static final RegistryObject<SoundEvent> MACRAUCHENIA_AMBIENT = register("macrauchenia_ambient");
    public static final RegistryObject<SoundEvent> MACRAUCHENIA_HURT = register("macrauchenia_hurt");
    public static final RegistryObject<SoundEvent> MACRAUCHENIA_DEATH = register("macrauchenia_death");

    public static final RegistryObject<SoundEvent> PELAGORNIS_AMBIENT = register("pelagornis_ambient");
    public static final RegistryObject<SoundEvent> PELAGORNIS_DEATH = register("pelagornis_death");

    public static final RegistryObject<SoundEvent> PLIOSAURUS_AMBIENT = register("pliosaurus_ambient");
    public static final RegistryObject<SoundEvent> PLIOSAURUS_DEATH = register("pliosaurus_death");

    public static final RegistryObject<SoundEvent> SEBECUS_AMBIENT = register("sebecus_ambient");
    public static final RegistryObject<SoundEvent> SEBECUS_HURT = register("sebecus_hurt");
    public static final RegistryObject<SoundEvent> SEBECUS_DEATH = register("sebecus_death");

    public static final RegistryObject<SoundEvent> SMILODON_AMBIENT = register("smilodon_ambient");
    public static final RegistryObject<SoundEvent> SMILODON_HURT = register("smilodon_hurt");
    public static final RegistryObject<SoundEvent> SMILODON_DEATH = register("smilodon_death");

    public static final RegistryObject<SoundEvent> THERIODICTIS_AMBIENT = register("theriodictis_ambient");
    public static final RegistryObject<SoundEvent> THERIODICTIS_HURT = register("theriodictis_hurt");
    public static final RegistryObject<SoundEvent> THERIODICTIS_DEATH = register("theriodictis_death");

    public static final RegistryObject<SoundEvent> THYLACOSMILUS_AMBIENT = register("thylacosmilus_ambient");
    public static final RegistryObject<SoundEvent> THYLACOSMILUS_HURT = register("thylacosmilus_hurt");
    public static final RegistryObject<SoundEvent> THYLACOSMILUS_DEATH = register("thylacosmilus_death");

    /**
     * The one sound not tied to a species; StartTest adds egg_cracking to the expected names on
     * its own.
     */
    public static final RegistryObject<SoundEvent> EGG_CRACKING = register("egg_cracking");

    /**
     * One string serves as both the registry name and the ResourceLocation path, so the two cannot
     * drift apart; a name used twice on DE_SOUNDS is rejected by DeferredRegister at this call,
     * while the class loads.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        // The lambda defers construction: new SoundEvent runs only when the registry event calls
        // the supplier, not when this class loads.
        return DE_SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("evmelia", name)));
    }
}
