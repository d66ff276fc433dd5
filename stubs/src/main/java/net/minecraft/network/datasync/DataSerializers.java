// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers: the serializers of the value kinds the mod
// syncs. The values are immutable and shared.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = value -> value;
    public static final IDataSerializer<Integer> field_187192_b = value -> value;
    public static final IDataSerializer<Float> field_187193_c = value -> value;
    public static final IDataSerializer<String> field_187194_d = value -> value;
}
