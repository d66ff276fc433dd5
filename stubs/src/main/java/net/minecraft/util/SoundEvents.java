// Stand-in for Minecraft's net.minecraft.util.SoundEvents: only the vanilla sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187665_Y = of("entity.chicken.egg");
    public static final SoundEvent field_190021_aL = of("block.enchantment_table.use");
    public static final SoundEvent field_187534_aX = of("entity.enderman.teleport");
    public static final SoundEvent field_187845_fY = of("block.stone.place");
    public static final SoundEvent field_205209_aZ = of("entity.dolphin.jump");

    /**
     * Only creates the sound; the game's helper also registers it.
     */
    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
