// Stand-in for Minecraft's net.minecraft.client.settings.KeyBinding: a named key code.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /** Forge: whether the pressed input is this binding's key. */
    public boolean isActiveAndMatches(InputMappings.Input input) {
        return input != null && input.func_197937_c() == this.keyCode;
    }
}
