// Stand-in for Forge's net.minecraftforge.registries.DataSerializerEntry: a registered entity data serializer.
package net.minecraftforge.registries;

import net.minecraft.network.datasync.IDataSerializer;

public final class DataSerializerEntry extends ForgeRegistryEntry<DataSerializerEntry> {
    private final IDataSerializer<?> serializer;

    public DataSerializerEntry(IDataSerializer<?> serializer) { this.serializer = serializer; }
    public IDataSerializer<?> getSerializer() { return serializer; }
}
