// Stand-in for net.minecraft.util.Util of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    public Util() { }
    public static <T> T func_200696_a(T a0, Consumer<T> a1) { return null; }
}
