/*
 * Declares the mod's items as static RegistryObject handles, all queued on the single DE_ITEMS
 * DeferredRegister. Each extinct animal gets a broken fossil, a cleaned fossil, a DNA bottle, a
 * data disk and a spawn egg, plus either an egg or a full syringe. The two plants get only the
 * first four, and a final group adds tools and empty research items. Private helpers build each
 * registry name as "item_" + species name + a fixed suffix, and pass the same species string to
 * the item's constructor. The fields only queue suppliers as the class loads. DeferredRegister
 * runs those suppliers when the item registry event is handled for it, and a handle holds no item
 * before then.
 */
package com.evmelia.init;

import com.evmelia.items.ItemBrush;
import com.evmelia.items.ItemDataDisk;
import com.evmelia.items.ItemDataDiskEmpty;
import com.evmelia.items.ItemDePad;
import com.evmelia.items.ItemDeSpawnEgg;
import com.evmelia.items.ItemDnaBottle;
import com.evmelia.items.ItemEggDeExtincted;
import com.evmelia.items.ItemEggLarge;
import com.evmelia.items.ItemEggLong;
import com.evmelia.items.ItemEggSmall;
import com.evmelia.items.ItemFossilBroken;
import com.evmelia.items.ItemFossilCleaned;
import com.evmelia.items.ItemRadiometricDating;
import com.evmelia.items.ItemRockPick;
import com.evmelia.items.ItemSyringeBlood;
import com.evmelia.items.ItemSyringeEmpty;
import com.evmelia.items.ItemSyringeFull;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All members are static, and other code reaches items only through the public handles. Calling
 * get() on a handle before item registration has run finds no value, so such calls belong in code
 * that runs after registration.
 */
public class DeItems {
    /**
     * This field must stay above every other static field. Java runs static initialisers in
     * textual order, so a field declared before it would call register on a null reference.
     * Registry names are ResourceLocation paths in the "evmelia" namespace, so they must be
     * lowercase and unique.
     */
    public static final DeferredRegister<Item> DE_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "evmelia");

    //=========== ANTHROPORNIS ===============

    public static final RegistryObject<ItemFossilBroken> ITEM_ANTHROPORNIS_FOSSIL_FRAGMENTS = createFossilBrokenItem("anthropornis", "broken");
    /**
     * The helper turns "anthropornis" into "item_anthropornis_fossil_clean". The fragments field
     * above it resolves to "item_anthropornis_fossil_broken", because its second argument is
     * "broken" and the field name plays no part in the id.
     */
    public static final RegistryObject<ItemFossilCleaned> ITEM_ANTHROPORNIS_FOSSIL_CLEAN = createFossilCleanedItem("anthropornis");
    /**
     * Registered as "item_anthropornis_dna_bottle", and the bottle is constructed with the species
     * string "anthropornis".
     */
    public static final RegistryObject<ItemDnaBottle> ITEM_ANTHROPORNIS_DNA_BOTTLE = createDnaBottleItem("anthropornis");
    /**
     * Registered as "item_anthropornis_data_disk". This data disk is separate from the empty
     * ITEM_DATA_DISK further down, which takes no species.
     */
    public static final RegistryObject<ItemDataDisk> ITEM_ANTHROPORNIS_DATA_DISK = createDataDiskItem("anthropornis");
    /**
     * Passing ItemEggSmall.class makes createEggItem take its first branch, so this handle will
     * hold an ItemEggSmall named "item_anthropornis_egg". The field is typed with the shared
     * ItemEggDeExtincted, so every egg variant uses one handle type.
     */
    public static final RegistryObject<ItemEggDeExtincted> ITEM_ANTHROPORNIS_EGG = createEggItem("anthropornis", ItemEggSmall.class);

    /**
     * Spawn eggs are registered inline with a literal name rather than through a helper, so
     * nothing enforces the "item_<species>_spawn_egg" pattern. DeEntities.ENTITY_ANTHROPORNIS is
     * read inside the lambda, so it is evaluated only when the supplier runs, not while DeItems is
     * initialising. The two int arguments go to ItemDeSpawnEgg unchanged.
     */
    public static final RegistryObject<ItemDeSpawnEgg> ITEM_ANTHROPORNIS_SPAWN_EGG = DE_ITEMS.register("item_anthropornis_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_ANTHROPORNIS, 657930, 16777215));

    //=========== ARCTOTHERIUM ===============

    public static final RegistryObject<ItemFossilBroken> ITEM_ARCTOTHERIUM_FOSSIL_FRAGMENTS = createFossilBrokenItem("arctotherium", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_ARCTOTHERIUM_FOSSIL_CLEAN = createFossilCleanedItem("arctotherium");
    public static final RegistryObject<ItemDnaBottle> ITEM_ARCTOTHERIUM_DNA_BOTTLE = createDnaBottleItem("arctotherium");
    public static final RegistryObject<ItemDataDisk> ITEM_ARCTOTHERIUM_DATA_DISK = createDataDiskItem("arctotherium");
    /**
     * Species without an egg item get a full syringe instead. createSyringeItem registers
     * "item_arctotherium_syringe" holding an ItemSyringeFull built with "arctotherium".
     */
    public static final RegistryObject<ItemSyringeFull> ITEM_ARCTOTHERIUM_SYRINGE = createSyringeItem("arctotherium");

    /**
     * The entity handle follows the same deferred read as the other spawn eggs, so its value is
     * taken at registration time, not at class load.
     */
    public static final RegistryObject<ItemDeSpawnEgg> ITEM_ARCTOTHERIUM_SPAWN_EGG = DE_ITEMS.register("item_arctotherium_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_ARCTOTHERIUM, 1185300, 4605510));

    //=========== BASILOSAURUS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_BASILOSAURUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("basilosaurus", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_BASILOSAURUS_FOSSIL_CLEAN = createFossilCleanedItem("basilosaurus");
    public static final RegistryObject<ItemDnaBottle> ITEM_BASILOSAURUS_DNA_BOTTLE = createDnaBottleItem("basilosaurus");
    public static final RegistryObject<ItemDataDisk> ITEM_BASILOSAURUS_DATA_DISK = createDataDiskItem("basilosaurus");
    /**
     * The same syringe path as the other mammals gives "item_basilosaurus_syringe".
     */
    public static final RegistryObject<ItemSyringeFull> ITEM_BASILOSAURUS_SYRINGE = createSyringeItem("basilosaurus");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_BASILOSAURUS_SPAWN_EGG = DE_ITEMS.register("item_basilosaurus_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_BASILOSAURUS, 8885930, 15129825));

    //=========== CANIS_NEHRINGI ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_CANIS_NEHRINGI_FOSSIL_FRAGMENTS = createFossilBrokenItem("canis_nehringi", "broken");
    /**
     * Species strings that contain an underscore pass through untouched, so this id becomes
     * "item_canis_nehringi_fossil_clean".
     */
    public static final RegistryObject<ItemFossilCleaned> ITEM_CANIS_NEHRINGI_FOSSIL_CLEAN = createFossilCleanedItem("canis_nehringi");
    public static final RegistryObject<ItemDnaBottle> ITEM_CANIS_NEHRINGI_DNA_BOTTLE = createDnaBottleItem("canis_nehringi");
    public static final RegistryObject<ItemDataDisk> ITEM_CANIS_NEHRINGI_DATA_DISK = createDataDiskItem("canis_nehringi");
    public static final RegistryObject<ItemSyringeFull> ITEM_CANIS_NEHRINGI_SYRINGE = createSyringeItem("canis_nehringi");

    /**
     * The literal "item_canis_nehringi_spawn_egg" has to be kept in step by hand with the species
     * string used by the helpers above.
     */
    public static final RegistryObject<ItemDeSpawnEgg> ITEM_CANIS_NEHRINGI_SPAWN_EGG = DE_ITEMS.register("item_canis_nehringi_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_CANIS_NEHRINGI, 16119285, 3617325));

    //=========== CUVIERONIUS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_CUVIERONIUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("cuvieronius", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_CUVIERONIUS_FOSSIL_CLEAN = createFossilCleanedItem("cuvieronius");
    public static final RegistryObject<ItemDnaBottle> ITEM_CUVIERONIUS_DNA_BOTTLE = createDnaBottleItem("cuvieronius");
    public static final RegistryObject<ItemDataDisk> ITEM_CUVIERONIUS_DATA_DISK = createDataDiskItem("cuvieronius");
    public static final RegistryObject<ItemSyringeFull> ITEM_CUVIERONIUS_SYRINGE = createSyringeItem("cuvieronius");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_CUVIERONIUS_SPAWN_EGG = DE_ITEMS.register("item_cuvieronius_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_CUVIERONIUS, 5592405, 6045474));

    //=========== KELENKEN ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_KELENKEN_FOSSIL_FRAGMENTS = createFossilBrokenItem("kelenken", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_KELENKEN_FOSSIL_CLEAN = createFossilCleanedItem("kelenken");
    public static final RegistryObject<ItemDnaBottle> ITEM_KELENKEN_DNA_BOTTLE = createDnaBottleItem("kelenken");
    public static final RegistryObject<ItemDataDisk> ITEM_KELENKEN_DATA_DISK = createDataDiskItem("kelenken");
    /**
     * ItemEggLarge.class fails the identity test against ItemEggSmall and matches the second test,
     * so this handle gets an ItemEggLarge named "item_kelenken_egg".
     */
    public static final RegistryObject<ItemEggDeExtincted> ITEM_KELENKEN_EGG = createEggItem("kelenken", ItemEggLarge.class);

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_KELENKEN_SPAWN_EGG = DE_ITEMS.register("item_kelenken_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_KELENKEN, 5592405, 8209920));

    //=========== KIMMEROSAURUS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_KIMMEROSAURUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("kimmerosaurus", "broken");
    /**
     * The registry id comes only from the string argument, so it is
     * "item_kimmerosaurus_fossil_clean" whatever the field is called.
     */
    public static final RegistryObject<ItemFossilCleaned> ITEM_KIMMEROSAURUS_CLEAN = createFossilCleanedItem("kimmerosaurus");
    public static final RegistryObject<ItemDnaBottle> ITEM_KIMMEROSAURUS_DNA_BOTTLE = createDnaBottleItem("kimmerosaurus");
    public static final RegistryObject<ItemDataDisk> ITEM_KIMMEROSAURUS_DATA_DISK = createDataDiskItem("kimmerosaurus");
    public static final RegistryObject<ItemSyringeFull> ITEM_KIMMEROSAURUS_SYRINGE = createSyringeItem("kimmerosaurus");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_KIMMERASAURUS_SPAWN_EGG = DE_ITEMS.register("item_kimmerosaurus_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_KIMMEROSAURUS, 1711902, 7242400));

    //=========== LIVYATAN ==============
    public static final RegistryObject<ItemFossilBroken> ITEM_LIVYATAN_FOSSIL_FRAGMENTS = createFossilBrokenItem("livyatan", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_LIVYATAN_FOSSIL_CLEAN = createFossilCleanedItem("livyatan");
    public static final RegistryObject<ItemDnaBottle> ITEM_LIVYATAN_DNA_BOTTLE = createDnaBottleItem("livyatan");
    public static final RegistryObject<ItemDataDisk> ITEM_LIVYATAN_DATA_DISK = createDataDiskItem("livyatan");
    public static final RegistryObject<ItemSyringeFull> ITEM_LIVYATAN_SYRINGE = createSyringeItem("livyatan");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_LIVYATAN_SPAWN_EGG = DE_ITEMS.register("item_livyatan_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_LIVYATAN, 10197915, 5395026));

    //=========== MACRAUCHENIA ==============
    public static final RegistryObject<ItemFossilBroken> ITEM_MACRAUCHENIA_FOSSIL_FRAGMENTS = createFossilBrokenItem("macrauchenia", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_MACRAUCHENIA_FOSSIL_CLEAN = createFossilCleanedItem("macrauchenia");
    public static final RegistryObject<ItemDnaBottle> ITEM_MACRAUCHENIA_DNA_BOTTLE = createDnaBottleItem("macrauchenia");
    public static final RegistryObject<ItemDataDisk> ITEM_MACRAUCHENIA_DATA_DISK = createDataDiskItem("macrauchenia");
    public static final RegistryObject<ItemSyringeFull> ITEM_MACRAUCHENIA_SYRINGE = createSyringeItem("macrauchenia");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_MACRAUCHENIA_SPAWN_EGG = DE_ITEMS.register("item_macrauchenia_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_MACRAUCHENIA, 11829825, 15448460));

    //=========== PELAGORNIS ==============
    public static final RegistryObject<ItemFossilBroken> ITEM_PELAGORNIS_FOSSIL_FRAGMENTS = createFossilBrokenItem("pelagornis", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_PELAGORNIS_FOSSIL_CLEAN = createFossilCleanedItem("pelagornis");
    public static final RegistryObject<ItemDnaBottle> ITEM_PELAGORNIS_DNA_BOTTLE = createDnaBottleItem("pelagornis");
    public static final RegistryObject<ItemDataDisk> ITEM_PELAGORNIS_DATA_DISK = createDataDiskItem("pelagornis");
    /**
     * This is the second species routed to the large-egg branch, and the result is
     * "item_pelagornis_egg".
     */
    public static final RegistryObject<ItemEggDeExtincted> ITEM_PELAGORNIS_EGG = createEggItem("pelagornis", ItemEggLarge.class);

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_PELAGORNIS_SPAWN_EGG = DE_ITEMS.register("item_pelagornis_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_PELAGORNIS, 4273970, 12500670));

    //=========== PLIOSAURUS ==============
    public static final RegistryObject<ItemFossilBroken> ITEM_PLIOSAURUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("pliosaurus", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_PLIOSAURUS_FOSSIL_CLEAN = createFossilCleanedItem("pliosaurus");
    public static final RegistryObject<ItemDnaBottle> ITEM_PLIOSAURUS_DNA_BOTTLE = createDnaBottleItem("pliosaurus");
    public static final RegistryObject<ItemDataDisk> ITEM_PLIOSAURUS_DATA_DISK = createDataDiskItem("pliosaurus");
    public static final RegistryObject<ItemSyringeFull> ITEM_PLIOSAURUS_SYRINGE = createSyringeItem("pliosaurus");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_PLIOSAURUS_SPAWN_EGG = DE_ITEMS.register("item_pliosaurus_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_PLIOSAURUS, 1711902, 3947580));

    //=========== SEBECUS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_SEBECUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("sebecus", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_SEBECUS_FOSSIL_CLEAN = createFossilCleanedItem("sebecus");
    public static final RegistryObject<ItemDnaBottle> ITEM_SEBECUS_DNA_BOTTLE = createDnaBottleItem("sebecus");
    public static final RegistryObject<ItemDataDisk> ITEM_SEBECUS_DATA_DISK = createDataDiskItem("sebecus");
    /**
     * This takes the small-egg branch, like anthropornis, and registers an ItemEggSmall as
     * "item_sebecus_egg".
     */
    public static final RegistryObject<ItemEggDeExtincted> ITEM_SEBECUS_EGG = createEggItem("sebecus", ItemEggSmall.class);

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_SEBECUS_SPAWN_EGG = DE_ITEMS.register("item_sebecus_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_SEBECUS, 4273975, 9536115));

    //=========== SMILODON ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_SMILODON_FOSSIL_FRAGMENTS = createFossilBrokenItem("smilodon", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_SMILODON_FOSSIL_CLEAN = createFossilCleanedItem("smilodon");
    public static final RegistryObject<ItemDnaBottle> ITEM_SMILODON_DNA_BOTTLE = createDnaBottleItem("smilodon");
    public static final RegistryObject<ItemDataDisk> ITEM_SMILODON_DATA_DISK = createDataDiskItem("smilodon");
    /**
     * The id comes out as "item_smilodon_syringe". Every syringe in this class comes from
     * createSyringeItem, so the suffix is the same for all of them.
     */
    public static final RegistryObject<ItemSyringeFull> ITEM_SMILODON_SYRINGE = createSyringeItem("smilodon");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_SMILODON_SPAWN_EGG = DE_ITEMS.register("item_smilodon_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_SMILODON, 4930615, 2958105));

    //=========== THERIODICTIS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_THERIODICTIS_FOSSIL_FRAGMENTS = createFossilBrokenItem("theriodictis", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_THERIODICTIS_FOSSIL_CLEAN = createFossilCleanedItem("theriodictis");
    public static final RegistryObject<ItemDnaBottle> ITEM_THERIODICTIS_DNA_BOTTLE = createDnaBottleItem("theriodictis");
    public static final RegistryObject<ItemDataDisk> ITEM_THERIODICTIS_DATA_DISK = createDataDiskItem("theriodictis");
    public static final RegistryObject<ItemSyringeFull> ITEM_THERIODICTIS_SYRINGE = createSyringeItem("theriodictis");

    public static final RegistryObject<ItemDeSpawnEgg> ITEM_THERIODICTIS_SPAWN_EGG = DE_ITEMS.register("item_theriodictis_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_THERIODICTIS, 1643540, 1973790));

    //=========== THYLACOSMILUS ===============
    public static final RegistryObject<ItemFossilBroken> ITEM_THYLACOSMILUS_FOSSIL_FRAGMENTS = createFossilBrokenItem("thylacosmilus", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_THYLACOSMILUS_FOSSIL_CLEAN = createFossilCleanedItem("thylacosmilus");
    public static final RegistryObject<ItemDnaBottle> ITEM_THYLACOSMILUS_DNA_BOTTLE = createDnaBottleItem("thylacosmilus");
    public static final RegistryObject<ItemDataDisk> ITEM_THYLACOSMILUS_DATA_DISK = createDataDiskItem("thylacosmilus");
    public static final RegistryObject<ItemSyringeFull> ITEM_THYLACOSMILUS_SYRINGE = createSyringeItem("thylacosmilus");

    /**
     * This is the last animal spawn egg. The plant entries below register none, so no
     * ItemDeSpawnEgg is tied to a plant.
     */
    public static final RegistryObject<ItemDeSpawnEgg> ITEM_THYLACOSMILUS_SPAWN_EGG = DE_ITEMS.register("item_thylacosmilus_spawn_egg", () ->
            new ItemDeSpawnEgg(DeEntities.ENTITY_THYLACOSMILUS, 4930605, 9533535));

    //================= PLANTS ===================

    //=========== BANKSIA===============
    public static final RegistryObject<ItemFossilBroken> ITEM_BANKSIA_FOSSIL_FRAGMENTS = createFossilBrokenItem("banksia", "broken");
    /**
     * Plant entries stop after the data disk, so no egg, syringe or spawn egg exists for banksia
     * or lygodium.
     */
    public static final RegistryObject<ItemFossilCleaned> ITEM_BANKSIA_FOSSIL_CLEAN = createFossilCleanedItem("banksia");
    public static final RegistryObject<ItemDnaBottle> ITEM_BANKSIA_DNA_BOTTLE = createDnaBottleItem("banksia");
    public static final RegistryObject<ItemDataDisk> ITEM_BANKSIA_DATA_DISK = createDataDiskItem("banksia");

    //=========== LYGODIUM===============
    public static final RegistryObject<ItemFossilBroken> ITEM_LYGODIUM_FOSSIL_FRAGMENTS = createFossilBrokenItem("lygodium", "broken");
    public static final RegistryObject<ItemFossilCleaned> ITEM_LYGODIUM_FOSSIL_CLEAN = createFossilCleanedItem("lygodium");
    public static final RegistryObject<ItemDnaBottle> ITEM_LYGODIUM_DNA_BOTTLE = createDnaBottleItem("lygodium");
    public static final RegistryObject<ItemDataDisk> ITEM_LYGODIUM_DATA_DISK = createDataDiskItem("lygodium");

    //================= RESEARCH ===================
    public static final RegistryObject<ItemDataDiskEmpty> ITEM_DATA_DISK = DE_ITEMS.register("item_data_disk", ItemDataDiskEmpty::new);
    /**
     * Constructor references need a no-argument constructor on each class. These items take no
     * species string, so each registry id is exactly the literal given.
     */
    public static final RegistryObject<ItemSyringeEmpty> ITEM_SYRINGE_EMPTY = DE_ITEMS.register("item_syringe_empty", ItemSyringeEmpty::new);
    public static final RegistryObject<ItemSyringeBlood> ITEM_SYRINGE_BLOOD = DE_ITEMS.register("item_syringe_blood", ItemSyringeBlood::new);
    /**
     * The tool items follow the same direct pattern, and each id is the plain literal with no
     * species part.
     */
    public static final RegistryObject<ItemRockPick> ITEM_ROCKPICK = DE_ITEMS.register("item_rockpick", ItemRockPick::new);
    public static final RegistryObject<ItemBrush> ITEM_BRUSH = DE_ITEMS.register("item_brush", ItemBrush::new);
    public static final RegistryObject<ItemRadiometricDating> ITEM_RADIOMETRIC_DATING = DE_ITEMS.register("item_radiometric_dating", ItemRadiometricDating::new);
    public static final RegistryObject<ItemDePad> ITEM_DE_PAD = DE_ITEMS.register("item_de_pad", ItemDePad::new);

    /**
     * Builds "item_" + deExtinctedName + "_fossil_" + typeName; for example, ("smilodon",
     * "broken") gives "item_smilodon_fossil_broken". typeName shapes only the id, and the item
     * receives just deExtinctedName. Every call in this class passes "broken".
     */
    private static RegistryObject<ItemFossilBroken> createFossilBrokenItem(@Nonnull final String deExtinctedName, @Nonnull final String typeName) {
        // The lambda captures the final parameter, and every time the supplier runs it builds a
        // new ItemFossilBroken. Nothing is built at the moment register is called.
        return DE_ITEMS.register("item_" + deExtinctedName + "_fossil_" + typeName, () -> new ItemFossilBroken(deExtinctedName));
    }

    /**
     * The suffix is fixed at "_fossil_clean", so "livyatan" becomes "item_livyatan_fossil_clean".
     */
    private static RegistryObject<ItemFossilCleaned> createFossilCleanedItem(@Nonnull final String deExtinctedName) {
        return DE_ITEMS.register("item_" + deExtinctedName + "_fossil_clean", () -> new ItemFossilCleaned(deExtinctedName));
    }

    /**
     * The suffix is "_dna_bottle", so "pliosaurus" becomes "item_pliosaurus_dna_bottle".
     */
    private static RegistryObject<ItemDnaBottle> createDnaBottleItem(@Nonnull final String deExtinctedName) {
        return DE_ITEMS.register("item_" + deExtinctedName + "_dna_bottle", () -> new ItemDnaBottle(deExtinctedName));
    }

    /**
     * The suffix is "_data_disk", so "banksia" becomes "item_banksia_data_disk".
     */
    private static RegistryObject<ItemDataDisk> createDataDiskItem(@Nonnull final String deExtinctedName) {
        return DE_ITEMS.register("item_" + deExtinctedName + "_data_disk", () -> new ItemDataDisk(deExtinctedName));
    }

    /**
     * The egg subclass is chosen by comparing the Class object with ==, so only the exact classes
     * ItemEggSmall and ItemEggLarge are recognised. Any other argument, ItemEggLong.class
     * included, reaches the final return. All three branches produce the same id, "item_" + name +
     * "_egg", so calling this twice for one species would register the same name twice. The code
     * compiles only because each egg class is a subtype of ItemEggDeExtincted, which register
     * infers from the return type.
     */
    private static RegistryObject<ItemEggDeExtincted> createEggItem(@Nonnull final String deExtinctedName, @Nonnull final Class<?> clazz) {
        // This is a reference comparison of Class objects, not instanceof, so a subclass of
        // ItemEggSmall would not match here.
        if (clazz == ItemEggSmall.class) {
            return DE_ITEMS.register("item_" + deExtinctedName + "_egg", () -> new ItemEggSmall(deExtinctedName));
        }

        if (clazz == ItemEggLarge.class) {
            // This path is taken for kelenken and pelagornis.
            return DE_ITEMS.register("item_" + deExtinctedName + "_egg", () -> new ItemEggLarge(deExtinctedName));
        }

        // This is the fallback for any class not matched above. None of the calls in this class
        // reach it, since they pass only ItemEggSmall.class or ItemEggLarge.class.
        return DE_ITEMS.register("item_" + deExtinctedName + "_egg", () -> new ItemEggLong(deExtinctedName));
    }

    /**
     * The suffix is "_syringe", and the item receives the species string. The empty and blood
     * syringes above are registered separately with their own literal ids.
     */
    private static RegistryObject<ItemSyringeFull> createSyringeItem(@Nonnull final String deExtinctedName) {
        return DE_ITEMS.register("item_" + deExtinctedName + "_syringe", () -> new ItemSyringeFull(deExtinctedName));
    }
}
