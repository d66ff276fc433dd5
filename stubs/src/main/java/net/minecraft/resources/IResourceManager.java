// Stand-in for net.minecraft.resources.IResourceManager of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.resources;

import java.io.IOException;
import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    default IResource func_199002_a(ResourceLocation resourceLocation) throws IOException { return null; }
}
