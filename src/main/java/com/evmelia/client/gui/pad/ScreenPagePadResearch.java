/*
 * Shows a scrollable column of research entries, one for each registered DeExtincted that matches
 * the current filter (a Lifeform or a Diet), sorted by name. init rebuilds the list from
 * researchFilter, stacking one ScreenScanComponent per match 6 pixels apart inside the pad area,
 * and works out the content height that bounds scrolling. Dragging with button 0 or using the
 * wheel inside the area updates yDrag through dragMouseY and scrollMouseY, while onMouseDragY and
 * onMouseScroll move every entry by the offset they receive. Each entry's progress comes from the
 * research tag, scaled to 100.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.client.gui.base.IScreenConstraintDragScroll;
import com.evmelia.client.gui.base.ScreenPage;
import com.evmelia.client.gui.components.buttons.ButtonIconVerticalPage;
import com.evmelia.database.DeExtincted;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeDatabase;
import com.evmelia.utils.ResearchHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class ScreenPagePadResearch extends ScreenPage<ScreenDePad> implements IScreenConstraint, IScreenConstraintDragScroll
{
    /**
     * Entries in display order; scrolling shifts their y positions in place.
     */
    private List<ScreenScanComponent> researchList;
    /**
     * May be null, since the screen accepts a null tag; it is only passed on to ResearchHelper.
     */
    private CompoundNBT researchTag;
    /**
     * A Lifeform, a Diet or null; init builds a list only for the first two types, and a null
     * filter also leaves out the back button.
     */
    private Object researchFilter;
    /**
     * Scroll state handed to dragMouseY and scrollMouseY, which return its new value.
     */
    private double yDrag;
    /**
     * Height of the whole column, at least the 150-pixel pad height whenever the list has entries,
     * and 0 when nothing is listed.
     */
    private int totalListHeight;

    public ScreenPagePadResearch(ScreenDePad screen, CompoundNBT researchTag)
    {
        super(screen, new TranslationTextComponent("gui.evmelia.de_pad.page.research").getString(), ScreenDePad.PAGE_RESEARCH, 256, 170);
        this.researchList = new ArrayList<>();
        this.researchFilter = null;
        this.yDrag = 0;

        this.researchTag = researchTag;
    }

    @Override
    protected void init()
    {
        super.init();

        // init can run more than once, so the list and height are reset first to avoid duplicate
        // entries.
        this.researchList.clear();
        this.totalListHeight = 0;
        this.yDrag = 0.001;//Small non-zero starting drag offset

        if(researchFilter != null)
        {
            screen.func_230480_a_(new ButtonIconVerticalPage(screen, ScreenDePad.PAGE_MAIN, new TranslationTextComponent("gui.evmelia.de_pad.page.research.button.main"), guiLeft + 228, guiTop + 73, 0, 0, 24, 24, ScreenDePad.GUI_TEXTURE_WIDGETS));

            if(researchFilter instanceof Lifeform)
            {
                this.setResearchByLifeform((Lifeform)researchFilter);
            }
            else if(researchFilter instanceof Diet)
            {
                this.setResearchByDiet((Diet)researchFilter);
            }

            if(!this.researchList.isEmpty())
            {
                // A 6-pixel top margin plus each entry's height and its 6-pixel gap: three entries
                // of height 40 give 6 + 3 × 46 = 144, which the max raises to 150, leaving no room
                // to scroll; four give 190, leaving 40.
                this.totalListHeight += 6;
                for(ScreenScanComponent research : this.researchList)
                {
                    this.totalListHeight += research.height + 6;
                }
                this.totalListHeight = Math.max(this.totalListHeight, this.guiBottomConstraint() - this.guiTopConstraint());
            }
        }
    }

    public void setResearchByLifeform(Lifeform lifeform)
    {
        if(lifeform != null)
        {
            // Lifeform is compared with ==, and matches are sorted by getName before positions are
            // assigned, so the layout follows name order.
            List<DeExtincted> deExtinctedFromlifeform = DeDatabase.LIST_DE_EXTINCTED.values().stream().filter(deExtincted -> deExtincted.getLifeform() == lifeform).collect(Collectors.toList());

            if(!deExtinctedFromlifeform.isEmpty())
            {
                deExtinctedFromlifeform.sort(Comparator.comparing(DeExtincted::getName));
                int offset = 0;
                for(DeExtincted deExtincted : deExtinctedFromlifeform)
                {
                    int progress = this.getResearchScaled(deExtincted);
                    // Entries start 6 pixels inside the pad's top-left corner and are 218 - 12 =
                    // 206 pixels wide; offset grows by each entry's height plus 6, so the second
                    // entry starts 6 pixels below the bottom of the first. The JSON is looked up
                    // by getRegistryName and read with the progress and a fixed list of values.
                    ScreenScanComponent researchEntry = new ScreenScanComponent(screen, this, screen.getDePadJson(deExtincted.getRegistryName()).read(progress, 0, 1, 20, 40, 60, 80, 100, 100), progress, guiLeftConstraint() + 6, guiTopConstraint() + 6 + offset, guiRightConstraint() - guiLeftConstraint() - 12);
                    this.researchList.add(researchEntry);
                    offset += researchEntry.height + 6;
                }
            }
            else
            {
                // With no match, a single default entry without progress is shown instead of an
                // empty list.
                this.researchList.add(new ScreenScanComponent(screen, this, DePadInfoHelper.DePadJson.getDefault().read(), guiLeftConstraint() + 6, guiTopConstraint() + 6, guiRightConstraint() - guiLeftConstraint() - 12));
            }
        }
    }

    public void setResearchByDiet(Diet diet)
    {
        // Only DeExtinctedAnimal instances carry a diet, so other DeExtincted types never appear
        // here; diet is compared with ==, so a null diet lists animals whose getDiet returns null.
        List<DeExtinctedAnimal> deExtinctedFromDiet = DeDatabase.LIST_DE_EXTINCTED.values().stream().filter(deExtincted -> deExtincted instanceof DeExtinctedAnimal).map(deExtincted -> (DeExtinctedAnimal)deExtincted).filter(deExtincted -> deExtincted.getDiet() == diet).collect(Collectors.toList());

        if(!deExtinctedFromDiet.isEmpty())
        {
            deExtinctedFromDiet.sort(Comparator.comparing(DeExtincted::getName));

            if(!deExtinctedFromDiet.isEmpty())
            {
                int offset = 0;
                for(DeExtincted deExtincted : deExtinctedFromDiet)
                {
                    int progress = this.getResearchScaled(deExtincted);
                    ScreenScanComponent researchEntry = new ScreenScanComponent(screen, this, screen.getDePadJson(deExtincted.getRegistryName()).read(progress, 0, 1, 20, 40, 60, 80, 100, 100), progress, guiLeftConstraint() + 6, guiTopConstraint() + 6 + offset, guiRightConstraint() - guiLeftConstraint() - 12);
                    this.researchList.add(researchEntry);
                    offset += researchEntry.height + 6;
                }
            }
        }
        else
        {
            // Same fallback as for lifeforms: one default entry when no animal matches.
            this.researchList.add(new ScreenScanComponent(screen, this, DePadInfoHelper.DePadJson.getDefault().read(), guiLeftConstraint() + 6, guiTopConstraint() + 6, guiRightConstraint() - guiLeftConstraint() - 12));
        }
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY)
    {
        // On every mouse move, each entry is told whether the cursor is inside the pad area.
        boolean isInsidePad = this.isInsideArea(mouseX, mouseY);

        for(ScreenScanComponent research : this.researchList)
        {
            research.setInsideConstraint(isInsidePad);
        }
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int buttonKey, double dx, double dy)
    {
        // Only a button 0 drag inside the area scrolls; the event is passed on to super in every
        // case.
        if(buttonKey == 0 && isInsideArea(mouseX, mouseY)) this.yDrag = dragMouseY(this.yDrag, dy);
        return super.mouseDragged(mouseX, mouseY, buttonKey, dx, dy);
    }

    @Override
    protected boolean mouseScrolled(double mouseX, double mouseY, double ds)
    {
        // Wheel scrolling passes a step of 10.0 to scrollMouseY.
        if(isInsideArea(mouseX, mouseY)) this.yDrag = scrollMouseY(this.yDrag, ds, 10.0);
        return super.mouseScrolled(mouseX, mouseY, ds);
    }

    @Override
    public void onMouseDragY(int dy)
    {
        // Each entry keeps its own position, so each one is moved by dy.
        for(ScreenScanComponent research : this.researchList)
        {
            research.addY(dy);
        }
    }

    @Override
    public void onMouseScroll(int ds)
    {
        // Scrolling moves the entries the same way dragging does.
        this.onMouseDragY(ds);
    }

    @Override
    protected void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // Entries are drawn first, the frame texture over them, and the buttons last on top.
        for(ScreenScanComponent research : this.researchList)
        {
            research.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }

        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        screen.getMinecraft().func_110434_K().func_110577_a(ScreenDePad.GUI_TEXTURE_FRAME);
        this.func_238474_b_(matrixStack, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
        this.screen.renderButtons(matrixStack, mouseX, mouseY, partialTicks);
    }

    public Object getResearchFilter()
    {
        return this.researchFilter;
    }

    public void setResearchFilter(Object researchFilter)
    {
        this.researchFilter = researchFilter;
    }

    @Override
    public int guiLeftConstraint()
    {
        return guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT;
    }

    @Override
    public int guiRightConstraint()
    {
        return guiLeft + ScreenDePad.PAD_RIGHT_CONSTRAINT;
    }

    @Override
    public int guiTopConstraint()
    {
        return guiTop + ScreenDePad.PAD_TOP_CONSTRAINT;
    }

    @Override
    public int guiBottomConstraint()
    {
        return guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT;
    }

    @Override
    public int guiTopConstraintDragScroll()
    {
        // How far the column reaches past the pad height: 0 when totalListHeight is 150, and -150
        // when nothing is listed and the height stays 0.
        return totalListHeight - (this.guiBottomConstraint() - this.guiTopConstraint());
    }

    @Override
    public int guiBottomConstraintDragScroll()
    {
        // The lower scroll bound is fixed at 0.
        return 0;
    }

    public int getResearchScaled(DeExtincted deExtincted)
    {
        // Progress for one entry is read from researchTag by ResearchHelper, with 100 passed as
        // the scale.
        return ResearchHelper.getResearchScaled(this.researchTag, deExtincted, 100);
    }
}
