// Stand-in for Minecraft's net.minecraft.state.EnumProperty: some or all values of an enum (real).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final ImmutableList<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        this.values = ImmutableList.copyOf(values);
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
        return func_177708_a(name, valueClass, t -> true);
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> valueClass, Predicate<T> filter) {
        return new EnumProperty<>(name, valueClass, Arrays.stream(valueClass.getEnumConstants()).filter(filter).collect(Collectors.toList()));
    }

    public Collection<T> func_177700_c() { return values; }

    public String func_177702_a(T value) { return value.func_176610_l(); }
}
