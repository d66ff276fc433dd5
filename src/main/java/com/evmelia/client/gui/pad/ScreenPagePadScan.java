/*
 * Shows the De-Pad scan page for one object: the object is sorted into a DePadObject kind, and for
 * any kind but NONE its info is loaded through screen.getDePadJson and shown in a
 * ScreenScanComponent placed in a 75-pixel strip at the bottom of the pad. Above that strip the
 * page draws the block as an item, or draws the living entity, sized by the info's render scale,
 * and then draws the frame texture and the page buttons. Left-drag and the mouse wheel inside the
 * strip scroll the component vertically, with a limit taken from its height. Each tick the page
 * calls func_71053_j on the client's field_71439_g when the target is null or is a LivingEntity
 * whose func_70089_S is false.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.api.IHasDeExtincted;
import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.client.gui.base.IScreenConstraintDragScroll;
import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.base.ScreenPage;
import com.evmelia.client.gui.components.buttons.ButtonIconVerticalPage;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.block.Block;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Page Scan is where the De-Pad will scan the block/entity and the DeExtincted
 * animal will appear.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenPagePadScan extends ScreenPage<ScreenDePad> implements IScreenConstraint, IScreenConstraintDragScroll {

    /**
     * The object handed to the constructor; init classifies it, and render and tick cast it
     * according to type.
     */
    private Object target = null;
    /**
     * Stays NONE unless filterTarget accepts the target, and then render draws nothing inside the
     * scanner box.
     */
    private DePadObject type = DePadObject.NONE;
    /**
     * Placeholder with default info at position 0,0. Only initTarget replaces it with a component
     * placed in the strip, so a target that filterTarget rejects keeps this placeholder.
     */
    private ScreenScanComponent targetInformation = new ScreenScanComponent(
            screen, this,
            DePadInfoHelper.DePadInformation.getDefault(),
            0, 0, 0);
    
    /**
     * Current vertical scroll offset, passed into dragMouseY and scrollMouseY and replaced by the
     * value they return.
     */
    private double yDrag = 0.0D;

    /**
     * Only stores the target; classification and the component layout happen later, in init.
     */
    public ScreenPagePadScan(ScreenDePad screen, Object target) {
        super(screen,
                new TranslationTextComponent("gui.evmelia.de_pad.page.info").getString(),
                ScreenDePad.PAGE_SCAN,
                256, 170);
        this.target = target;
    }

    @Override
    protected void init() {
        super.init();
        yDrag = 0.001D;

        // Determine target and type
        filterTarget(target);
        
        // Main page button
        {
            // Adds the button at guiLeft + 228, guiTop + 73 that leads back to
            // ScreenDePad.PAGE_MAIN, using the 24 by 24 icon at 0,0 of the widgets texture.
            screen.func_230480_a_(new ButtonIconVerticalPage(
                    screen, ScreenDePad.PAGE_MAIN,
                    new TranslationTextComponent("gui.evmelia.de_pad.page.research.button.main"),
                    guiLeft + 228, guiTop + 73, 0, 0, 24, 24,
                    ScreenDePad.GUI_TEXTURE_WIDGETS));
        }
    }

    /**
     * EntityDeAnimal is tested before the general LivingEntity case, so it is never given plain
     * LIVING_ENTITY. Some inputs leave type and targetInformation unchanged: null, an
     * EntityDeAnimal whose getAnimal is null, a Block whose item is not a BlockItem or equals
     * Items.field_190931_a, and any other object.
     */
    private void filterTarget(Object target) {
        if (target != null) {
            if (target instanceof LivingEntity) {
                if (target instanceof EntityDeAnimal) {
                    EntityDeAnimal entityDeAnimal = (EntityDeAnimal) target;
                    DeExtinctedAnimal deExtincted = entityDeAnimal.getAnimal();
                    if (deExtincted != null) {
                        initTarget(target, DePadObject.DE_LIVING_ENTITY);
                    }
                } else {
                    initTarget(target, DePadObject.LIVING_ENTITY);
                }
            } else if (target instanceof Block) {
                Block block = (Block) target;
                Item item = block.func_199767_j();
                if (item instanceof BlockItem) {
                    BlockItem blockItem = (BlockItem) item;
                    if (blockItem.getItem() != Items.field_190931_a)
                        if (block instanceof IHasDeExtincted) {
                            initTarget(target, DePadObject.DE_BLOCK);
                        } else {
                            initTarget(target, DePadObject.BLOCK);
                        }
                }
            }
        }
    }

    /**
     * Records the target and its kind, then reads the info keyed by a registry name: the block's,
     * or the entity's func_200600_R type's. It builds the component at the strip's top-left
     * corner, matching guiLeftConstraint and guiTopConstraint, with width 206. All five cases use
     * identical placement, so moving the strip means editing every case as well as the constraint
     * methods.
     */
    private void initTarget(Object target, DePadObject targetType) {
        this.target = target;
        this.type = targetType;
        
        // The default info is used only by the default case; every named case overwrites it with
        // what it reads.
        DePadInfoHelper.DePadInformation information = DePadInfoHelper.DePadInformation.getDefault();
        switch (targetType) {
            case BLOCK:
                information = screen.getDePadJson(((Block) target).getRegistryName().func_110623_a()).read();
                this.targetInformation = new ScreenScanComponent(screen,
                        this, information,
                        guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6,
                        guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                        206);
                break;
            case DE_BLOCK:
                information = screen.getDePadJson(((Block) target).getRegistryName().func_110623_a()).read();
                this.targetInformation = new ScreenScanComponent(screen,
                        this, information,
                        guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6,
                        guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                        206);
                break;
            case DE_LIVING_ENTITY:
                information = screen.getDePadJson(((LivingEntity) target).func_200600_R().getRegistryName().func_110623_a()).read();
                this.targetInformation = new ScreenScanComponent(screen,
                        this, information,
                        guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6,
                        guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                        206);
                break;
            case LIVING_ENTITY:
                information = screen.getDePadJson(((LivingEntity) target).func_200600_R().getRegistryName().func_110623_a()).read();
                this.targetInformation = new ScreenScanComponent(screen,
                        this, information,
                        guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6,
                        guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                        206);
                break;
            default:
                this.targetInformation = new ScreenScanComponent(screen,
                        this, information,
                        guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6,
                        guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                        206);
                break;
        }
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        if (targetInformation != null) {
            // Each mouse move updates the component with whether the cursor is inside the strip.
            targetInformation.setInsideConstraint(isInsideArea(mouseX, mouseY));
        }
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int buttonKey, double dx, double dy) {
        // Only button 0 drags, and only with the cursor inside the strip; the event is passed to
        // the super class either way.
        if (buttonKey == 0) {
            // Drag into y direction
            if (isInsideArea(mouseX, mouseY)) {
                yDrag = dragMouseY(yDrag, dy);
            }
        }
        return super.mouseDragged(mouseX, mouseY, buttonKey, dx, dy);
    }

    @Override
    protected boolean mouseScrolled(double mouseX, double mouseY, double ds) {
        // Wheel input inside the strip scrolls with a step of 10.0.
        if (isInsideArea(mouseX, mouseY)) {
            // Scroll into y direction
            yDrag = scrollMouseY(yDrag, ds, 10.0D);
        }
        return super.mouseScrolled(mouseX, mouseY, ds);
    }

    /**
     * Shifts the info component by dy pixels. Wheel scrolling reuses this method, so both kinds of
     * input move the same content.
     */
    @Override
    public void onMouseDragY(int dy) {
        if (targetInformation != null) {
            targetInformation.addY(dy);
        }
    }

    @Override
    public void onMouseScroll(int ds) {
        onMouseDragY(ds);
    }

    /**
     * The strip is inset 6 pixels on each side and spans the 75 pixels above
     * PAD_BOTTOM_CONSTRAINT. This matches where initTarget places the component and lies below the
     * scanner rectangle drawn in render.
     */
    @Override
    public int guiLeftConstraint() {
        return guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT + 6;
    }

    @Override
    public int guiRightConstraint() {
        return guiLeft + ScreenDePad.PAD_RIGHT_CONSTRAINT - 6;
    }

    @Override
    public int guiTopConstraint() {
        return guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75;
    }

    @Override
    public int guiBottomConstraint() {
        return guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT;
    }

    /**
     * The limit grows with the content because the strip is always 75 high: a component 150 high
     * gives 150 - 75 + 6 = 81, and one 69 high gives 0.
     */
    @Override
    public int guiTopConstraintDragScroll() {
        if (targetInformation != null) {
            return targetInformation.height - (guiBottomConstraint() - guiTopConstraint()) + 6;
        } else {
            return 75 - (guiBottomConstraint() - guiTopConstraint());
        }
    }

    /**
     * The opposite scroll limit is fixed at 0.
     */
    @Override
    public int guiBottomConstraintDragScroll() {
        return 0;
    }

    @Override
    public void tick() {
        super.tick();
        // A null target and a LivingEntity failing func_70089_S lead to the same call; block
        // targets are never re-checked here.
        if (target == null) {
            screen.getMinecraft().field_71439_g.func_71053_j();
        } else if (target instanceof LivingEntity) {
            LivingEntity livingEntity = (LivingEntity) target;
            if (!livingEntity.func_70089_S()) {
                screen.getMinecraft().field_71439_g.func_71053_j();
            }
        }
    }

    @Override
    protected void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Centre of the pad: half of PAD_WIDTH to the right of the left constraint, and half of
        // PAD_HEIGHT below guiTop.
        int middleX = guiLeft + (ScreenDePad.PAD_WIDTH / 2 + ScreenDePad.PAD_LEFT_CONSTRAINT);
        int middleY = guiTop + ScreenDePad.PAD_HEIGHT / 2;

        // Draw information of default
        renderInformationOfDefault(matrixStack, mouseX, mouseY, partialTicks);

        // Draw scanner rectangle
        AbstractGui.func_238467_a_(
                matrixStack,
                guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT, guiTop + ScreenDePad.PAD_TOP_CONSTRAINT,
                guiLeft + ScreenDePad.PAD_RIGHT_CONSTRAINT, guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT - 75,
                ScreenDePad.COLOR_BACKGROUND_DEFAULT);

        // Draw target within the rectangle
        switch (type) {
            // Blocks are drawn as an ItemStack 4 pixels above the centre. NONE matches no case, so
            // nothing is drawn for it.
            case BLOCK:
            case DE_BLOCK:
                ScreenHelper.drawItemStackOnScreen(screen, screen.getItemRenderer(),
                        new ItemStack((Block) target), middleX, middleY - 2 - 2,
                        targetInformation.information.getRenderScale());
                break;
            case DE_LIVING_ENTITY:
            case LIVING_ENTITY:
                LivingEntity livingEntity = (LivingEntity) target;
                ScreenHelper.drawLivingEntityOnScreen(middleX, middleY,
                        targetInformation.information.getRenderScale(),
                        livingEntity.field_70173_aa,
                        0.0f, livingEntity);
                break;
        }
        // Resets the colour to opaque white before binding the frame texture, so earlier drawing
        // does not tint it. The frame is drawn after the content, so it lies on top of it.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        screen.getMinecraft().func_110434_K().func_110577_a(ScreenDePad.GUI_TEXTURE_FRAME);
        func_238474_b_(matrixStack, guiLeft, guiTop, 0, 0, xSize, ySize);

        // Draw buttons
        screen.renderButtons(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws the component when it exists; the bold "No Data" text appears only when
     * targetInformation is null.
     */
    private void renderInformationOfDefault(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (targetInformation != null) {
            targetInformation.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        } else {
            AbstractGui.func_238471_a_(
                    matrixStack, screen.getFont(),
                    TextFormatting.BOLD + "No Data", guiLeft + 50, guiTop + 25, ScreenDePad.COLOR_TEXT_DEFAULT);
        }
    }

    /**
     * Kinds a scan target can have; the DE_ variants are an EntityDeAnimal with an animal, or a
     * block implementing IHasDeExtincted.
     */
    public enum DePadObject {
        NONE,
        BLOCK,
        DE_BLOCK,
        LIVING_ENTITY,
        DE_LIVING_ENTITY;
    }

}
