// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: one registered capability, known by name.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
    public interface IStorage<T> {
        @Nullable
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }

    /**
     * Only the name is kept here; Forge's Capability also keeps the storage and factory given at
     * registration.
     */
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    @Override public String toString() { return "Capability[" + name + "]"; }
}
