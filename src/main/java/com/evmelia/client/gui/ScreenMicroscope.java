/*
 * Client-side screen for the microscope container: it shows Analyze and Cancel buttons, an
 * animated slide of cells built from the syringe sample, and a text report read from the syringe's
 * NBT tag once the analysis time is reached. init picks the button labels and, if the tile is
 * already working, builds the slide; render keeps the Analyze label in step with the tile's slots
 * and ticks the cells while working; the background method chooses between the idle texture and
 * the slide textures, report and cell drawing. analyze sends the start or cancel request to the
 * server, updates the local tile and builds or clears the cell list. listCells is the state shared
 * by createSlide, render and the background method, and the two last* flags let render rebuild the
 * button only when a slot check changes.
 */
package com.evmelia.client.gui;

import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.components.ScreenButtonMicroscopeAnalyze;
import com.evmelia.client.gui.components.ScreenEntityCell;
import com.evmelia.client.gui.components.ScreenEntityCellEnder;
import com.evmelia.client.gui.components.ScreenEntityCellSlime;
import com.evmelia.containers.ContainerMicroscope;
import com.evmelia.network.PacketToServerTileMicroscope;
import com.evmelia.tileentity.TileMicroscope;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Reads the tile through field_147002_h.getTileEntity() on every call instead of caching it, so
 * each method sees the tile's current slots and work time.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenMicroscope extends ContainerScreen<ContainerMicroscope> {

    /**
     * Ressource d'image représentant la table de cases pour voir les cellules à analyser
     */
    private static final ResourceLocation GUI_TEXTURE_MAIN = new ResourceLocation("evmelia", "textures/gui/gui_microscope.png");
    private static final ResourceLocation GUI_TEXTURE_CELLS = new ResourceLocation("evmelia", "textures/gui/gui_microscope_cells.png");
    private static final ResourceLocation GUI_TEXTURE_SLIDE_BACKGROUND = new ResourceLocation("evmelia", "textures/gui/gui_microscope_slide_background.png");
    private static final ResourceLocation GUI_TEXTURE_SLIDE_FOREGROUND = new ResourceLocation("evmelia", "textures/gui/gui_microscope_slide_foreground.png");
    /**
     * Keys are the strings returned by func_210760_d() for each entity type. createSlide looks up
     * the syringe's SyringeSampler string here, so a sample only gets a special cell mix when that
     * stored string equals one of these keys exactly; any other string gets plain blood cells.
     */
    private static final Map<String, SampleType> SAMPLE_TYPES = new HashMap<>();

    static {
        // Several entity types share one sample type: six puts go to ZOMBIEFIED_CELLS and four to
        // ENDER_CELLS. If two types ever yielded the same key, the later put would replace the
        // earlier mapping.
        SAMPLE_TYPES.put(EntityType.field_200727_aF.func_210760_d(), SampleType.DYING_BLOOD_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200760_az.func_210760_d(), SampleType.DEAD_BLOOD_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200725_aD.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_204724_o.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200763_C.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200812_z.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200726_aE.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200785_Y.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200797_k.func_210760_d(), SampleType.CREEPER_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200802_p.func_210760_d(), SampleType.ENDER_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200803_q.func_210760_d(), SampleType.ENDER_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200804_r.func_210760_d(), SampleType.ENDER_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200738_ad.func_210760_d(), SampleType.ENDER_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200743_ai.func_210760_d(), SampleType.SMILE_CELLS);
        SAMPLE_TYPES.put(EntityType.field_200771_K.func_210760_d(), SampleType.BURNING_CELLS);
    }

    /**
     * Liste des cellules dans le modèle
     */
    private List<ScreenEntityCell> listCells = new ArrayList<>();

    /**
     * Bouton pour commencer l'analyse
     */
    private ScreenButtonMicroscopeAnalyze buttonAnalyze;

    /**
     * Bouton pour annuler l'analyse
     */
    private ScreenButtonMicroscopeAnalyze buttonCancel;

    /**
     * Est-ce qu'il y a une lame en verre ? J'utilise ça dans le rendu pour ne changer l'état que quand ça change
     */
    private boolean lastHasGlassPane = false;

    /**
     * Est-ce qu'il y a une seringue de sang ? J'utilise ça dans le rendu pour ne changer l'état que quand ça change
     */
    private boolean lastHasSyringe = false;

    /**
     * Constructeur
     *
     * @param screenContainer   container de slots
     * @param playerInventory   inventaire du joueur
     * @param titleIn           titre de la fenêtre
     */
    public ScreenMicroscope(ContainerMicroscope screenContainer, PlayerInventory playerInventory, ITextComponent titleIn) {
        // The base constructor runs first; the four fields written below are then overwritten with
        // this screen's own values.
        super(screenContainer, playerInventory, titleIn);
        field_147003_i = 0;
        field_147009_r = 0;
        // 176 by 256 is the size passed to every blit of the full-screen textures, and 176 / 2 =
        // 88 is the horizontal centre used when centering buttons and text.
        field_146999_f = 176;
        field_147000_g = 256;
    }

    /**
     * Inititialisation de la fenêtre et afficher les 2 boutons pour Analyser ou Annuler (si le processus est déjà en
     * cours, on met juste le bouton Annuler), ainsi que défini la position de départ des cellules s'il y a déjà
     * analyse en cours
     */
    @Override
    public void init() {
        // super.init() runs before any button is made, so the position fields the buttons are
        // placed from hold their values for this layout.
        super.init();

        // je vérifie si la lame en verre et la seringue de sang sont présentes, ça me sert dans le rendu pour
        // adapter l'état du bouton
        TileMicroscope microscope = field_147002_h.getTileEntity();
        // Seeding the last* flags from the tile here means the first render sees no change and
        // does not rebuild the label that is set just below.
        this.lastHasGlassPane = microscope.hasGlassPane();
        this.lastHasSyringe = microscope.hasSyringeBlood();

        // je créé le premier bouton : il permet d'Analyser
        TranslationTextComponent buttonTextComponent;
        // The Analyze button sits 124 pixels below field_147009_r; its x is set to 0 for now and
        // replaced once its width is known.
        this.buttonAnalyze = new ScreenButtonMicroscopeAnalyze(this, "", true,
                0, field_147009_r + 124, 0, 10, GUI_TEXTURE_MAIN);
        // Checks are ordered: a missing glass pane wins over a missing syringe, so with both
        // missing the glass pane message is shown. Only when both are present is the button
        // active.
        if (!this.lastHasGlassPane) {
            buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.missing.glass_pane");
            this.buttonAnalyze.active = false;
        }
        else if (!this.lastHasSyringe) {
            buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.missing.syring");
            this.buttonAnalyze.active = false;
        }
        else {
            buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.ready");
            this.buttonAnalyze.active = true;
        }
        // Width is set to the pixel width of the label text, so the button grows or shrinks with
        // the translated message.
        this.buttonAnalyze.setMessage(buttonTextComponent.func_150254_d());
        this.buttonAnalyze.setWidth(this.font.func_78256_a(buttonTextComponent.func_150254_d()));
        // je centre le bouton même si le texte change
        this.buttonAnalyze.setPosX(field_147003_i + field_146999_f / 2 - this.buttonAnalyze.getWidth() / 2);
        // The same local is reused for the Cancel label, which never changes afterwards.
        buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.cancel");

        // je créé le deuxième bouton : il permet d'Annuler
        this.buttonCancel = new ScreenButtonMicroscopeAnalyze(this, "", false,
                0, field_147009_r + 133, 0, 10, GUI_TEXTURE_MAIN);
        // Cancel is placed 9 pixels below Analyze (133 against 124) and centered with the same
        // formula: with a 40-pixel label, x = field_147003_i + 88 - 20.
        this.buttonCancel.setMessage(buttonTextComponent.func_150254_d());
        this.buttonCancel.setWidth(this.font.func_78256_a(buttonTextComponent.func_150254_d()));
        // je centre le bouton même si le texte change
        this.buttonCancel.setPosX(field_147003_i + field_146999_f / 2 - this.buttonCancel.getWidth() / 2);

        // si le processus est déjà en cours, j'affiche le bouton Annuler seulement
        if (microscope.isWorking()) {
            // When the screen opens during an analysis, only Cancel is shown and the slide is
            // rebuilt, because listCells is not kept between screens.
            this.buttonAnalyze.visible = false;
            this.buttonCancel.visible = true;

            // je créé le modèle des cellules
            this.createSlide(microscope);
        }
        else {
            this.buttonAnalyze.visible = true;
            this.buttonCancel.visible = false;
        }

        // Both buttons are always registered; which one the player sees is switched later only
        // through visible.
        this.addButton(this.buttonAnalyze);
        this.addButton(this.buttonCancel);
    }

    /**
     * Je fais évoluer les cellules et je vérifie si le bouton est cliquable
     */
    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Order matters: the dimmed backdrop first, then the base screen with slots and buttons,
        // then the hover tooltip on top.
        this.renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);

        TileMicroscope microscope = field_147002_h.getTileEntity();
        // je mets à jour le bouton Analyser si la lame en verre ou la seringue de sang sont dans les slots
        boolean hasGlassPane = microscope.hasGlassPane();
        boolean hasSyringe = microscope.hasSyringeBlood();
        // The label, width, position and active flag are rebuilt only when one of the two slot
        // checks differs from the last frame, not on every frame.
        if (this.lastHasGlassPane != hasGlassPane || this.lastHasSyringe != hasSyringe) {
            // Same priority as init: glass pane first, then syringe, else ready. Each branch
            // recenters because the new text can have a different width.
            if (!hasGlassPane) {
                TranslationTextComponent buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.missing.glass_pane");
                this.buttonAnalyze.setMessage(buttonTextComponent.func_150254_d());
                this.buttonAnalyze.setWidth(this.font.func_78256_a(buttonTextComponent.func_150254_d()));
                // je centre le bouton même si le texte change
                this.buttonAnalyze.setPosX(field_147003_i + field_146999_f / 2 - this.buttonAnalyze.getWidth() / 2);
                this.buttonAnalyze.active = false;
            }
            else if (!hasSyringe) {
                TranslationTextComponent buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.missing.syring");
                this.buttonAnalyze.setMessage(buttonTextComponent.func_150254_d());
                this.buttonAnalyze.setWidth(this.font.func_78256_a(buttonTextComponent.func_150254_d()));
                // je centre le bouton même si le texte change
                this.buttonAnalyze.setPosX(field_147003_i + field_146999_f / 2 - this.buttonAnalyze.getWidth() / 2);
                this.buttonAnalyze.active = false;
            }
            else {
                TranslationTextComponent buttonTextComponent = new TranslationTextComponent("container.evmelia.container_microscope.ready");
                this.buttonAnalyze.setMessage(buttonTextComponent.func_150254_d());
                this.buttonAnalyze.setWidth(this.font.func_78256_a(buttonTextComponent.func_150254_d()));
                // je centre le bouton même si le texte change
                this.buttonAnalyze.setPosX(field_147003_i + field_146999_f / 2 - this.buttonAnalyze.getWidth() / 2);
                this.buttonAnalyze.active = true;
            }

            // je mets à jour ces variables pour éviter l'appel à trop d'actions
            this.lastHasGlassPane = hasGlassPane;
            // Storing the new values here stops the block above from running again until a slot
            // changes.
            this.lastHasSyringe = hasSyringe;
        }

        // Cells move on every frame while the tile is working, but the background method draws
        // them only after the work time is reached, so by then they have already been moving for
        // the whole analysis.
        if (microscope.isWorking()) {
            for (ScreenEntityCell cell : this.listCells) {
                cell.tick(mouseX, mouseY, partialTicks);
            }
        }
    }

    /**
     * Dessine le titre située au-dessus de l'inventaire
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The base label drawing runs first, then the inventory name is added only while no
        // analysis runs, because the slide textures cover that area during an analysis.
        super.func_146979_b(mouseX, mouseY);
        TileMicroscope microscope = field_147002_h.getTileEntity();
        if (!microscope.isWorking()) {
            // The y of 162 comes from 256 - 96 + 2 with the height set in the constructor.
            this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
        }
    }

    /**
     * Dessine le fond
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the draw colour to opaque white before any blit, so the textures are drawn
        // without tint.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // x and y center the 176 by 256 texture on the window; for a 480 by 300 window they are
        // 152 and 22.
        int x = (this.width - field_146999_f) / 2;
        int y = (this.height - field_147000_g) / 2;

        // je choisis laquelle des deux textures afficher si le processus a commencer ou non
        TileMicroscope microscope = field_147002_h.getTileEntity();
        // While working, the slide background is drawn first, then either the report and cells or
        // the progress text, and last the slide foreground over everything.
        if (microscope.isWorking()) {
            this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE_SLIDE_BACKGROUND);
            this.blit(x, y, 0, 0, field_146999_f, field_147000_g);

            // je vérifie si le temps de travail est terminé ou non
            if (microscope.getWorkTime() >= microscope.getWorkTimeMax()) {

                // j'affiche les informations de la seringue
                if (microscope.hasSyringeBlood()) {
                    // Slot 1 is read as the syringe; the report appears only if hasSyringeBlood()
                    // is true and the stack carries an NBT tag.
                    ItemStack syringe = microscope.inventory.getStackInSlot(1);
                    if (syringe.func_77942_o()) {
                        String text;
                        // The report starts 168 pixels below field_147009_r (256 - 88); offsetY
                        // moves each following line down from there.
                        float posY = field_147009_r + field_147000_g - 88;
                        float offsetY = 0;
                        Style style = new Style();

                        // The results heading is centered on field_147003_i + 88 by subtracting
                        // half its measured width.
                        text = new TranslationTextComponent("container.evmelia.container_microscope.results").func_150255_a(style.func_150227_a(true).func_150228_d(true)).func_150254_d();
                        this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
                        // After the heading the gap is 18 pixels, then 12 per line. With a sampler
                        // and health only, sampler sits at +18 and health at +30; absent keys take
                        // no space.
                        offsetY += 18;

                        CompoundNBT tag = syringe.func_77978_p();
                        // The sampler line is drawn only when SyringeSampler exists; the stored
                        // value is used as a translation key, with SyringeName appended in
                        // parentheses as plain text when present.
                        if (tag.func_74764_b("SyringeSampler")) {
                            text = new TranslationTextComponent("container.evmelia.container_microscope.sampler").func_150254_d() + ": ";
                            if (tag.func_74764_b("SyringeName")) {
                                TranslationTextComponent sampleSampler = new TranslationTextComponent(tag.func_74779_i("SyringeSampler"));
                                StringTextComponent sampleName = new StringTextComponent(tag.func_74779_i("SyringeName"));
                                text += sampleSampler.func_150254_d() + " (" + sampleName.func_150254_d() + ")";
                            }
                            else {
                                TranslationTextComponent sampleSampler = new TranslationTextComponent(tag.func_74779_i("SyringeSampler"));
                                text = text + sampleSampler.func_150254_d();
                            }
                            this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);

                            offsetY += 12;
                        }

                        // Health, gender and DNA values are passed through
                        // TranslationTextComponent, so the tag stores translation keys for them.
                        if (tag.func_74764_b("SyringeHealth")) {
                            text = new TranslationTextComponent("container.evmelia.container_microscope.health").func_150254_d() + ": "
                                    + new TranslationTextComponent(tag.func_74779_i("SyringeHealth")).func_150254_d();
                            this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);

                            offsetY += 12;
                        }

                        if (tag.func_74764_b("SyringeGender")) {
                            text = new TranslationTextComponent("container.evmelia.container_microscope.gender").func_150254_d() + ": "
                                    + new TranslationTextComponent(tag.func_74779_i("SyringeGender")).func_150254_d();
                            this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);

                            offsetY += 12;
                        }

                        // Unlike the other fields, the age value is appended as the raw tag string
                        // with no translation.
                        if (tag.func_74764_b("SyringeAge")) {
                            text = new TranslationTextComponent("container.evmelia.container_microscope.age").func_150254_d() + ": " +
                                    tag.func_74779_i("SyringeAge");
                            this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);

                            offsetY += 12;
                        }

                        if (tag.func_74764_b("SyringeDna")) {
                            text = new TranslationTextComponent("container.evmelia.container_microscope.dna").func_150254_d() + ": " +
                                    new TranslationTextComponent(tag.func_74779_i("SyringeDna")).func_150254_d();
                            this.font.func_211126_b(text, field_147003_i + field_146999_f / 2 - this.font.func_78256_a(text) / 2, posY + offsetY, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);

                            offsetY += 12;
                        }
                    }
                }

                // j'affiche les cellules
                this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE_CELLS);
                // Cells draw from GUI_TEXTURE_CELLS, which must be bound just before this loop;
                // they are drawn whatever the syringe check found, so an empty list draws nothing.
                for (ScreenEntityCell cell : this.listCells) {
                    cell.drawAnimationY(this);
                }
            }
            else {

                // j'affiche la progression de l'animation, en ajoutant des . tous les 3 ticks
                TranslationTextComponent analyzingComponent = new TranslationTextComponent("container.evmelia.container_microscope.analyzing");
                // Dots cycle from zero to three and step every 3 ticks: work time 7 gives 7 / 3 =
                // 2, 2 % 4 = 2 dots; work time 12 gives 4 % 4 = 0.
                int dotCount = microscope.getWorkTime() / 3 % 4;
                // Width is measured before the dots are appended, so the text's left edge stays
                // fixed while the dots grow instead of shifting each step.
                int textWidth = this.font.func_78256_a(analyzingComponent.func_150254_d());
                for (int i = 0; i < dotCount; i++) {
                    analyzingComponent.func_150258_a(".");
                }
                // The progress text sits 198 pixels below field_147009_r (256 - 58).
                this.font.func_211126_b(analyzingComponent.func_150254_d(), field_147003_i + field_146999_f / 2 - textWidth / 2,
                        field_147009_r + field_147000_g - 58, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
            }

            // The foreground is drawn between these two state calls, after the cells and text, so
            // it is layered over them.
            GlStateManager.func_227740_m_();
            this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE_SLIDE_FOREGROUND);
            this.blit(x, y, 0, 0, field_146999_f, field_147000_g);
            GlStateManager.func_227737_l_();
        }
        else {
            // When idle, only the main texture is drawn; no cells or report appear.
            this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE_MAIN);
            this.blit(x, y, 0, 0, field_146999_f, field_147000_g);
        }
    }

    /**
     * Fonction appelé lorsqu'un des deux boutons sont cliqués
     *
     * @param shouldAnalyze oui ou non on commence l'analyse
     */
    public void analyze(boolean shouldAnalyze) {
        // The server is told first, with the tile position and the flag; the lines below then
        // update the client's copy of the tile so the screen changes at once.
        PacketToServerTileMicroscope.sendMessage(this.field_147002_h.getTileEntity().func_174877_v(), shouldAnalyze);

        TileMicroscope microscope = field_147002_h.getTileEntity();
        // The local tile gets the same flag that was sent, keeping the client view in step with
        // the request.
        microscope.setToAnalyze(shouldAnalyze);
        // Starting swaps to Cancel and builds a fresh slide; cancelling swaps back to Analyze and
        // empties the cell list.
        if (shouldAnalyze) {
            this.buttonAnalyze.visible = false;
            this.buttonCancel.visible = true;

            // je créé la lame microscope
            this.createSlide(microscope);
        }
        else {
            this.buttonAnalyze.visible = true;
            this.buttonCancel.visible = false;

            // je supprime la lame microscope
            this.removeSlide();
        }
    }

    /**
     * Retourne la friction lors des déplacements de chacunes des cellules
     *
     * @return      1.0
     */
    public double getFriction() {
        // A constant friction of 1.0 is returned for every cell.
        return 1.0;
    }

    /**
     * Retourne le bord haut de la zone où les cellules peuvent se déplacer
     *
     * @return      bord haut de la zone des cellules
     */
    public int getBorderTop() {
        // The cell area spans field_147009_r + 18 to + 131 vertically and field_147003_i + 16 to +
        // 160 horizontally, so it is 113 pixels tall and 144 wide.
        return field_147009_r + 18;
    }

    public int getBorderBottom() {
        return field_147009_r + 131;
    }

    public int getBorderLeft() {
        return field_147003_i + 16;
    }

    public int getBorderRight() {
        return field_147003_i + 160;
    }

    /**
     * Créé une cellule avec des paramètres par défaut
     *
     * @param cellType      type de la cellule
     * @param rand          générateur de nombres aléatoires
     * @param id            identifiant de cellule
     * @param speed         vitesse
     * @return              nouvelle cellule
     */
    private ScreenEntityCell createCell(CellType cellType, Random rand, final int id, final double speed) {
        // Start positions keep a margin inside the area: x = left border + 10 + 116 * r lands
        // between field_147003_i + 26 and + 142, y between field_147009_r + 28 and + 113. An 8 by
        // 8 cell at the far corner ends at 150 and 121, still 10 pixels inside. Two further
        // arguments are random: one in [0, 360) and an int in 0 to 15.
        return new ScreenEntityCell(this, id, this.getBorderLeft() + 10 + 116 * rand.nextDouble(), this.getBorderTop() + 10 + 85 * rand.nextDouble(),
                cellType.getOffsetX(), cellType.getOffsetY(), 8, 8, speed, speed, 0, 360 * rand.nextDouble(), 0, 0, 0,
                16, rand.nextInt(16));
    }

    /**
     * Créé une cellule de Slime avec des paramètres par défaut
     * Cette cellule a un déplacement différent des autres
     *
     * @param cellType      type de la cellule
     * @param rand          générateur de nombres aléatoires
     * @param id            identifiant de cellule
     * @param speed         vitesse
     * @return              nouvelle cellule
     */
    private ScreenEntityCell createSlimeCell(CellType cellType, Random rand, final int id, final double speed) {
        // Same placement as createCell, plus an extra argument drawn as 2 + nextInt(3), so it is
        // 2, 3 or 4.
        return new ScreenEntityCellSlime(this, id, (2 + rand.nextInt(3)), this.getBorderLeft() + 10 + 116 * rand.nextDouble(), this.getBorderTop() + 10 + 85 * rand.nextDouble(),
                cellType.getOffsetX(), cellType.getOffsetY(), 8, 8, speed, speed, 0, 360 * rand.nextDouble(), 0, 0, 0,
                16, rand.nextInt(16));
    }

    /**
     * Créé une cellule d'Ender avec des paramètres par défaut
     * Cette cellule a un déplacement différent des autres
     *
     * @param cellType      type de la cellule
     * @param rand          générateur de nombres aléatoires
     * @param id            identifiant de cellule
     * @param speed         vitesse
     * @return              nouvelle cellule
     */
    private ScreenEntityCell createEnderCell(CellType cellType, Random rand, final int id, final double speed) {
        // Same arguments as createCell, but builds a ScreenEntityCellEnder instead.
        return new ScreenEntityCellEnder(this, id, this.getBorderLeft() + 10 + 116 * rand.nextDouble(), this.getBorderTop() + 10 + 85 * rand.nextDouble(),
                cellType.getOffsetX(), cellType.getOffsetY(), 8, 8, speed, speed, 0, 360 * rand.nextDouble(), 0, 0, 0,
                16, rand.nextInt(16));
    }

    /**
     * Créé le modèle des cellules dans ScreenEntityCell
     *
     * @param microscope    version Tile pour accéder aux slots
     */
    private void createSlide(TileMicroscope microscope) {
        // Clearing first means calling this again, from init or analyze, replaces the cells
        // instead of adding a second set.
        listCells.clear();

        // Randomness comes from the tile's world random, so positions and counts change each time
        // a slide is built.
        Random rand = field_147002_h.getTileEntity().func_145831_w().func_201674_k();
        ItemStack syringe = microscope.inventory.getStackInSlot(1);
        // With no tag or no SyringeSampler key, nothing is added and the list stays empty, so the
        // slide shows no cells.
        if (syringe.func_77942_o()) {
            CompoundNBT tag = syringe.func_77978_p();
            if (tag.func_74764_b("SyringeSampler")) {
                String samplerName = tag.func_74779_i("SyringeSampler");
                int numberCells = 0;

                if (samplerName != null && SAMPLE_TYPES.containsKey(samplerName)) {
                    // Each branch adds one to three groups; each group's count is a base plus
                    // nextInt(n), giving base to base + n - 1 cells, each created moving.
                    switch (SAMPLE_TYPES.get(samplerName)) {
                        case DEAD_BLOOD_CELLS:
                            // Dead blood gives 15 to 25 dead cells and nothing else.
                            numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                // Ids restart at 0 in every group loop, so cells from different
                                // groups in the list can share the same id.
                                ScreenEntityCell cell = createCell(CellType.DEAD_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        case ZOMBIEFIED_CELLS:
                        // ZOMBIEFIED_CELLS falls through to share this mix: 10 to 20 dying red
                        // cells, 8 to 16 platelets and 2 to 6 white cells, each with speed in [0,
                        // 0.15).
                        case DYING_BLOOD_CELLS:
                            numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.DYING_RED_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.PLATELETS, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.WHITE_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        case CREEPER_CELLS:
                            // Creeper samples give 15 to 25 creeper cells only.
                            numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.CREEPER_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        case ENDER_CELLS:
                            // All three ender groups go through createEnderCell, with the same
                            // group sizes as ordinary blood: 10 to 20 purple, 8 to 16 platelets, 2
                            // to 6 pink.
                            numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createEnderCell(CellType.ENDER_PURPLE_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createEnderCell(CellType.ENDER_PLATELET_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createEnderCell(CellType.ENDER_PINK_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        case SMILE_CELLS:
                            // Slime samples give 10 to 15 cells, and their speed is higher: 0.20 +
                            // 0.30 * r lies in [0.20, 0.50), against [0, 0.15) for every other
                            // group.
                            numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(6);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createSlimeCell(CellType.SLIME_CELL, rand, id, 0.20D + 0.30D * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        case BURNING_CELLS:
                            // Burning samples give 15 to 25 magma cube cells only.
                            numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.MAGMA_CUBE_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;

                        default:
                            // Builds the ordinary blood mix: 10 to 20 red cells, 8 to 16 platelets
                            // and 2 to 6 white cells.
                            numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.RED_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.PLATELETS, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }

                            numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
                            for (int id = 0; id < numberCells; id++) {
                                ScreenEntityCell cell = createCell(CellType.WHITE_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                                cell.setMoving(true);
                                listCells.add(cell);
                            }
                            break;
                    }
                }
                else {
                    // A sampler string not in SAMPLE_TYPES gets the same ordinary mix as the
                    // default branch.
                    numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
                    for (int id = 0; id < numberCells; id++) {
                        ScreenEntityCell cell = createCell(CellType.RED_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                        cell.setMoving(true);
                        listCells.add(cell);
                    }

                    numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
                    for (int id = 0; id < numberCells; id++) {
                        ScreenEntityCell cell = createCell(CellType.PLATELETS, rand, id, 0.15 * rand.nextDouble());
                        cell.setMoving(true);
                        listCells.add(cell);
                    }

                    numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
                    for (int id = 0; id < numberCells; id++) {
                        ScreenEntityCell cell = createCell(CellType.WHITE_BLOOD_CELL, rand, id, 0.15 * rand.nextDouble());
                        cell.setMoving(true);
                        listCells.add(cell);
                    }
                }
            }
        }
    }

    /**
     * Supprime le modèle de la lame microscope si annulée
     */
    private void removeSlide() {
        // Only the cell list is emptied; buttons are switched by the caller.
        listCells.clear();
    }

    /* types de cellules et leurs coordonnées dans la texture des cellules */
    public enum CellType {

        /**
         * Each offset is the x position of that cell's 8 by 8 sprite in the cells texture; sprites
         * sit side by side in 8-pixel steps on row 0, from 0 to 96.
         */
        WHITE_BLOOD_CELL        ("white_blood_cell",        0, 0),
        PLATELETS               ("platelet_cell",           8, 0),
        RED_BLOOD_CELL          ("red_blood_cell",          16, 0),
        DYING_RED_BLOOD_CELL    ("dying_red_blood_cell",    24, 0),
        DEAD_BLOOD_CELL         ("dead_blood_cell",         32, 0),
        CREEPER_BLOOD_CELL      ("creeper_blood_cell",      40, 0),
        SLIME_CELL              ("slime_cell",              48, 0),
        SLIME_CELL_TRAIL        ("slime_cell_trail",        56, 0),
        MAGMA_CUBE_CELL         ("magma_cube_cell",         64, 0),
        MAGMA_CUBE_CELL_TRAIL   ("magma_cube_cell_trail",   72, 0),
        ENDER_PURPLE_BLOOD_CELL ("ender_purple_blood_cell", 80, 0),
        ENDER_PINK_BLOOD_CELL   ("ender_pink_blood_cell",   88, 0),
        ENDER_PLATELET_CELL     ("ender_platelet_cell",     96, 0);

        /**
         * The name is stored but not read anywhere in this screen.
         */
        private final String name;
        private final int offsetX;
        private final int offsetY;

        CellType(String name, int offsetX, int offsetY) {
            this.name = name;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public String getName() {
            return this.name;
        }

        public int getOffsetX() {
            return this.offsetX;
        }

        /**
         * Package-private, unlike the other getters, so only code in this package can read the y
         * offset.
         */
        int getOffsetY() {
            return this.offsetY;
        }
    }

    /**
     * Every constant here is a value in SAMPLE_TYPES and each has its own case in the switch in
     * createSlide.
     */
    public enum SampleType {
        DEAD_BLOOD_CELLS,
        DYING_BLOOD_CELLS,
        ZOMBIEFIED_CELLS,
        CREEPER_CELLS,
        ENDER_CELLS,
        SMILE_CELLS,
        BURNING_CELLS
    }
}
