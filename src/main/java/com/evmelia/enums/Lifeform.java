package com.evmelia.enums;

import java.util.Locale;

/**
 * Branches of the DePad tree of life. assetX/assetY give the icon cell in gui_de_pad_life.png:
 * row 0 holds microbes, fungi and plants, row 1 invertebrates, row 2 vertebrates.
 */
public enum Lifeform {
    AMPHIBIANS(1, 2),
    ANGIOSPERM(7, 0),
    ARCHAEA(1, 0),
    ARTHROPODA(3, 1),
    AVES(4, 2),
    BACTERIA(0, 0),
    BRYOPHYTA(4, 0),
    CNIDARIA(1, 1),
    DINOSAURIA(3, 2),
    ECHINODERMATA(4, 1),
    FISH(0, 2),
    FUNGI(3, 0),
    GYMNOSPERM(6, 0),
    MAMMALS(5, 2),
    MOLLUSCA(2, 1),
    PORIFERA(0, 1),
    PROTISTS(2, 0),
    PTERIDOPHYTA(5, 0),
    REPTILES(2, 2);

    private final int assetX;
    private final int assetY;

    Lifeform(int assetX, int assetY) {
        this.assetX = assetX;
        this.assetY = assetY;
    }

    public String getUnlocalizedName() {
        return "enum.evmelia.lifeform." + this.name().toLowerCase(Locale.ROOT);
    }

    public int getAssetX() {
        return this.assetX;
    }

    public int getAssetY() {
        return this.assetY;
    }
}
