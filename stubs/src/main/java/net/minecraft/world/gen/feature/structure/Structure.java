// Stand-in for Minecraft's net.minecraft.world.gen.feature.structure.Structure: only the village is named by the
// mod; the stand-in places no structures.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    public static final Structure<NoFeatureConfig> field_236381_q_ = new Structure<NoFeatureConfig>() { };
}
