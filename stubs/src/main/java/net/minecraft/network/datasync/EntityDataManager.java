// Stand-in for Minecraft's net.minecraft.network.datasync.EntityDataManager: an entity's synced values by key. Keys
// are numbered per class, after those of its superclasses; a key must be registered before it is read or set.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

/**
 * Holds synced values in a plain map by id; unlike the game, set neither calls the entity's
 * data-change callback nor marks anything dirty to send, and key ids have no 254 cap.
 */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_IDS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** createKey */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = nextId(clazz);
        NEXT_IDS.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    @SuppressWarnings("unchecked")
    private static synchronized int nextId(Class<? extends Entity> clazz) {
        if (NEXT_IDS.containsKey(clazz)) return NEXT_IDS.get(clazz);
        Class<?> superclass = clazz.getSuperclass();
        return Entity.class.isAssignableFrom(superclass) ? nextId((Class<? extends Entity>) superclass) : 0;
    }

    /** register */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + this.entity.getClass());
        this.values.put(key.func_187155_a(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " in " + this.entity.getClass());
        return (T) this.values.get(key.func_187155_a());
    }

    /** set */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        this.func_187225_a(key);
        this.values.put(key.func_187155_a(), key.func_187156_b().func_192717_a(value));
    }
}
