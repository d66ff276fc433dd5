// Stand-in for Minecraft's net.minecraft.network.PacketBuffer: writes and reads back, over a netty ByteBuf, the values
// the packets carry: numbers, strings (var-int length + UTF-8), block positions, item stacks with their tag.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Wraps a ByteBuf rather than extending it as the game's buffer does, so it cannot be passed where
 * a ByteBuf is wanted.
 */
public class PacketBuffer {
    private final ByteBuf source;

    public PacketBuffer(ByteBuf source) { this.source = source; }

    public boolean readBoolean() { return source.readBoolean(); }
    public PacketBuffer writeBoolean(boolean b) { source.writeBoolean(b); return this; }
    public short readUnsignedByte() { return source.readUnsignedByte(); }
    public PacketBuffer writeByte(int b) { source.writeByte(b); return this; }
    public int readInt() { return source.readInt(); }
    public PacketBuffer writeInt(int i) { source.writeInt(i); return this; }
    public float readFloat() { return source.readFloat(); }
    public PacketBuffer writeFloat(float f) { source.writeFloat(f); return this; }

    /** readVarInt */
    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
    /** writeVarInt */
    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    /** readString(maxLength) */
    public String func_150789_c(int maxLength) {
        int length = func_150792_a();
        if (length > maxLength * 4 || length < 0)
            throw new IllegalStateException("The received encoded string buffer length is not allowed (" + length + " > " + maxLength * 4 + ")");
        String s = source.toString(source.readerIndex(), length, StandardCharsets.UTF_8);
        source.skipBytes(length);
        if (s.length() > maxLength)
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }
    /** writeString */
    public PacketBuffer func_180714_a(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767)
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        func_150787_b(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /** readBlockPos */
    public BlockPos func_179259_c() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
    /** writeBlockPos */
    public PacketBuffer func_179255_a(BlockPos pos) {
        // Writes three ints, 12 bytes, where the game packs a position into one long.
        source.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
        return this;
    }

    /** readCompoundTag: a tag or null. */
    public CompoundNBT func_150793_b() {
        // A leading boolean marks presence here, while the game writes a single 0 end byte for
        // null and otherwise starts with the tag's type byte, so the two byte streams differ.
        if (!source.readBoolean()) return null;
        try {
            return CompressedStreamTools.func_74794_a(new java.io.DataInputStream(new ByteBufInputStream(source)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    /** writeCompoundTag: the tag or null. */
    public PacketBuffer func_150786_a(CompoundNBT tag) {
        source.writeBoolean(tag != null);
        if (tag != null) {
            try {
                CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(source));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    /** readItemStack: the empty stack, or the item (by registry name) with its count and tag. */
    public ItemStack func_150791_c() {
        if (!source.readBoolean()) return ItemStack.field_190927_a;
        // The item goes by its registry name as a string, where Forge sends its numeric registry
        // id as a var-int.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(func_150789_c(32767))));
        stack.func_190920_e(source.readByte());
        stack.func_77982_d(func_150793_b());
        return stack;
    }
    /** writeItemStack */
    public PacketBuffer func_150788_a(ItemStack stack) {
        source.writeBoolean(!stack.func_190926_b());
        if (!stack.func_190926_b()) {
            func_180714_a(stack.func_77973_b().getRegistryName().toString());
            source.writeByte(stack.func_190916_E());
            func_150786_a(stack.func_77978_p());
        }
        return this;
    }
}
