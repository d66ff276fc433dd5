// Stand-in for Minecraft's net.minecraft.world.gen.feature.Feature: something generated into a world at a position.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<OreFeatureConfig> field_202290_aj = new OreFeature(OreFeatureConfig.field_236566_a_);

    public Feature(Codec<FC> codec) {
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    public abstract boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

    /** Stone of the overworld (the stand-in has no granite, diorite or andesite). */
    public static boolean func_227249_a_(Block block) {
        return block == Blocks.field_150348_b;
    }

    /** Dirt, grass block or mycelium (the stand-in has no coarse dirt or podzol). */
    public static boolean func_227250_b_(Block block) {
        return block == Blocks.field_150346_d || block == Blocks.field_196658_i || block == Blocks.field_150391_bh;
    }
}
