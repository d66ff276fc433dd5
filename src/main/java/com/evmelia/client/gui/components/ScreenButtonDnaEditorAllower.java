package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenDnaEditor;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonDnaEditorAllower extends ScreenButtonString {

    private ScreenDnaEditor dnaEditor;

    public ScreenButtonDnaEditorAllower(ScreenDnaEditor dnaEditor, int posX, int posY, boolean active, ResourceLocation resourceLocation) {
        // The button is 92 wide, so shifting by 46 centres it on posX; posX 100 spans 54 to 146.
        super(posX - 46, posY, 92, 10, resourceLocation);
        this.dnaEditor = dnaEditor;
        this.active = active;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // No local state changes here; the editor handles the toggle.
        dnaEditor.sendToToggleAllow();
    }
}
