// Stand-in for Forge's net.minecraftforge.fml.common.ObfuscationReflectionHelper: reads a private field by its SRG name
// (the stand-in's fields carry those names).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
        try {
            Field f = classToAccess.getDeclaredField(fieldName);
            f.setAccessible(true);
            return (T) f.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to access field " + fieldName + " on type " + classToAccess.getName(), e);
        }
    }
}
