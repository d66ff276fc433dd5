// Stand-in for Minecraft's net.minecraft.block.material.MaterialColor: a map colour (only stone's is named by the mod).
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151665_m = new MaterialColor();

    private MaterialColor() {
    }
}
