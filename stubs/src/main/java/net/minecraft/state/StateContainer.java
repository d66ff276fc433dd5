// Stand-in for Minecraft's net.minecraft.state.StateContainer: every state of a block (or fluid), one per
// combination of its property values (real). Properties are ordered by name; the base state takes the
// first value of each.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final ImmutableSortedMap<String, Property<?>> properties;
    private final ImmutableList<S> validStates;

    protected StateContainer(O owner, StateContainer.IFactory<O, S> factory, Map<String, Property<?>> properties) {
        this.properties = ImmutableSortedMap.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : this.properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            byValues.put(new HashMap<>(combination), factory.create(owner, ImmutableMap.copyOf(combination)));
        }
        for (S state : byValues.values()) state.func_235899_a_(byValues);
        this.validStates = ImmutableList.copyOf(byValues.values());
    }

    public S func_177621_b() { return validStates.get(0); }

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                // Only duplicate names are refused here. Minecraft's builder also rejects a
                // property name that breaks its allowed pattern, and a property with fewer than
                // two values.
                if (properties.containsKey(property.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property: " + property.func_177701_a());
                properties.put(property.func_177701_a(), property);
            }
            return this;
        }

        /** The first argument is not read by the stand-in (the real one gives the codec its default). */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, StateContainer.IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }
    }
}
