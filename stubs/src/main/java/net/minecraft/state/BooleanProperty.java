// Stand-in for Minecraft's net.minecraft.state.BooleanProperty: values true, false (real).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
    private static final Collection<Boolean> VALUES = ImmutableList.of(true, false);

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    public Collection<Boolean> func_177700_c() { return VALUES; }

    public String func_177702_a(Boolean value) { return value.toString(); }
}
