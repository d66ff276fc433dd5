// Stand-in for Minecraft's net.minecraft.util.Util: only make (runs the initializer on the object and returns it).
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
