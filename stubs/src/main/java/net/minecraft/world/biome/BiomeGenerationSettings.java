// Stand-in for Minecraft's net.minecraft.world.biome.BiomeGenerationSettings: a biome's surface and the features of
// each generation stage. In the stand-in the surface builder is only its config.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;

public class BiomeGenerationSettings {
    private final ISurfaceBuilderConfig surfaceBuilderConfig;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

    BiomeGenerationSettings(ISurfaceBuilderConfig surfaceBuilderConfig, List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
        this.surfaceBuilderConfig = surfaceBuilderConfig;
        this.features = features;
    }

    public ISurfaceBuilderConfig func_242502_e() { return surfaceBuilderConfig; }

    /** The features of every stage, in the order of GenerationStage.Decoration. */
    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() { return features; }

    public static class Builder {
        protected ISurfaceBuilderConfig surfaceBuilderConfig;
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

        public Builder() {
            for (int i = 0; i < GenerationStage.Decoration.values().length; i++) features.add(new ArrayList<>());
        }

        public BiomeGenerationSettings.Builder func_242517_a(ISurfaceBuilderConfig surfaceBuilderConfig) {
            this.surfaceBuilderConfig = surfaceBuilderConfig;
            return this;
        }

        public BiomeGenerationSettings.Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
            features.get(stage.ordinal()).add(() -> feature);
            return this;
        }

        /**
         * Unlike the game, a missing surface config builds as null instead of throwing, the stage
         * lists stay mutable, and every stage has a list, not only stages up to the highest one
         * used.
         */
        public BiomeGenerationSettings func_242508_a() {
            List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
            for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) copy.add(new ArrayList<>(stage));
            return new BiomeGenerationSettings(surfaceBuilderConfig, copy);
        }
    }
}
