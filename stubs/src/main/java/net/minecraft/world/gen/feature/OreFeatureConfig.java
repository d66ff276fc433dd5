// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeatureConfig: which blocks an ore vein may replace,
// its block and its size.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    public static final Codec<OreFeatureConfig> field_236566_a_ = new Codec<OreFeatureConfig>() { };

    public final RuleTest field_202441_a;
    public final BlockState field_202442_b;
    public final int field_202443_c;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_202441_a = target;
        this.field_202442_b = state;
        this.field_202443_c = size;
    }

    public static final class FillerBlockType {
        /** The overworld's base stone. */
        public static final RuleTest field_241882_a = new RuleTest() { };
    }
}
