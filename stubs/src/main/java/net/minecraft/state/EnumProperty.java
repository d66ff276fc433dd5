// Stand-in for Minecraft's net.minecraft.state.EnumProperty: some or all values of an enum (real).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final ImmutableList<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        // Unlike Minecraft, this stub does not check that the values' names are distinct.
        this.values = ImmutableList.copyOf(values);
    }

    public Collection<T> func_177700_c() { return values; }

    public String func_177702_a(T value) { return value.func_176610_l(); }
}
