// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers: the serializers of the value kinds the mod
// syncs. Immutable values are shared; item stacks and compounds are copied.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = value -> value;
    public static final IDataSerializer<Integer> field_187192_b = value -> value;
    public static final IDataSerializer<Float> field_187193_c = value -> value;
    public static final IDataSerializer<String> field_187194_d = value -> value;
    public static final IDataSerializer<ItemStack> field_187196_f = ItemStack::func_77946_l;
    public static final IDataSerializer<Boolean> field_187198_h = value -> value;
    public static final IDataSerializer<CompoundNBT> field_192734_n = CompoundNBT::func_74737_b;
}
