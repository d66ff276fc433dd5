// Stand-in for Minecraft's net.minecraft.util.ResourceLocation: a "namespace:path" name (namespace "minecraft" when
// none is given), equal by both parts; the key of every registry.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String namespace, String path) {
        // No character check here; the game throws ResourceLocationException for invalid namespace
        // or path characters.
        this.field_110626_a = namespace.isEmpty() ? "minecraft" : namespace;
        this.field_110625_b = path;
    }
    public ResourceLocation(String name) {
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
    }
    public String func_110623_a() { return field_110625_b; }
    public String func_110624_b() { return field_110626_a; }
    @Override public String toString() { return field_110626_a + ":" + field_110625_b; }
    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation r && field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }
    @Override public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }
    public int compareTo(ResourceLocation o) {
        int c = field_110625_b.compareTo(o.field_110625_b);
        return c != 0 ? c : field_110626_a.compareTo(o.field_110626_a);
    }
}
