// Stand-in for Forge's net.minecraftforge.common.world.BiomeGenerationSettingsBuilder: a generation settings builder
// that starts from a biome's settings and lets its features be read per stage.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        this.surfaceBuilderConfig = orig.func_242502_e();
        List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = orig.func_242498_c();
        for (int i = 0; i < stages.size(); i++) this.features.get(i).addAll(stages.get(i));
    }

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return this.features.get(stage.ordinal());
    }
}
