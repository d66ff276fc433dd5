// Stand-in for net.minecraft.resources.IResource of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.resources;

import java.io.InputStream;

public interface IResource {
    default InputStream func_199027_b() { return null; }
}
