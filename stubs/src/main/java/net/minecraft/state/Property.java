// Stand-in for Minecraft's net.minecraft.state.Property: a named state property with a fixed list of values (real).
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> valueClass;
    private final String name;

    protected Property(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }

    /** The values in their fixed order; the first one is the value of the block's base state. */
    public abstract Collection<T> func_177700_c();

    public abstract String func_177702_a(T value);

    @Override
    public String toString() { return getClass().getSimpleName() + "{name=" + name + ", clazz=" + valueClass + ", values=" + func_177700_c() + "}"; }
}
