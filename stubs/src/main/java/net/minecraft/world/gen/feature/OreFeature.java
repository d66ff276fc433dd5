// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeature: a vein of the config's block. Plain: the vein
// is up to size blocks, each one step (or none) from the position on every axis, placed where the target rule matches.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature(Codec<OreFeatureConfig> codec) {
        super(codec);
    }

    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
        boolean placed = false;
        for (int i = 0; i < config.field_202443_c; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
            if (config.field_202441_a.func_215181_a(reader.func_180495_p(p), rand)) {
                placed |= reader.func_180501_a(p, config.field_202442_b, 2);
            }
        }
        return placed;
    }
}
