/*
 * Hosts the four pad pages in one client-side screen, registering them in the constructor and
 * opening the one named by pageID. On each tick it checks the object at
 * field_230706_i_.field_71439_g and calls its func_71053_j when func_70089_S returns false.
 * Drawing is split into a global background, taken from GUI_TEXTURE_BACKGROUND over the current
 * page's bounds, and a global foreground that fades a dark overlay across the pad area while the
 * screen's alpha runs down. Pages call getDePadJson to load per-target JSON entries, with
 * fallbacks when no file can be read.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.base.ScreenPages;
import com.google.gson.Gson;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(value = Dist.CLIENT)
public class ScreenDePad extends ScreenPages
{

    public final static ResourceLocation GUI_TEXTURE_BACKGROUND = new ResourceLocation("evmelia", "textures/gui/gui_de_pad_background.png");
    public final static ResourceLocation GUI_TEXTURE_FRAME = new ResourceLocation("evmelia", "textures/gui/gui_de_pad_frame.png");
    public final static ResourceLocation GUI_TEXTURE_LIFE = new ResourceLocation("evmelia", "textures/gui/gui_de_pad_life.png");
    public final static ResourceLocation GUI_TEXTURE_WIDGETS = new ResourceLocation("evmelia", "textures/gui/gui_de_pad_widgets.png");

    public final static int PAGE_MAIN = 0;
    public final static int PAGE_TREE = 1;
    public final static int PAGE_RESEARCH = 2;
    public final static int PAGE_SCAN = 3;

    /**
     * Pad area inside each page, in pixels from the page's top-left corner: x from 8 to 226 and y
     * from 10 to 160, so PAD_WIDTH is 218 and PAD_HEIGHT is 150.
     */
    public final static int PAD_LEFT_CONSTRAINT = 8;
    public final static int PAD_RIGHT_CONSTRAINT = 226;
    public final static int PAD_TOP_CONSTRAINT = 10;
    public final static int PAD_BOTTOM_CONSTRAINT = 160;
    public final static int PAD_WIDTH = PAD_RIGHT_CONSTRAINT - PAD_LEFT_CONSTRAINT;
    public final static int PAD_HEIGHT = PAD_BOTTOM_CONSTRAINT - PAD_TOP_CONSTRAINT;

    /**
     * ARGB colors; COLOR_BACKGROUND_DEFAULT has red, green and blue each 0x0A (10), which
     * renderGlobalForeground pulls out with shifts and masks.
     */
    public final static int COLOR_TEXT_DEFAULT = 0xFFC8C8C8;
    public final static int COLOR_BACKGROUND_DEFAULT = 0xFF0A0A0A;

    public ScreenDePad(int pageID, @Nullable CompoundNBT researchTag, @Nullable Object target)
    {
        super(new TranslationTextComponent("gui.evmelia.de_pad"));

        // Pages are registered in the order of the PAGE_ constants (main, tree, research, scan);
        // researchTag and target, either of which may be null, go only to the research and scan
        // pages.
        this.registerPage(new ScreenPagePadMain(this));
        this.registerPage(new ScreenPagePadTree(this));
        this.registerPage(new ScreenPagePadResearch(this, researchTag));
        this.registerPage(new ScreenPagePadScan(this, target));

        // Called after all four pages exist, so pageID may name any of them.
        this.setPage(pageID);
    }

    /**
     * Left empty because the pages are registered in the constructor instead.
     */
    @Override
    public void registerPages()
    {

    }

    public boolean func_231177_au__()
    {
        return false;
    }

    @Override
    public void func_231023_e_()//tick
    {
        super.func_231023_e_();

        if(!field_230706_i_.field_71439_g.func_70089_S())
        {
            field_230706_i_.field_71439_g.func_71053_j();
        }
    }

    @Override
    public void renderGlobalBackground(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.func_230446_a_(matrixStack);
        // Resets the color to opaque white so the background texture is not tinted by color state
        // left from earlier drawing.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_BACKGROUND);

        // Copies the texture region starting at (0,0), sized to the current page's xSize by ySize,
        // onto that page's top-left corner, so the background follows whichever page is active.
        this.func_238474_b_(matrixStack, page.guiLeft, page.guiTop, 0, 0, page.xSize, page.ySize);
    }

    @Override
    public void renderGlobalForeground(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.renderToolTipButtons(matrixStack, mouseX, mouseY);

        // Each foreground render lowers the alpha by 0.04 until it falls below 0.04; starting from
        // 1.0 that takes about 25 renders, after which no overlay is drawn.
        if (this.getAlpha() >= 0.04F)
        {
            this.addAlpha(-0.04F);
            // Fills the pad rectangle with the RGB of COLOR_BACKGROUND_DEFAULT and an alpha of 255
            // times MathHelper.func_76126_a of π/2 times the current alpha, truncated to int; the
            // alpha has already been lowered when this value is computed.
            AbstractGui.func_238467_a_(matrixStack, page.guiLeft + PAD_LEFT_CONSTRAINT, page.guiTop + PAD_TOP_CONSTRAINT, page.guiLeft + PAD_RIGHT_CONSTRAINT, page.guiTop + PAD_BOTTOM_CONSTRAINT, ScreenHelper.getColorIntFromARGB((int) (255.0F * MathHelper.func_76126_a((float) Math.PI / 2.0F * this.getAlpha())), COLOR_BACKGROUND_DEFAULT >> 16 & 255, COLOR_BACKGROUND_DEFAULT >> 8 & 255, COLOR_BACKGROUND_DEFAULT & 255));
        }
    }

    /**
     * Reads depad/<targetName>.json from the evmelia namespace. If opening or reading it
     * throws IOException, it falls back to a basic entry built from a matching entity type, and
     * otherwise to the default entry.
     */
    public DePadInfoHelper.DePadJson getDePadJson(String targetName)
    {
        // For a targetName of "example" the resource is evmelia:depad/example.json.
        ResourceLocation resourceLocation = new ResourceLocation("evmelia", "depad/" + targetName + ".json");
        // try-with-resources closes the stream after parsing and also when an exception is thrown.
        try(InputStream inputStream = Minecraft.func_71410_x().func_195551_G().func_199002_a(resourceLocation).func_199027_b())
        {
            // Parsed by Gson into DePadJson; only IOException is caught below, so an unchecked
            // exception raised while parsing passes to the caller.
            return JSONUtils.func_193839_a(new Gson(), new BufferedReader(new InputStreamReader(inputStream)), DePadInfoHelper.DePadJson.class);
        }
        catch (IOException e)
        {
            // Matches on func_110623_a of each entity registry name alone, so a type from any
            // namespace with that name matches; when several do, only the first in registry
            // iteration order is used.
            List<EntityType<?>> list = ForgeRegistries.ENTITIES.getValues().stream().filter(entity -> entity.getRegistryName().func_110623_a().equals(targetName)).collect(Collectors.toList());
            if(list != null && !list.isEmpty())
            {
                EntityType<?> type = list.get(0);
                // The basic entry is built from three values read from the matched entity type.
                return DePadInfoHelper.DePadJson.getBasic(type.func_210760_d(), type.func_220333_h(), type.func_220344_i());
            }
            return DePadInfoHelper.DePadJson.getDefault();
        }
    }
}
