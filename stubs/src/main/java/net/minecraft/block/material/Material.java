// Stand-in for Minecraft's net.minecraft.block.material.Material: the kind of a block, with the flags the mod
// reads (real for the materials the stand-in's blocks use).
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false, true);   // AIR
    public static final Material field_151585_k = new Material(false, false, false);  // PLANTS
    public static final Material field_151582_l = new Material(false, false, true);   // TALL_PLANTS
    public static final Material field_151594_q = new Material(false, false, false);  // MISCELLANEOUS
    public static final Material field_151586_h = new Material(true, false, true);    // WATER
    public static final Material field_151584_j = new Material(false, true, false);   // LEAVES
    public static final Material field_151577_b = new Material(false, true, false);   // ORGANIC
    public static final Material field_151578_c = new Material(false, true, false);   // EARTH
    public static final Material field_151595_p = new Material(false, true, false);   // SAND
    public static final Material field_151575_d = new Material(false, true, false);   // WOOD
    public static final Material field_151576_e = new Material(false, true, false);   // ROCK
    public static final Material field_151573_f = new Material(false, true, false);   // IRON
    public static final Material field_151588_w = new Material(false, true, false);   // ICE

    private final boolean liquid;
    private final boolean blocksMovement;
    private final boolean replaceable;

    private Material(boolean liquid, boolean blocksMovement, boolean replaceable) {
        this.liquid = liquid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76230_c() { return blocksMovement; }
    public boolean func_76222_j() { return replaceable; }
}
