// Stand-in for Minecraft's net.minecraft.state.IntegerProperty: values min..max (real).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public class IntegerProperty extends Property<Integer> {
    private final ImmutableList<Integer> values;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        for (int i = min; i <= max; i++) builder.add(i);
        this.values = builder.build();
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    public Collection<Integer> func_177700_c() { return values; }

    public String func_177702_a(Integer value) { return value.toString(); }
}
