// Stand-in for Forge's net.minecraftforge.common.ToolType: one shared instance per tool name ("pickaxe", "axe", ...).
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType {
    private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();
    private final String name;

    public static ToolType get(String name) { return VALUES.computeIfAbsent(name, ToolType::new); }

    private ToolType(String name) { this.name = name; }
    public String getName() { return name; }
    @Override public String toString() { return name; }
}
