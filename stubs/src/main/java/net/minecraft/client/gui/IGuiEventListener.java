// Stand-in for net.minecraft.client.gui.IGuiEventListener of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.gui;


public interface IGuiEventListener {
    default boolean func_231045_a_(double a0, double a1, int a2, double a3, double a4) { return false; }
    default boolean func_231043_a_(double a0, double a1, double a2) { return false; }
    default boolean func_231048_c_(double a0, double a1, int a2) { return false; }
    default boolean func_231046_a_(int a0, int a1, int a2) { return false; }
    default boolean func_223281_a_(int a0, int a1, int a2) { return false; }
    default boolean func_231042_a_(char a0, int a1) { return false; }
    default boolean func_231044_a_(double a0, double a1, int a2) { return false; }
    default boolean func_231047_b_(double a0, double a1) { return false; }
    default void func_212927_b(double a0, double a1) {  }
    default boolean func_231049_c__(boolean a0) { return false; }
}
