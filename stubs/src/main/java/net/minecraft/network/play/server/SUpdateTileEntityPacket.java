// Stand-in for Minecraft's net.minecraft.network.play.server.SUpdateTileEntityPacket: carries a tile entity's update
// tag to the client.
package net.minecraft.network.play.server;

import net.minecraft.client.network.play.IClientPlayNetHandler;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<IClientPlayNetHandler> {
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.nbt = nbt;
    }
    public CompoundNBT func_148857_g() { return nbt; }
}
