// Stand-in for Minecraft's net.minecraft.client.util.InputMappings: keyboard inputs by key code.
package net.minecraft.client.util;

public class InputMappings {
    /** getInputByCode: the key code, or the scan code when the key has none (-1). */
    public static InputMappings.Input func_197954_a(int keyCode, int scanCode) {
        return new Input(keyCode == -1 ? scanCode : keyCode);
    }

    public static final class Input {
        private final int keyCode;

        private Input(int keyCode) { this.keyCode = keyCode; }

        public int func_197937_c() { return this.keyCode; }
    }
}
