// Stand-in for Forge's net.minecraftforge.registries.DataSerializerEntry: a registered entity data serializer.
package net.minecraftforge.registries;

public final class DataSerializerEntry extends ForgeRegistryEntry<DataSerializerEntry> {
}
