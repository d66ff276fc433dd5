// Stand-in for Minecraft's net.minecraft.network.datasync.DataParameter: the key of one synced value of an entity.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() { return this.id; }
    public IDataSerializer<T> func_187156_b() { return this.serializer; }
}
