package com.evmelia.init;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.DeExtinctedPlant;
import com.evmelia.database.animals.Anthropornis;
import com.evmelia.database.animals.Arctotherium;
import com.evmelia.database.animals.Basilosaurus;
import com.evmelia.database.animals.CanisNehringi;
import com.evmelia.database.animals.Coelodonta;
import com.evmelia.database.animals.Cuvieronius;
import com.evmelia.database.animals.Kelenken;
import com.evmelia.database.animals.Kimmerosaurus;
import com.evmelia.database.animals.Livyatan;
import com.evmelia.database.animals.Macrauchenia;
import com.evmelia.database.animals.Pelagornis;
import com.evmelia.database.animals.Pliosaurus;
import com.evmelia.database.animals.Sebecus;
import com.evmelia.database.animals.Smilodon;
import com.evmelia.database.animals.Theriodictis;
import com.evmelia.database.animals.Thylacosmilus;
import com.evmelia.database.plants.Banksia;
import com.evmelia.database.plants.Lygodium;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every species of the mod, by name. The entries exist from class load, so entities can hold
 * their DATA_ constant at any time, but their fossils and attributes are only filled by init(),
 * which must run once after the items are registered.
 */
public class DeDatabase {

    /**
     * This field must stay above the DATA_ constants, which add themselves to it as they are
     * built. Entries whose shouldRegister() is false are kept out.
     */
    public static final Map<String, DeExtincted> LIST_DE_EXTINCTED = new LinkedHashMap<>();

    //================= ANIMALS ===================
    public static final DeExtinctedAnimal DATA_ANTHROPORNIS = register(new Anthropornis());
    public static final DeExtinctedAnimal DATA_ARCTOTHERIUM = register(new Arctotherium());
    public static final DeExtinctedAnimal DATA_BASILOSAURUS = register(new Basilosaurus());
    public static final DeExtinctedAnimal DATA_CANIS_NEHRINGI = register(new CanisNehringi());
    public static final DeExtinctedAnimal DATA_COELODONTA = register(new Coelodonta());
    public static final DeExtinctedAnimal DATA_CUVIERONIUS = register(new Cuvieronius());
    public static final DeExtinctedAnimal DATA_KELENKEN = register(new Kelenken());
    public static final DeExtinctedAnimal DATA_KIMMEROSAURUS = register(new Kimmerosaurus());
    public static final DeExtinctedAnimal DATA_LIVYATAN = register(new Livyatan());
    public static final DeExtinctedAnimal DATA_MACRAUCHENIA = register(new Macrauchenia());
    public static final DeExtinctedAnimal DATA_PELAGORNIS = register(new Pelagornis());
    public static final DeExtinctedAnimal DATA_PLIOSAURUS = register(new Pliosaurus());
    public static final DeExtinctedAnimal DATA_SEBECUS = register(new Sebecus());
    public static final DeExtinctedAnimal DATA_SMILODON = register(new Smilodon());
    public static final DeExtinctedAnimal DATA_THERIODICTIS = register(new Theriodictis());
    public static final DeExtinctedAnimal DATA_THYLACOSMILUS = register(new Thylacosmilus());

    //================= PLANTS ===================
    public static final DeExtinctedPlant DATA_BANKSIA = register(new Banksia());
    public static final DeExtinctedPlant DATA_LYGODIUM = register(new Lygodium());

    private static <T extends DeExtincted> T register(T deExtincted) {
        if (deExtincted.shouldRegister()) {
            LIST_DE_EXTINCTED.put(deExtincted.getName(), deExtincted);
        }
        return deExtincted;
    }

    /**
     * Fills every listed entry from the registered items, then builds the fossil table of
     * DeFossil from them. Call it once, after item registration (e.g. in the common setup).
     */
    public static void init() {
        for (DeExtincted deExtincted : LIST_DE_EXTINCTED.values()) {
            deExtincted.init();
        }
        DeFossil.init();
    }

    public static boolean isDeExtincted(String name) {
        return LIST_DE_EXTINCTED.containsKey(name);
    }
}
