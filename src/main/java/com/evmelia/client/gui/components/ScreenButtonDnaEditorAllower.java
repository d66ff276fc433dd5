/*
 * Client-side button that draws no label of its own (its text is empty) and, when clicked, asks
 * the DNA editor screen to toggle its allow setting through sendToToggleAllow.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenDnaEditor;
import com.evmelia.client.gui.components.buttons.ButtonString;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonDnaEditorAllower extends ButtonString {

    private ScreenDnaEditor dnaEditor;

    public ScreenButtonDnaEditorAllower(ScreenDnaEditor dnaEditor, int posX, int posY, boolean active, ResourceLocation resourceLocation) {
        // The x is shifted left by 46, half the 92-pixel width, so the button is centred on the
        // given x; posX 100 spans 54 to 146.
        super(new StringTextComponent(""), posX - 46, posY, 92, 10);
        this.dnaEditor = dnaEditor;
        this.field_230693_o_ = active;
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        dnaEditor.sendToToggleAllow();
    }
}
