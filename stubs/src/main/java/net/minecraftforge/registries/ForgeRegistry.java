// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a name -> entry map that refuses a name or an
// object registered twice.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    ForgeRegistry(ResourceLocation name, Class<? super V> superType) {
        this.name = name;
        this.superType = (Class<V>) superType;
    }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }

    /**
     * Unlike Forge, no numeric id is given to an entry, and the registry is never locked against
     * late registration.
     */
    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
            throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        if (entries.containsKey(key))
            throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + entries.get(key) + " and " + value);
        if (entries.containsValue(value))
            throw new IllegalArgumentException("The object " + value + " has been registered twice, using the name " + key);
        entries.put(key, value);
    }

    /**
     * An unknown name gives null here. Forge's registry gives its default entry when it has one,
     * as the block and item registries do.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
}
