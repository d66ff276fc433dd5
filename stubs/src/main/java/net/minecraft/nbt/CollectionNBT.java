// Stand-in for Minecraft's net.minecraft.nbt.CollectionNBT: a tag that is a list of tags.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class CollectionNBT<T extends INBT> extends AbstractList<T> implements INBT {
    protected final List<T> list = new ArrayList<>();

    @Override public T get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public T set(int i, T e) { return list.set(i, e); }
    @Override public void add(int i, T e) { list.add(i, e); }
    @Override public T remove(int i) { return list.remove(i); }
}
