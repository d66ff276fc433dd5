// Stand-in for Minecraft's net.minecraft.client.GameSettings: only the inventory key (E).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
}
