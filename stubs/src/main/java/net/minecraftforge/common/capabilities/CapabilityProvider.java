// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityProvider: the base of entities, tile entities
// and item stacks. gatherCapabilities posts AttachCapabilitiesEvent on the Forge bus and keeps the providers attached
// to this object; getCapability asks them in turn. serializeCaps/deserializeCaps save the serializable ones by key.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        // Forge also offers this with a parent provider; only the no-argument form exists in this
        // stub.
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.clear();
        capabilities.putAll(event.getCapabilities());
    }

    /**
     * Returns an empty tag even when no provider is attached, where Forge's answers null when
     * nothing was attached.
     */
    @Nullable
    protected final CompoundNBT serializeCaps() {
        CompoundNBT tag = new CompoundNBT();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> s) tag.func_218657_a(key.toString(), s.serializeNBT());
        });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void deserializeCaps(CompoundNBT tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable s && tag.func_74764_b(key.toString()))
                s.deserializeNBT(tag.func_74781_a(key.toString()));
        });
    }

    protected void invalidateCaps() { valid = false; }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (valid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> answer = provider.getCapability(cap, side);
                if (answer.isPresent()) return answer;
            }
        }
        return LazyOptional.empty();
    }
}
