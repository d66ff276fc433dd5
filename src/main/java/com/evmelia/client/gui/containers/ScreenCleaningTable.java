package com.evmelia.client.gui.containers;

import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.containers.ContainerCleaningTable;
import com.evmelia.tileentity.TileCleaningTable;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shows the machine's slots and, while it works, a progress arrow that grows from left to right.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenCleaningTable extends ContainerScreen<ContainerCleaningTable> {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("evmelia", "textures/gui/gui_cleaning_table.png");

	public ScreenCleaningTable(ContainerCleaningTable screenContainer, PlayerInventory playerInventory, ITextComponent titleIn) {
		super(screenContainer, playerInventory, titleIn);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
		ScreenHelper.renderCenteredString(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_146999_f / 2, 6);
		ScreenHelper.renderPlayerInventoryString(matrixStack, this.field_230712_o_, this.field_213127_e, this.field_147000_g);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// The 24 by 17 arrow sits right of the 176 px panel in the texture. It is only scaled while
		// working, when the synced maximum work time is set.
		TileCleaningTable tileEntity = this.field_147002_h.getTileEntity();
		if(tileEntity.isWorking()) {
			this.func_238474_b_(matrixStack, this.field_147003_i + 71, this.field_147009_r + 35, 176, 0, tileEntity.getWorkingScaled(24), 17);
		}
	}

}
