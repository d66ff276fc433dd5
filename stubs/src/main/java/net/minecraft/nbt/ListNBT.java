// Stand-in for Minecraft's net.minecraft.nbt.ListNBT: a list of tags of one type (the type of the first element).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ListNBT extends CollectionNBT<INBT> {
    @Override public byte func_74732_a() { return 9; }

    /** The element type, 0 while empty. */
    int elementType() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }

    @Override
    public void add(int i, INBT e) {
        if (!list.isEmpty() && e.func_74732_a() != elementType())
            throw new UnsupportedOperationException("Trying to add tag of type " + e.func_74732_a() + " to list of " + elementType());
        list.add(i, e);
    }

    /** getCompound: the element if it is a compound, else an empty one. */
    public CompoundNBT func_150305_b(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundNBT c ? c : new CompoundNBT();
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT e : list) copy.list.add(e.func_74737_b());
        return copy;
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(elementType());
        output.writeInt(list.size());
        for (INBT e : list) e.func_74734_a(output);
    }

    static ListNBT read(DataInput input) throws IOException {
        byte type = input.readByte();
        int size = input.readInt();
        ListNBT list = new ListNBT();
        for (int i = 0; i < size; i++) list.list.add(CompoundNBT.readPayload(type, input));
        return list;
    }

    @Override public String toString() { return list.toString(); }
}
