package com.evmelia.client.gui.containers;

import com.evmelia.client.gui.base.ScreenHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.BooleanSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shows a machine's slots and, while it works, a progress arrow that grows from left to right.
 * The cleaning table, the DNA extractor and the de-extinction machine use it, each with its own
 * texture, arrow position and tile.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenMachineProgress<T extends Container> extends ContainerScreen<T> {

	private final ResourceLocation guiTexture;
	private final int arrowX;
	private final BooleanSupplier isWorking;
	private final IntUnaryOperator getWorkingScaled;

	public ScreenMachineProgress(T screenContainer, PlayerInventory playerInventory, ITextComponent titleIn, String textureName, int arrowX, BooleanSupplier isWorking, IntUnaryOperator getWorkingScaled) {
		super(screenContainer, playerInventory, titleIn);
		this.guiTexture = new ResourceLocation("evmelia", "textures/gui/" + textureName + ".png");
		this.arrowX = arrowX;
		this.isWorking = isWorking;
		this.getWorkingScaled = getWorkingScaled;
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
		this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
		this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// The 24 by 17 arrow sits right of the 176 px panel in the texture. It is only scaled while
		// working, when the synced maximum work time is set.
		if(this.isWorking.getAsBoolean()) {
			this.func_238474_b_(matrixStack, this.field_147003_i + this.arrowX, this.field_147009_r + 35, 176, 0, this.getWorkingScaled.applyAsInt(24), 17);
		}
	}

}
