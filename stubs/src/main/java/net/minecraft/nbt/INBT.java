// Stand-in for Minecraft's net.minecraft.nbt.INBT: one NBT tag, with its type id, a deep copy and its binary form.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    /** getId: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
    byte func_74732_a();

    /** copy */
    INBT func_74737_b();

    /** write: the payload only (no id, no name). */
    void func_74734_a(DataOutput output) throws IOException;
}
