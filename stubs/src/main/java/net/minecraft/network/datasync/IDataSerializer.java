// Stand-in for Minecraft's net.minecraft.network.datasync.IDataSerializer: how a kind of synced value is copied.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    /** copyValue */
    T func_192717_a(T value);
}
