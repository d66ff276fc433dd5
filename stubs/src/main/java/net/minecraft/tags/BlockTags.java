// Stand-in for Minecraft's net.minecraft.tags.BlockTags: only the logs tag, empty because the stand-in has no logs.
package net.minecraft.tags;

import java.util.Collections;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public final class BlockTags {
    public static final ITag<Block> field_200031_h = new Tag<>(new ResourceLocation("logs"), Collections::emptyList);
}
