// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT: named tags. Numbers, strings, lists and compounds are kept
// with their NBT type, so typed lookups (contains with a type, getters that fall back to 0/""/empty) act as in the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps its keys in insertion order through a LinkedHashMap, while the game's compound uses a hash
 * map, so key iteration and the order of keys in the written bytes can differ.
 */
public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }

    /** keySet */
    public Set<String> func_150296_c() { return tags.keySet(); }
    /** contains */
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    /** contains with a type id; 99 means any number. */
    public boolean func_150297_b(String key, int type) {
        INBT tag = tags.get(key);
        if (tag == null) return false;
        int id = tag.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    /** get: the tag itself, or null. */
    public INBT func_74781_a(String key) { return tags.get(key); }
    /** put */
    public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }
    /** putInt */
    public void func_74768_a(String key, int value) { tags.put(key, new Value((byte) 3, value)); }
    /** putShort */
    public void func_74777_a(String key, short value) { tags.put(key, new Value((byte) 2, value)); }
    /** putFloat */
    public void func_74776_a(String key, float value) { tags.put(key, new Value((byte) 5, value)); }
    /** putString */
    public void func_74778_a(String key, String value) { tags.put(key, new Value((byte) 8, value)); }
    /** putBoolean: stored as a byte. */
    public void func_74757_a(String key, boolean value) { tags.put(key, new Value((byte) 1, (byte) (value ? 1 : 0))); }
    /** putDouble */
    public void func_74780_a(String key, double value) { tags.put(key, new Value((byte) 6, value)); }
    /** putByte */
    public void func_74774_a(String key, byte value) { tags.put(key, new Value((byte) 1, value)); }

    /**
     * Here a float or double tag is cut toward zero by Number, while the game's float and double
     * tags floor for the int, short and byte getters, so -1.5 read with getInt gives -1 here and
     * -2 in the game.
     */
    private Number number(String key) { return func_150297_b(key, 99) ? (Number) ((Value) tags.get(key)).value : 0; }

    /** getInt */
    public int func_74762_e(String key) { return number(key).intValue(); }
    /** getShort */
    public short func_74765_d(String key) { return number(key).shortValue(); }
    /** getFloat */
    public float func_74760_g(String key) { return number(key).floatValue(); }
    /** getDouble */
    public double func_74769_h(String key) { return number(key).doubleValue(); }
    /** getByte */
    public byte func_74771_c(String key) { return number(key).byteValue(); }
    /** getBoolean */
    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }
    /** getString: "" when absent or not a string. */
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? (String) ((Value) tags.get(key)).value : ""; }
    /** getCompound: a new empty compound when absent. */
    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT(); }
    /** getList: a new empty list when absent or holding another element type. */
    public ListNBT func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            ListNBT list = (ListNBT) tags.get(key);
            if (list.isEmpty() || list.elementType() == type) return list;
        }
        return new ListNBT();
    }
    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
        return copy;
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            output.writeByte(e.getValue().func_74732_a());
            output.writeUTF(e.getKey());
            e.getValue().func_74734_a(output);
        }
        output.writeByte(0);
    }

    /**
     * Reads only types 1 to 6, 8, 9 and 10; the byte, int and long array types that the game reads
     * end here in an IOException, and there is no nesting depth or size limit.
     */
    static INBT readPayload(byte type, DataInput input) throws IOException {
        switch (type) {
            case 1: return new Value(type, input.readByte());
            case 2: return new Value(type, input.readShort());
            case 3: return new Value(type, input.readInt());
            case 4: return new Value(type, input.readLong());
            case 5: return new Value(type, input.readFloat());
            case 6: return new Value(type, input.readDouble());
            case 8: return new Value(type, input.readUTF());
            case 9: return ListNBT.read(input);
            case 10:
                CompoundNBT tag = new CompoundNBT();
                for (byte id = input.readByte(); id != 0; id = input.readByte()) {
                    String key = input.readUTF();
                    tag.tags.put(key, readPayload(id, input));
                }
                return tag;
            default: throw new IOException("Unknown NBT type " + type);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints Java's map form, such as {count=3, name="x"}, not the game's SNBT text with type
     * suffixes like 3b or 1.5f.
     */
    @Override public String toString() { return tags.toString(); }

    /** A number or string tag (Minecraft's ByteNBT, IntNBT, StringNBT, ...). */
    private static final class Value implements INBT {
        final byte id;
        final Object value;

        Value(byte id, Object value) { this.id = id; this.value = value; }

        @Override public byte func_74732_a() { return id; }
        @Override public INBT func_74737_b() { return this; }

        @Override
        public void func_74734_a(DataOutput output) throws IOException {
            switch (id) {
                case 1: output.writeByte((Byte) value); break;
                case 2: output.writeShort((Short) value); break;
                case 3: output.writeInt((Integer) value); break;
                case 4: output.writeLong((Long) value); break;
                case 5: output.writeFloat((Float) value); break;
                case 6: output.writeDouble((Double) value); break;
                default: output.writeUTF((String) value);
            }
        }

        @Override public boolean equals(Object o) { return o instanceof Value v && id == v.id && Objects.equals(value, v.value); }
        @Override public int hashCode() { return 31 * id + Objects.hashCode(value); }
        @Override public String toString() { return id == 8 ? "\"" + value + "\"" : String.valueOf(value); }
    }
}
