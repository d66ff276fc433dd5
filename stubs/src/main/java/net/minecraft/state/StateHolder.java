// Stand-in for Minecraft's net.minecraft.state.StateHolder: one combination of property values of its owner (real).
// Every combination exists once (built by StateContainer), so states compare by identity.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        // Minecraft returns this state when the value equals the current one; this stub looks it
        // up anyway, so before func_235899_a_ it throws NullPointerException.
        S state = neighbours.get(property).get(value);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        return state;
    }

    /** Called once by StateContainer with every state of the owner, keyed by its values. */
    public void func_235899_a_(Map<Map<Property<?>, Comparable<?>>, S> states) {
        if (neighbours != null) throw new IllegalStateException();
        neighbours = new HashMap<>();
        for (Property<?> property : values.keySet()) {
            Map<Comparable<?>, S> byValue = new LinkedHashMap<>();
            for (Comparable<?> value : property.func_177700_c()) {
                Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
                key.put(property, value);
                // A missing combination is stored here as null and fails only later in
                // func_206870_a; Minecraft's table rejects the null at this step.
                byValue.put(value, states.get(key));
            }
            neighbours.put(property, byValue);
        }
    }

    @Override
    public String toString() {
        String props = values.entrySet().stream().map(e -> e.getKey().func_177701_a() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(","));
        return field_235892_c_ + (props.isEmpty() ? "" : "[" + props + "]");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.func_177702_a((T) value);
    }
}
