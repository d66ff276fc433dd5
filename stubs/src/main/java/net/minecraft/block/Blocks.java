// Stand-in for Minecraft's net.minecraft.block.Blocks: the vanilla blocks the mod names, plus stone, dirt and water,
// which the mod's calls Feature.isStone/isDirt and its liquid checks are about. They are not registered.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = named("air", new AirBlock(props(Material.field_151579_a, 0.0F).func_200942_a().func_222380_e()));
    public static final Block field_201941_jj = named("cave_air", new AirBlock(props(Material.field_151579_a, 0.0F).func_200942_a().func_222380_e()));
    public static final Block field_150355_j = named("water", new FlowingFluidBlock(Fluids.field_204546_a, props(Material.field_151586_h, 100.0F).func_200942_a().func_222380_e()));
    public static final Block field_150348_b = named("stone", new Block(props(Material.field_151576_e, 1.5F, 6.0F)));
    public static final Block field_150347_e = named("cobblestone", new Block(props(Material.field_151576_e, 2.0F, 6.0F)));
    public static final Block field_150346_d = named("dirt", new Block(props(Material.field_151578_c, 0.5F)));
    /**
     * Grass, mycelium, sand, gravel and ice are plain Blocks here. They lack the snowy state,
     * falling and melting that Minecraft's own block classes give them.
     */
    public static final Block field_196658_i = named("grass_block", new Block(props(Material.field_151577_b, 0.6F)));
    public static final Block field_150391_bh = named("mycelium", new Block(props(Material.field_151577_b, 0.6F)));
    public static final Block field_150354_m = named("sand", new Block(props(Material.field_151595_p, 0.5F)));
    public static final Block field_150351_n = named("gravel", new Block(props(Material.field_151595_p, 0.6F)));
    public static final Block field_150432_aD = named("ice", new Block(props(Material.field_151588_w, 0.5F).func_226896_b_()));
    /**
     * Both torches are plain Blocks here, so nothing checks their support. The redstone torch
     * gives light 7 in every state, while in Minecraft it has a LIT property and gives 7 only when
     * lit.
     */
    public static final Block field_150478_aa = named("torch", new Block(props(Material.field_151594_q, 0.0F).func_200942_a().func_235838_a_(s -> 14)));
    public static final Block field_150429_aA = named("redstone_torch", new Block(props(Material.field_151594_q, 0.0F).func_200942_a().func_235838_a_(s -> 7)));
    public static final Block field_222432_lU = named("lantern", new Block(props(Material.field_151573_f, 3.5F).func_226896_b_().func_235838_a_(s -> 15)));
    public static final Block field_180407_aO = named("oak_fence", new FenceBlock(props(Material.field_151575_d, 2.0F, 3.0F)));
    public static final Block field_180404_aQ = named("birch_fence", new FenceBlock(props(Material.field_151575_d, 2.0F, 3.0F)));
    public static final Block field_180403_aR = named("jungle_fence", new FenceBlock(props(Material.field_151575_d, 2.0F, 3.0F)));
    public static final Block field_180405_aT = named("acacia_fence", new FenceBlock(props(Material.field_151575_d, 2.0F, 3.0F)));
    public static final Block field_180406_aS = named("dark_oak_fence", new FenceBlock(props(Material.field_151575_d, 2.0F, 3.0F)));
    public static final Block field_150463_bK = named("cobblestone_wall", new WallBlock(props(Material.field_151576_e, 2.0F, 6.0F)));
    public static final Block field_222459_lw = named("brick_wall", new WallBlock(props(Material.field_151576_e, 2.0F, 6.0F)));
    public static final Block field_222413_lB = named("stone_brick_wall", new WallBlock(props(Material.field_151576_e, 1.5F, 6.0F)));
    public static final Block field_222417_lF = named("sandstone_wall", new WallBlock(props(Material.field_151576_e, 0.8F)));

    private static Block named(String name, Block block) {
        block.setRegistryName(new ResourceLocation(name));
        return block;
    }

    private static AbstractBlock.Properties props(Material material, float hardness, float resistance) {
        return AbstractBlock.Properties.func_200945_a(material).func_200948_a(hardness, resistance);
    }

    private static AbstractBlock.Properties props(Material material, float hardnessAndResistance) {
        return AbstractBlock.Properties.func_200945_a(material).func_200943_b(hardnessAndResistance);
    }
}
