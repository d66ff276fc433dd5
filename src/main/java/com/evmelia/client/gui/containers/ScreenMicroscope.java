/*
 * Client screen for a microscope tile. It shows an analyze button whose label is also the status
 * message, and a cancel button. The choice goes to the server through PacketToServerTileMicroscope
 * and is also set on the local tile. While the tile reports isWorking(), slide textures replace
 * the plain background. An analyzing text animates until the work time reaches its maximum. After
 * that, result lines from the syringe's NBT and the cells that createSlide built from SAMPLE_TYPES
 * are drawn. Glass pane and syringe presence are cached, and func_230451_b_ relabels the analyze
 * button only when either value changes.
 */
package com.evmelia.client.gui.containers;

import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.components.buttons.ButtonStringMultiColored;
import com.evmelia.client.gui.components.entities.ScreenEntityCell;
import com.evmelia.client.gui.components.entities.ScreenEntityCellEnder;
import com.evmelia.client.gui.components.entities.ScreenEntityCellSlime;
import com.evmelia.containers.ContainerMicroscope;
import com.evmelia.enums.Age;
import com.evmelia.enums.Gender;
import com.evmelia.enums.HealthStatus;
import com.evmelia.network.PacketToServerTileMicroscope;
import com.evmelia.tileentity.TileMicroscope;
import com.mojang.blaze3d.matrix.MatrixStack;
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
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge loads this class only on the client distribution, so server-side code must not reference
 * it.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenMicroscope extends ContainerScreen<ContainerMicroscope> 
{

	/**
	 * Drawn alone while the tile is not working; the two slide textures below take its place while
	 * it is.
	 */
	private static final ResourceLocation GUI_TEXTURE_MAIN = new ResourceLocation("evmelia", "textures/gui/gui_microscope.png");
	/**
	 * Bound just before the cells are drawn; CellType x offsets step by 8, matching the 8 by 8
	 * size each factory method passes.
	 */
	private static final ResourceLocation GUI_TEXTURE_CELLS = new ResourceLocation("evmelia", "textures/gui/gui_microscope_cells.png");
	/**
	 * Drawn first in the working layout, under the result text and the cells.
	 */
	private static final ResourceLocation GUI_TEXTURE_SLIDE_BACKGROUND = new ResourceLocation("evmelia", "textures/gui/gui_microscope_slide_background.png");
	/**
	 * Drawn last in the working layout, with blending on, over everything else on the slide.
	 */
	private static final ResourceLocation GUI_TEXTURE_SLIDE_FOREGROUND = new ResourceLocation("evmelia", "textures/gui/gui_microscope_slide_foreground.png");
	
	// Maps the sampled entity type id to the kind of cells shown on the slide
	private static final Map<String, SampleType> SAMPLE_TYPES = new HashMap<String, SampleType>(); static 
	{
	
		// All altered cells
		SAMPLE_TYPES.put(EntityType.field_200727_aF.func_210760_d(), SampleType.DYING_BLOOD_CELLS);
		// Keys must equal the SyringeSampler string stored on a syringe for createSlide to find
		// them; a sampler missing from this map falls back to the ordinary red, platelet and white
		// cell mix.
		SAMPLE_TYPES.put(EntityType.field_200760_az.func_210760_d(), SampleType.DEAD_BLOOD_CELLS);
		// Several ids share ZOMBIEFIED_CELLS, which createSlide handles exactly like
		// DYING_BLOOD_CELLS.
		SAMPLE_TYPES.put(EntityType.field_200725_aD.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_204724_o.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_200763_C.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_200812_z.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_200726_aE.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_233592_ba_.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		SAMPLE_TYPES.put(EntityType.field_233590_aW_.func_210760_d(), SampleType.ZOMBIEFIED_CELLS);
		
		// Creeper cell
		SAMPLE_TYPES.put(EntityType.field_200797_k.func_210760_d(), SampleType.CREEPER_CELLS);
		
		// Ender cells
		SAMPLE_TYPES.put(EntityType.field_200802_p.func_210760_d(), SampleType.ENDER_CELLS);
		// Four ids map to ENDER_CELLS, whose cells are built as ScreenEntityCellEnder.
		SAMPLE_TYPES.put(EntityType.field_200803_q.func_210760_d(), SampleType.ENDER_CELLS);
		SAMPLE_TYPES.put(EntityType.field_200804_r.func_210760_d(), SampleType.ENDER_CELLS);
		SAMPLE_TYPES.put(EntityType.field_200738_ad.func_210760_d(), SampleType.ENDER_CELLS);
		
		// Slime cell
		SAMPLE_TYPES.put(EntityType.field_200743_ai.func_210760_d(), SampleType.SMILE_CELLS);
		
		// Magma cell
		SAMPLE_TYPES.put(EntityType.field_200771_K.func_210760_d(), SampleType.BURNING_CELLS);
		
	}
	
	/**
	 * Filled by createSlide and emptied by removeSlide; drawn in insertion order, and only once
	 * the analysis is finished.
	 */
	private List<ScreenEntityCell> listCells = new ArrayList<ScreenEntityCell>();
	/**
	 * The label shows the current status, and field_230693_o_ is true on it only in the ready
	 * case, when both a glass pane and a syringe are present.
	 */
	private ScreenButtonMicroscope buttonAnalyze;
	/**
	 * Shown in place of the analyze button while working; the two buttons' field_230694_p_ values
	 * are always set opposite to each other.
	 */
	private ScreenButtonMicroscope buttonCancel;
	/**
	 * Presence values seen at the last relabel; func_230451_b_ compares them with the tile's
	 * current values to decide whether the label must change.
	 */
	private boolean lastHasGlassPane = false;
	private boolean lastHasSyringe = false;
	
	public ScreenMicroscope(ContainerMicroscope screenContainer, PlayerInventory playerInventory, ITextComponent titleIn) 
	{
		super(screenContainer, playerInventory, titleIn);
		
		// Set to 0 here; every drawing call below adds field_147003_i to x and field_147009_r to
		// y.
		field_147003_i = 0;
		field_147009_r = 0;
		// field_146999_f is halved to centre text and buttons, and together with field_147000_g it
		// sets the size of each texture blit; a height of 256 puts the results header at +168.
		field_146999_f = 176;
		field_147000_g = 256;
		
	}

	/**
	 * Rebuilds both buttons on each call, after the superclass call. It caches the current
	 * presence values and chooses the label in priority order: missing glass pane, then missing
	 * syringe, then ready. If the tile is already working, it also rebuilds the slide, so
	 * reopening during an analysis shows cells again.
	 */
	@Override
	public void func_231160_c_()
	{
		super.func_231160_c_();
		
		TileMicroscope microscope = field_147002_h.getTileEntity();
		lastHasGlassPane = microscope.hasGlassPane();
		lastHasSyringe = microscope.hasSyringeBlood();
		ITextComponent text;
		// Height 10 at y +128; the width starts at 0 and is replaced below by the label's text
		// width, so the button is exactly as wide as its text.
		buttonAnalyze = new ScreenButtonMicroscope(this, true, 0, this.field_147009_r + 128, 0, 10);

		// Show status messages
		if (!this.lastHasGlassPane)
		{
			text = new TranslationTextComponent("container.evmelia.container_microscope.missing.glass_pane");
			// Cleared whenever a precondition is missing; only the ready branch sets it true.
			this.buttonAnalyze.field_230693_o_ = false;
		}
		else if (!this.lastHasSyringe)
		{
			text = new TranslationTextComponent("container.evmelia.container_microscope.missing.syring");
			this.buttonAnalyze.field_230693_o_ = false;
		}
		else
		{
			text = new TranslationTextComponent("container.evmelia.container_microscope.ready");
			this.buttonAnalyze.field_230693_o_ = true;
		}

		this.buttonAnalyze.func_238482_a_(text);
		// Width has to be set before x, because x is computed from it. For example, a
		// field_146999_f of 176 and a 60 px label give x = field_147003_i + 88 - 30.
		this.buttonAnalyze.func_230991_b_(this.field_230712_o_.func_78256_a(text.getString()));
		this.buttonAnalyze.setX(this.field_147003_i + this.field_146999_f / 2 - this.buttonAnalyze.func_230998_h_() / 2);
		
		text = new TranslationTextComponent("container.evmelia.container_microscope.cancel");
		// Sits 7 below the analyze button, at +135, and is centred the same way.
		this.buttonCancel = new ScreenButtonMicroscope(this, false, 0, this.field_147009_r + 135, 0, 10);
		this.buttonCancel.func_238482_a_(text);
		this.buttonCancel.func_230991_b_(this.field_230712_o_.func_78256_a(text.getString()));
		this.buttonCancel.setX(this.field_147003_i + this.field_146999_f / 2 - this.buttonCancel.func_230998_h_() / 2);

		// Restoring the working state regenerates the cells, so their positions and counts differ
		// from those shown before the screen was reopened.
		if (microscope.isWorking())
		{
			this.buttonAnalyze.field_230694_p_ = false;
			this.buttonCancel.field_230694_p_ = true;
			createSlide(microscope);
		}
		else
		{
			this.buttonAnalyze.field_230694_p_ = true;
			this.buttonCancel.field_230694_p_ = false;
		}
		
		// Both buttons are always added; analyze() later flips field_230694_p_ on each instead of
		// adding or removing them.
		this.func_230480_a_(this.buttonAnalyze);
		this.func_230480_a_(this.buttonCancel);
	
	}
	
	/**
	 * Calls func_230446_a_ before the superclass pass and func_230459_a_ after it, so their output
	 * lies beneath and above the container contents respectively.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) 
	{	
		func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		func_230459_a_(matrixStack, mouseX, mouseY);
	}

	/**
	 * Reads presence from the tile on every call but relabels only when it differs from the cached
	 * pair, so the text is not measured again on each call. The branches keep the same priority as
	 * func_231160_c_.
	 */
	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
	{
		
		TileMicroscope microscope = field_147002_h.getTileEntity();
		
		boolean hasGlassPane = microscope.hasGlassPane();
		boolean hasSyringe = microscope.hasSyringeBlood();
		
		// The player inventory title is only shown while the slide is not displayed
		if (!microscope.isWorking())
		{
			ScreenHelper.renderPlayerInventoryString(matrixStack, this.field_230712_o_, this.field_213127_e, this.field_147000_g);
		}
		
		// Check if glass pane slides or syringe items or both have been added or removed
		if (lastHasGlassPane != hasGlassPane || lastHasSyringe != hasSyringe)
		{
				
			// Each branch sets the label, then the width from the measured text, then the centred
			// x; that order matters because x depends on the width.
			ITextComponent text;
				
			if (!hasGlassPane)
			{
				text = new TranslationTextComponent("container.evmelia.container_microscope.missing.glass_pane");
				this.buttonAnalyze.func_238482_a_(text);				
				this.buttonAnalyze.func_230991_b_(this.field_230712_o_.func_78256_a(text.getString()));
				this.buttonAnalyze.setX(this.field_147003_i + this.field_146999_f / 2 - this.buttonAnalyze.func_230998_h_() / 2);
				this.buttonAnalyze.field_230693_o_ = false;
			}
			else if (!hasSyringe)
			{
				text = new TranslationTextComponent("container.evmelia.container_microscope.missing.syring");
				this.buttonAnalyze.func_238482_a_(text);				
				this.buttonAnalyze.func_230991_b_(this.field_230712_o_.func_78256_a(text.getString()));
				this.buttonAnalyze.setX(this.field_147003_i + this.field_146999_f / 2 - this.buttonAnalyze.func_230998_h_() / 2);
				this.buttonAnalyze.field_230693_o_ = false;
			}
			else
			{
				text = new TranslationTextComponent("container.evmelia.container_microscope.ready");
				this.buttonAnalyze.func_238482_a_(text);				
				this.buttonAnalyze.func_230991_b_(this.field_230712_o_.func_78256_a(text.getString()));
				this.buttonAnalyze.setX(this.field_147003_i + this.field_146999_f / 2 - this.buttonAnalyze.func_230998_h_() / 2);
				this.buttonAnalyze.field_230693_o_ = true;
			}
			
			// Caching after relabelling makes later calls do nothing until the tile's presence
			// changes again.
			lastHasGlassPane = hasGlassPane;
			lastHasSyringe = hasSyringe;
		}
		
	}

	/**
	 * Picks the layout from isWorking(). The working layout draws the slide background, then
	 * either the results and cells or the analyzing text, then the blended foreground. The other
	 * layout draws only the main texture.
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		// Resets the tint to opaque white so the textures are not coloured by earlier drawing.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		TileMicroscope microscope = field_147002_h.getTileEntity();
		
		if (microscope.isWorking())
		{
			// - Render background (the backside) -
			this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_SLIDE_BACKGROUND);
			// Copies a field_146999_f by field_147000_g region from texture origin 0,0 to the
			// screen origin.
			this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
			
			// - Render cells -
			
			// Render when the analysis is finished
			if (microscope.getWorkTime() >= microscope.getWorkTimeMax())
			{
				
				// Check if the microscope has a syringe to analyze
				if (microscope.hasSyringeBlood())
				{
					ItemStack syringe;
					CompoundNBT compound;
					String text;
					TranslationTextComponent textComponent;
					StringTextComponent textStringComponent;
					float resultsTop, lineOffset;
				
					// Get ItemStack of the syringe
					syringe = microscope.inventory.getStackInSlot(TileMicroscope.SLOT_INDEX_INPUT_SYRINGE);
					
					// Results appear only if the syringe has a tag; each key that is present adds
					// one centred line and advances lineOffset, so missing keys leave no gaps.
					if (syringe.func_77942_o())
					{
					
						// With field_147000_g = 256, resultsTop is field_147009_r + 168. The header
						// is drawn there, the first result line 18 below it and each further line 12
						// below the previous one, e.g. +186, +198, +210.
						resultsTop = (float) this.field_147009_r + this.field_147000_g - 88;
						lineOffset = 0;
						
						// Get compound of the syringe
						compound = syringe.func_77978_p();
						
						// Render header
						text = TextFormatting.BOLD.toString() + TextFormatting.UNDERLINE + new TranslationTextComponent("container.evmelia.container_microscope.results").getString();
						this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
						// The header is followed by 18 of spacing, and every result line after it
						// by 12.
						lineOffset += 18;
						
						// Render sampler's name
						if (compound.func_74764_b("SyringeSampler"))
						{
							// The sampler value is translated as a key; if SyringeName also
							// exists, it is appended untranslated in parentheses after it.
							text = new TranslationTextComponent("container.evmelia.container_microscope.sampler").getString() + ": ";
							if (compound.func_74764_b("SyringeName"))
							{
								textComponent = new TranslationTextComponent(compound.func_74779_i("SyringeSampler"));
								textStringComponent = new StringTextComponent(compound.func_74779_i("SyringeName"));
								text += textComponent.getString() + " (" + textStringComponent.getString() + ")";
							}
							else
							{
								textComponent = new TranslationTextComponent(compound.func_74779_i("SyringeSampler"));
								text += textComponent.getString();
							}
			
							this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
							lineOffset += 12;
						}
					
						// Render health
						if (compound.func_74764_b("SyringeHealth"))
						{
							// Both the label key from HealthStatus.getEnumName() and the stored
							// value are translated.
							text = new TranslationTextComponent(HealthStatus.getEnumName()).getString() + ": " + new TranslationTextComponent(compound.func_74779_i("SyringeHealth")).getString();
							this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
							lineOffset += 12;
						}
						
						// Render gender
						if (compound.func_74764_b("SyringeGender"))
						{
							text = new TranslationTextComponent(Gender.getEnumName()).getString() + ": " + new TranslationTextComponent(compound.func_74779_i("SyringeGender")).getString();
							this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
							lineOffset += 12;
						}
						
						// Render age
						if (compound.func_74764_b("SyringeAge"))
						{
							// The age value is appended raw, while the other result values are
							// translated.
							text = new TranslationTextComponent(Age.getEnumName()).getString() + ": " + compound.func_74779_i("SyringeAge");
							this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
							lineOffset += 12;
						}
						
						// Render DNA
						if (compound.func_74764_b("SyringeDna"))
						{
							// The label uses a fixed key, and the stored DNA value is translated
							// as a key.
							text = new TranslationTextComponent("enum.evmelia.dna").getString() + ": " + new TranslationTextComponent(compound.func_74779_i("SyringeDna")).getString();
							this.field_230712_o_.func_238421_b_(matrixStack, text, this.field_147003_i + this.field_146999_f / 2 - (this.field_230712_o_.func_78256_a(text) / 2), resultsTop + lineOffset, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
							lineOffset += 12;
						}
					}
					
				}
				
				// This will render the cells
				this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_CELLS);
				// Cells are drawn even when the syringe is gone, because listCells is only changed
				// by createSlide and removeSlide; an empty list draws nothing.
				for (ScreenEntityCell entity: listCells)
				{
					entity.func_230430_a_(matrixStack, x, y, partialTicks);
				}
				
			}
			else
			{
				int dotCount;
				TranslationTextComponent analyzing = new TranslationTextComponent("container.evmelia.container_microscope.analyzing");
				// Cycles through 0 to 3 dots, one step every 3 counts of getWorkTime(). For
				// example, 10 gives 10 / 3 = 3 and 3 % 4 = 3 dots, while 12 gives 4 % 4 = 0. A
				// negative work time makes dotCount zero or below, so no dots are drawn.
				dotCount = microscope.getWorkTime() / 3 % 4;
				// Width is taken before the dots are added so the text does not shift
				int txtWidth = this.field_230712_o_.func_78256_a(analyzing.getString());
				
				for (int i = 0; i < dotCount; ++i) 
				{
					analyzing.func_240702_b_(".");
				}
				
				// With field_147000_g at 256, the text sits at field_147009_r + 198 and is centred
				// on the width measured without dots.
				this.field_230712_o_.func_238421_b_(matrixStack, analyzing.getString(), this.field_147003_i + this.field_146999_f / 2 - (txtWidth / 2), this.field_147009_r + this.field_147000_g - 58.0F, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
			}
			
			// - Render foreground (the transparent background)
			GlStateManager.func_227740_m_(); // enableBlend
			// Blending is needed so the foreground's transparent areas let the slide show through;
			// it is switched off right after so later drawing is not blended.
			this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_SLIDE_FOREGROUND);
			this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
			GlStateManager.func_227737_l_(); // disableBlend
			
			
		}
		else
		{
			// Render the GUI background
			this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_MAIN);
			// Same blit as the slide background, but using the main texture.
			this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		}
		
	}


	/**
	 * Called by either button with that button's fixed flag. Sends the flag for the tile's
	 * position to the server, sets it on the local tile, swaps which button has field_230694_p_
	 * set, and builds the slide on start or clears it on cancel.
	 */
	public void analyze(boolean shouldAnalyze)
	{
		
		// Tell the server tile entity to start or stop analyzing
		PacketToServerTileMicroscope.sendMessage(field_147002_h.getTileEntity().func_174877_v(), shouldAnalyze);

		// Swap analyze / cancel button
		TileMicroscope tileEntity = field_147002_h.getTileEntity();
		
		// Setting the flag locally as well keeps the client tile in step without waiting for the
		// server.
		tileEntity.setToAnalyze(shouldAnalyze);
		
		if (shouldAnalyze)
		{
			this.buttonAnalyze.field_230694_p_ = false;
			this.buttonCancel.field_230694_p_ = true;
			createSlide(tileEntity);
		}
		else
		{
			this.buttonAnalyze.field_230694_p_ = true;
			this.buttonCancel.field_230694_p_ = false;
			removeSlide();
		}
		
	}

	/**
	 * Each constant carries a name and an x,y offset into GUI_TEXTURE_CELLS. The x offsets rise by
	 * 8 per constant, from 0 to 96, and y is always 0, so the 13 sprites span x 0 to 104 in one
	 * row.
	 */
	public enum CellType
	{
		
		WHITE_BLOOD_CELL("white_blood_cell", 0, 0),
		PLATELETS("platelet_cell", 8, 0),
		RED_BLOOD_CELL("red_blood_cell", 16, 0),
		DYING_RED_BLOOD_CELL("dying_red_blood_cell", 24, 0),
		DEAD_BLOOD_CELL("dead_blood_cell", 32, 0),
		CREEPER_BLOOD_CELL("creeper_blood_cell", 40, 0),
		SLIME_CELL("slime_cell", 48, 0),
		SLIME_CELL_TRAIL("slime_cell_trail", 56, 0),
		MAGMA_CUBE_CELL("magma_cube_cell", 64, 0),
		MAGMA_CUBE_CELL_TRAIL("magma_cube_cell_trail", 72, 0),
		ENDER_PURPLE_BLOOD_CELL("ender_purple_blood_cell", 80, 0),
		ENDER_PINK_BLOOD_CELL("ender_pink_blood_cell", 88, 0),
		ENDER_PLATELET_CELL("ender_platelet_cell", 96, 0);
		
		private final String name;
		private final int offsetX;
		private final int offsetY;
		
		CellType(String name, int offsetX, int offsetY)
		{
			this.name = name;
			this.offsetX = offsetX;
			this.offsetY = offsetY;
		}
		
		public String getName()
		{
			return this.name;
		}
		
		public int getOffsetX()
		{
			return this.offsetX;
		}
		
		int getOffsetY()
		{
			return this.offsetY;
		}
		
	}
	
	/**
	 * Looked up from SAMPLE_TYPES by the syringe's sampler string; each value selects one case in
	 * createSlide's switch.
	 */
	public enum SampleType
	{
		
		DEAD_BLOOD_CELLS,
		DYING_BLOOD_CELLS,
		ZOMBIEFIED_CELLS,
		CREEPER_CELLS,
		ENDER_CELLS,
		SMILE_CELLS,
		BURNING_CELLS;
		
	}

	/**
	 * Returns a fixed 1.0 whatever the state; the border accessors below give the slide bounds
	 * relative to the screen origin.
	 */
	public double getFriction()
	{
		return 1.0D;
	}
	
	/**
	 * With both origins at 0, the bounds run from x 16 to 160 and from y 18 to 131, an area of 144
	 * by 113.
	 */
	public int getBorderTop()
	{
		return this.field_147009_r + 18;
	}
	
	public int getBorderBottom()
	{
		return this.field_147009_r + 131;
	}
	
	public int getBorderLeft()
	{
		return this.field_147003_i + 16;
	}
	
	public int getBorderRight()
	{
		return this.field_147003_i + 160;
	}
	
	/**
	 * The spawn point is random: x in [left+10, left+126) and y in [top+10, top+95), which keeps
	 * spawns at least 18 inside the right and bottom borders. The other arguments pass the sprite
	 * offset, an 8 by 8 size, 16, a random value from 0 to 15, the speed twice, and a random value
	 * in [0, 360).
	 */
	private ScreenEntityCell createGenericCell(CellType type, Random rand, double speed)
	{
		return new ScreenEntityCell(this, getBorderLeft() + 10 + 116.0D * rand.nextDouble(), getBorderTop() + 10 + 85.0D * rand.nextDouble(), type.getOffsetX(), type.getOffsetY(), 8, 8, 16, rand.nextInt(16), speed, speed, 0.0D, 360.0D * rand.nextDouble(), 0.0D, 0.0D, 0.0D);
	}
	
	private ScreenEntityCell createSlimeCell(CellType type, Random rand, double speed)
	{
		// Same placement and arguments as createGenericCell, plus a random value from 2 to 4
		// passed ahead of them to ScreenEntityCellSlime.
		return new ScreenEntityCellSlime(this, 2 + rand.nextInt(3), getBorderLeft() + 10 + 116.0D * rand.nextDouble(), getBorderTop() + 10 + 85.0D * rand.nextDouble(), type.getOffsetX(), type.getOffsetY(), 8, 8, 16, rand.nextInt(16), speed, speed, 0.0D, 360.0D * rand.nextDouble(), 0.0D, 0.0D, 0.0D);
	}
	
	private ScreenEntityCell createEnderCell(CellType type, Random rand, double speed)
	{
		// Same placement and arguments as createGenericCell, but the cell is built as
		// ScreenEntityCellEnder.
		return new ScreenEntityCellEnder(this, getBorderLeft() + 10 + 116.0D * rand.nextDouble(), getBorderTop() + 10 + 85.0D * rand.nextDouble(), type.getOffsetX(), type.getOffsetY(), 8, 8, 16, rand.nextInt(16), speed, speed, 0.0D, 360.0D * rand.nextDouble(), 0.0D, 0.0D, 0.0D);
	}
	
	/**
	 * Empties listCells first, then fills it only when the syringe has a tag containing
	 * SyringeSampler. Without one the list stays empty, so the finished slide shows no cells. A
	 * known sampler picks a case by its SampleType, and an unknown sampler gets the red, platelet
	 * and white mix.
	 */
	private void createSlide(TileMicroscope microscope)
	{
		
		listCells.clear();
		// Positions, angles and speeds are drawn from this rand; the cell counts call
		// microscope.func_145831_w().func_201674_k() again each time.
		Random rand = field_147002_h.getTileEntity().func_145831_w().func_201674_k();
		
		// Get ItemStack of the syringe
		ItemStack syringe = microscope.inventory.getStackInSlot(TileMicroscope.SLOT_INDEX_INPUT_SYRINGE);
		
		if (syringe.func_77942_o())
		{
			
			// Get compound of the syringe
			CompoundNBT compound = syringe.func_77978_p();
			
			if (compound.func_74764_b("SyringeSampler"))
			{
				
				String samplerName = compound.func_74779_i("SyringeSampler");
				int numberCells = 0;

				if (samplerName != null && SAMPLE_TYPES.containsKey(samplerName))
				{
					switch (SAMPLE_TYPES.get(samplerName))
					{
							case DEAD_BLOOD_CELLS:
								
								// Add the dead blood cells
								numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.DEAD_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								break;
							case ZOMBIEFIED_CELLS:
							case DYING_BLOOD_CELLS:
								
								// Add the dying red blood cells
								numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.DYING_RED_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the platelet cells
								numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.PLATELETS, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the white blood cells
								numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.WHITE_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
						
								break;
							case CREEPER_CELLS:
								
								numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.CREEPER_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								break;
							case ENDER_CELLS:
								
								// Add the ender adjusted red blood cells
								numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createEnderCell(CellType.ENDER_PURPLE_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the ender adjusted platelet cells
								numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createEnderCell(CellType.ENDER_PLATELET_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the ender adjusted white blood cells
								numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createEnderCell(CellType.ENDER_PINK_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								
								break;
							case SMILE_CELLS:
								
								// Gives 10 to 15 slime cells, faster than all other kinds at a
								// speed between 0.2 and 0.5.
								numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(6);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createSlimeCell(CellType.SLIME_CELL, rand, 0.2D + 0.3 * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								break;
							case BURNING_CELLS:
								
								// Gives 15 to 25 magma cube cells at the usual speed.
								numberCells = 15 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.MAGMA_CUBE_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								break;
							default:
								
								// Add the red blood cells
								numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.RED_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the platelet cells
								numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.PLATELETS, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								// Add the white blood cells
								numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
								for (int id = 0; id < numberCells; ++id)
								{
									ScreenEntityCell cell = this.createGenericCell(CellType.WHITE_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
									cell.setMoving(true);
									listCells.add(cell);
								}
								
								break;
					}
					
				}
				else
				{
					// Add the red blood cells
					numberCells = 10 + microscope.func_145831_w().func_201674_k().nextInt(11);
					for (int id = 0; id < numberCells; ++id)
					{
						ScreenEntityCell cell = this.createGenericCell(CellType.RED_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
						cell.setMoving(true);
						listCells.add(cell);
					}
					
					// Add the platelet cells
					numberCells = 8 + microscope.func_145831_w().func_201674_k().nextInt(9);
					for (int id = 0; id < numberCells; ++id)
					{
						ScreenEntityCell cell = this.createGenericCell(CellType.PLATELETS, rand, 0.15D * rand.nextDouble());
						cell.setMoving(true);
						listCells.add(cell);
					}
					
					// Add the white blood cells
					numberCells = 2 + microscope.func_145831_w().func_201674_k().nextInt(5);
					for (int id = 0; id < numberCells; ++id)
					{
						ScreenEntityCell cell = this.createGenericCell(CellType.WHITE_BLOOD_CELL, rand, 0.15D * rand.nextDouble());
						cell.setMoving(true);
						listCells.add(cell);
					}
				}
				
			}
			
		}
		
	}
	
	private void removeSlide()
	{
		
		listCells.clear();
		
	}

	/**
	 * A text button that holds a fixed flag; a click passes it to analyze, with true for the
	 * analyze button and false for the cancel button.
	 */
	private class ScreenButtonMicroscope extends ButtonStringMultiColored
	{
		
		private ScreenMicroscope screenMicroscope;
		private boolean shouldAnalyze;
		
		public ScreenButtonMicroscope(ScreenMicroscope screenMicroscope, boolean shouldAnalyze, int posX, int posY, int sizeWidth, int sizeHeight)
		{
			// Starts with an empty label and the given width; func_231160_c_ sets the real label
			// and width right after construction.
			super(new StringTextComponent(""), posX, posY, sizeWidth, sizeHeight);
			this.colorActive = TextFormatting.WHITE.func_211163_e();
			this.colorHovered = TextFormatting.GOLD.func_211163_e();
			this.screenMicroscope = screenMicroscope;
			this.shouldAnalyze = shouldAnalyze;
		}

		@Override
		public void func_230982_a_(double mouseX, double mouseY)
		{
			// Ignores the mouse coordinates and passes only this button's flag on to analyze.
			this.screenMicroscope.analyze(this.shouldAnalyze);
		}
		
	}
	
}
