// Stand-in for Minecraft's net.minecraft.tags.Tag: a named tag over a fixed list of elements, read when first used.
package net.minecraft.tags;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;

public class Tag<T> implements ITag<T> {
    private final Supplier<List<T>> elements;

    public Tag(ResourceLocation name, Supplier<List<T>> elements) {
        this.elements = elements;
    }

    public boolean func_230235_a_(T element) { return elements.get().contains(element); }
}
