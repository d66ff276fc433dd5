/*
 * Shows a DNA editor block's state as three nucleobase letter buttons and one allow button, and
 * sends the chosen letters to the server. func_231160_c_ builds the buttons, and every call of
 * func_230430_a_ re-derives their letters, flags and text through updateButtons. The prev/had
 * fields hold the tile state from the last pass, so updateButtons can react to a changed data
 * container or a changed bottle slot. Every send path reads the letters from buttons 0, 1 and 2 in
 * that order, sends them with a canEdit flag, and also writes both values into the local tile.
 */
package com.evmelia.client.gui;

import java.util.Objects;

import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.components.ScreenButtonDnaEditorAllower;
import com.evmelia.client.gui.components.ScreenButtonNucleobase;
import com.evmelia.containers.ContainerDnaEditor;
import com.evmelia.network.PacketToServerTileDnaEditor;
import com.evmelia.tileentity.TileDnaEditor;
import com.evmelia.enums.Nucleobase;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenDnaEditor extends ContainerScreen<ContainerDnaEditor> {

	/**
	 * One texture serves both the 202x226 background, drawn from its top-left corner, and the
	 * progress strips taken from u 202 and u 211.
	 */
	private static final ResourceLocation GUI_TEXTURE_MAIN = new ResourceLocation("evmelia", "textures/gui/gui_dna_editor.png");

	private ScreenButtonNucleobase buttonNucleobase0;
	private ScreenButtonNucleobase buttonNucleobase1;
	private ScreenButtonNucleobase buttonNucleobase2;
	private ScreenButtonDnaEditorAllower buttonAllow;

	/**
	 * The data container string seen on the last pass; when it differs from the current one, the
	 * letters reload from the container. func_231160_c_ overwrites "AAA" before any comparison.
	 */
	private String prevDataStackDnaString = "AAA";
	/**
	 * Bottle presence per slot on the last pass; when one flips, that slot's letter reloads from
	 * the container string.
	 */
	private boolean hadDnaBottle0 = false;
	private boolean hadDnaBottle1 = false;
	private boolean hadDnaBottle2 = false;

	public ScreenDnaEditor(ContainerDnaEditor screenContainer, PlayerInventory playerInventory, ITextComponent titleIn) {
		super(screenContainer, playerInventory, titleIn);
		field_147003_i = 0;
		field_147009_r = 0;
		// Width 202 and height 226 match the background blit and are used to centre the title and
		// to place buttonAllow.
		field_146999_f = 202;
		field_147000_g = 226;
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// The snapshots are taken before updateButtons runs, so its first pass sees no change and
		// only applies the branch for the current state.
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		hadDnaBottle0 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_0);
		hadDnaBottle1 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_1);
		hadDnaBottle2 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_2);
		prevDataStackDnaString = tileEntity.getDataContainerDnaString();

		// The buttons start from the tile's future DNA, not the container string. charAt(2) needs
		// at least three characters, or it throws StringIndexOutOfBoundsException.
		String dnaShown = tileEntity.getFutureDNA();

		// The letter buttons sit 34 pixels apart (y 24, 58, 92), and each starts with its slot's
		// bottle presence.
		buttonNucleobase0 = new ScreenButtonNucleobase(this, Nucleobase.getNucleobase(dnaShown.charAt(0)),
				field_147003_i + 79, field_147009_r + 24, hadDnaBottle0, GUI_TEXTURE_MAIN);
		buttonNucleobase1 = new ScreenButtonNucleobase(this, Nucleobase.getNucleobase(dnaShown.charAt(1)),
				field_147003_i + 79, field_147009_r + 58, hadDnaBottle1, GUI_TEXTURE_MAIN);
		buttonNucleobase2 = new ScreenButtonNucleobase(this, Nucleobase.getNucleobase(dnaShown.charAt(2)),
				field_147003_i + 79, field_147009_r + 92, hadDnaBottle2, GUI_TEXTURE_MAIN);

		// The allow button's x is half of 202, so 101 past field_147003_i.
		buttonAllow = new ScreenButtonDnaEditorAllower(this, field_147003_i + field_146999_f / 2, field_147009_r + 118,
				false, GUI_TEXTURE_MAIN);

		func_230480_a_(buttonNucleobase0);
		func_230480_a_(buttonNucleobase1);
		func_230480_a_(buttonNucleobase2);
		func_230480_a_(buttonAllow);
		updateButtons();
		// Pushes the shown letters right away, with canEdit equal to the tile's current isWorking
		// value.
		sendDNA();
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// updateButtons runs after drawing, so button state is recomputed on each call of this
		// method.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);

		updateButtons();
	}

	private void updateButtons() {
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		final boolean hasDataStack = tileEntity.hasDataContainerStackRecipe();
		final boolean hasDnaBottle0 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_0);
		final boolean hasDnaBottle1 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_1);
		final boolean hasDnaBottle2 = tileEntity.hasDnaStackInRecipe(TileDnaEditor.SLOT_INDEX_INPUT_DNA_2);
		final boolean hasDataDiskEdited = tileEntity.hasDataContainerStackEdited();
		final String dataStackDnaString = tileEntity.getDataContainerDnaString();

		// While working, the letters are locked. Only the first matching branch runs, so if slots
		// 0 and 1 change in the same pass, only slot 0 reloads, yet the snapshots at the end
		// record both.
		if (tileEntity.isWorking()) {
			buttonNucleobase0.field_230693_o_ = false;
			buttonNucleobase1.field_230693_o_ = false;
			buttonNucleobase2.field_230693_o_ = false;

			// Missing or changed container: all letters reload, the allow button is locked and
			// canEdit false is sent.
			if (!hasDataStack) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				buttonAllow.field_230693_o_ = false;
				buttonAllow.func_238482_a_(
						new TranslationTextComponent("container.evmelia.container_dna_editor.add_data_disk"));
				sendDnaAndAllow(false);
			} else if (!Objects.equals(prevDataStackDnaString, dataStackDnaString)) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				buttonAllow.field_230693_o_ = false;
				buttonAllow.func_238482_a_(
						new TranslationTextComponent("container.evmelia.container_dna_editor.add_data_disk"));
				sendDnaAndAllow(false);
			} else if (hadDnaBottle0 != hasDnaBottle0) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				sendDnaAndAllow(false);
			} else if (hadDnaBottle1 != hasDnaBottle1) {
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				sendDnaAndAllow(false);
			} else if (hadDnaBottle2 != hasDnaBottle2) {
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				sendDnaAndAllow(false);
			} else {
				buttonAllow.func_238482_a_(new TranslationTextComponent(
						"container.evmelia.container_dna_editor.editing_dna"));
				buttonAllow.field_230693_o_ = true;
			}
		} else {
			// An already edited disk locks everything. A changed string still resends through
			// sendDNA, whose canEdit is false here because the tile is not working.
			if (hasDataDiskEdited) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				buttonNucleobase0.field_230693_o_ = false;
				buttonNucleobase1.field_230693_o_ = false;
				buttonNucleobase2.field_230693_o_ = false;
				buttonAllow.field_230693_o_ = false;
				buttonAllow.func_238482_a_(new TranslationTextComponent(
						"container.evmelia.container_dna_editor.data_disk_already_edited"));

				if (!Objects.equals(prevDataStackDnaString, dataStackDnaString)) {
					buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
					buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
					buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
					sendDNA();
				}
			} else if (!hasDataStack) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				buttonNucleobase0.field_230693_o_ = false;
				buttonNucleobase1.field_230693_o_ = false;
				buttonNucleobase2.field_230693_o_ = false;
				buttonAllow.field_230693_o_ = false;
				buttonAllow.func_238482_a_(
						new TranslationTextComponent("container.evmelia.container_dna_editor.add_data_disk"));
			} else if (!tileEntity.hasAnyDnaStackInRecipe()) {
				buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
				buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
				buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
				buttonNucleobase0.field_230693_o_ = false;
				buttonNucleobase1.field_230693_o_ = false;
				buttonNucleobase2.field_230693_o_ = false;
				buttonAllow.field_230693_o_ = false;
				buttonAllow.func_238482_a_(
						new TranslationTextComponent("container.evmelia.container_dna_editor.add_dna_bottle"));
			} else {
				// Each letter button is usable only when its slot holds a bottle.
				buttonNucleobase0.field_230693_o_ = hasDnaBottle0;
				buttonNucleobase1.field_230693_o_ = hasDnaBottle1;
				buttonNucleobase2.field_230693_o_ = hasDnaBottle2;

				if (!Objects.equals(prevDataStackDnaString, dataStackDnaString)) {
					buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
					buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
					buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
					if (hasDnaBottle0) {
						buttonNucleobase0.field_230693_o_ = true;
					}
					if (hasDnaBottle1) {
						buttonNucleobase1.field_230693_o_ = true;
					}
					if (hasDnaBottle2) {
						buttonNucleobase2.field_230693_o_ = true;
					}
					sendDNA();
				}
				// Unlike the working branch, all three slots are checked, so one pass may call
				// sendDNA up to three times.
				if (hadDnaBottle0 != hasDnaBottle0) {
					buttonNucleobase0.setNucleobase(dataStackDnaString, 0);
					sendDNA();
				}
				if (hadDnaBottle1 != hasDnaBottle1) {
					buttonNucleobase1.setNucleobase(dataStackDnaString, 1);
					sendDNA();
				}
				if (hadDnaBottle2 != hasDnaBottle2) {
					buttonNucleobase2.setNucleobase(dataStackDnaString, 2);
					sendDNA();
				}

				// Earlier branches already ensured a data stack and an unedited disk, so editing
				// is allowed exactly when the DNA differs. For example, future "AAG" against
				// container "AAA" gives can_edit.
				final boolean hasDifferentDna = (!tileEntity.getFutureDNA().equals(tileEntity.getDataContainerDnaString()));
				final boolean shouldAllowEditing = (hasDataStack && !hasDataDiskEdited
						&& hasDifferentDna);
				if (buttonAllow.field_230693_o_ != shouldAllowEditing) {
					buttonAllow.field_230693_o_ = shouldAllowEditing;
				}

				if (shouldAllowEditing) {
					buttonAllow.func_238482_a_(new TranslationTextComponent(
							"container.evmelia.container_dna_editor.can_edit"));
				} else {
					buttonAllow.func_238482_a_(new TranslationTextComponent(
							"container.evmelia.container_dna_editor.cannot_edit"));
				}
			}
		}

		// Stored last, so the next pass compares against what this pass saw.
		prevDataStackDnaString = dataStackDnaString;
		hadDnaBottle0 = hasDnaBottle0;
		hadDnaBottle1 = hasDnaBottle1;
		hadDnaBottle2 = hasDnaBottle2;

	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// The title is centred on the 202 width at y 6. The player inventory name goes at x 21, y
		// 226 - 96 + 2 = 132.
		final String s = field_230704_d_.getString();
		this.field_230712_o_.func_238421_b_(matrixStack, s, this.field_146999_f / 2 - this.field_230712_o_.func_78256_a(s) / 2, 6.0F, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
		this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), 21.0F, this.field_147000_g - 96 + 2, ScreenHelper.DEFAULT_CONTAINER_STRING_COLOR);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour before the textured blit so no earlier tint carries over.
		RenderSystem.color4f(1f, 1f, 1f, 1f);
		field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_MAIN);
		// Centres the background; for example, a width of 400 gives x = (400 - 202) / 2 = 99.
		final int x = (this.field_230708_k_ - this.field_146999_f) / 2;
		final int y = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238474_b_(matrixStack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		if (tileEntity.isWorking()) {
			// Progress up to 68 fills two 34-pixel strips. The strip from u 202 grows down from y
			// 49, and beyond 34 the strip from u 211 grows up from y 83. For example, 50 draws the
			// first strip full and a 16-high piece at y 67 from v 18.
			final int progress = tileEntity.getWorkingScaled(68);
			if (progress > 34) {
				func_238474_b_(matrixStack, field_147003_i + 173, field_147009_r + 49, 202, 0, 9, 34);
				func_238474_b_(matrixStack, field_147003_i + 173, field_147009_r + 83 - (progress - 34), 211, 34 - (progress - 34), 9, progress - 34);
			} else {
				func_238474_b_(matrixStack, field_147003_i + 173, field_147009_r + 49, 202, 0, 9, progress);
			}
		}
	}

	/**
	 * Sends the current letters with the caller's canEdit flag.
	 */
	public void sendToAllow(boolean canEdit) {
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		String dnaString = buttonNucleobase0.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase1.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase2.getNucleobase().getNucleobaseLetterString();
		sendToServer(tileEntity, dnaString, canEdit);
	}

	public void sendToToggleAllow() {
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		String dnaString = buttonNucleobase0.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase1.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase2.getNucleobase().getNucleobaseLetterString();
		// Sends the opposite of the tile's working state, so each call flips it.
		boolean canEdit = !tileEntity.isWorking();
		sendToServer(tileEntity, dnaString, canEdit);
	}

	public void sendDNA() {
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		String dnaString = buttonNucleobase0.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase1.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase2.getNucleobase().getNucleobaseLetterString();
		// Keeps the tile's working state while updating only the letters.
		boolean canEdit = tileEntity.isWorking();
		sendToServer(tileEntity, dnaString, canEdit);
	}

	/**
	 * Used by updateButtons with false, so a changed container or bottle during work stops the
	 * edit.
	 */
	private void sendDnaAndAllow(boolean canEdit) {
		final TileDnaEditor tileEntity = field_147002_h.getTileEntity();
		String dnaString = buttonNucleobase0.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase1.getNucleobase().getNucleobaseLetterString();
		dnaString += buttonNucleobase2.getNucleobase().getNucleobaseLetterString();
		sendToServer(tileEntity, dnaString, canEdit);
	}

	private void sendToServer(TileDnaEditor tileEntity, String dnaString, boolean canEdit) {
		// The packet is addressed by the tile's func_174877_v() value. The two setters also put
		// the values into the local tile that updateButtons reads, without waiting for the server.
		PacketToServerTileDnaEditor.sendMessage(tileEntity.func_174877_v(), dnaString, canEdit);
		tileEntity.setAllow(canEdit);
		tileEntity.setFutureDNA(dnaString);
	}

}
