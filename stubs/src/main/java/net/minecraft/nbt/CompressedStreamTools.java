// Stand-in for Minecraft's net.minecraft.nbt.CompressedStreamTools: writes and reads a compound tag in the binary NBT
// form (type byte, empty name, payload).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    /** write */
    public static void func_74800_a(CompoundNBT tag, DataOutput output) throws IOException {
        output.writeByte(tag.func_74732_a());
        output.writeUTF("");
        tag.func_74734_a(output);
    }

    /** read */
    public static CompoundNBT func_74794_a(DataInput input) throws IOException {
        byte type = input.readByte();
        if (type != 10)
            throw new IOException("Root tag must be a named compound tag");
        input.readUTF();
        return (CompoundNBT) CompoundNBT.readPayload(type, input);
    }
}
