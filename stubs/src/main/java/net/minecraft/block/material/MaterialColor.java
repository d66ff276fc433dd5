// Stand-in for Minecraft's net.minecraft.block.material.MaterialColor: a map colour (only stone's is named by the mod).
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070);

    public final int field_76290_q;
    public final int field_76291_p;

    private MaterialColor(int index, int color) {
        this.field_76290_q = color;
        this.field_76291_p = index;
    }
}
