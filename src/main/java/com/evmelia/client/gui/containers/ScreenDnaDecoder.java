/*
 * Client screen for a DNA decoder container. The left panel holds a scrollable list of
 * de-extincted entries sorted by name, each showing the research percent taken from the pad stack
 * in the tile. The right panel draws the machine texture and progress bars from the tile's state.
 * Each render calls updateScreen, which rebuilds the list when the pad stack changes and sends an
 * empty research when the pad is removed. Scroll and drag input shift the buttons vertically
 * through onMouseDragY. Mouse movement pushes an inside-area flag into every button, and each
 * button refuses input while that flag is false.
 */
package com.evmelia.client.gui.containers;

import com.evmelia.client.gui.base.IScreenConstrainedIcon;
import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.client.gui.base.IScreenConstraintDragScroll;
import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.components.buttons.ButtonString;
import com.evmelia.client.gui.components.buttons.ButtonStringMultiColored;
import com.evmelia.containers.ContainerDnaDecoder;
import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeDatabase;
import com.evmelia.network.PacketToServerTileDnaDecoder;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.utils.ResearchHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Screen layout with field_147003_i at 0: the left list spans x 8 to 118 (guiLeftConstraint to
 * guiRightConstraint), the right panel starts at 130, and 130 + 176 gives the total width of 306.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenDnaDecoder extends ContainerScreen<ContainerDnaDecoder> implements IScreenConstraint, IScreenConstraintDragScroll {

	private static final ResourceLocation GUI_TEXTURE_RIGHT_PANEL = new ResourceLocation("evmelia", "textures/gui/gui_dna_decoder_right_panel.png");

	private static final ResourceLocation GUI_TEXTURE_LEFT_PANEL = new ResourceLocation("evmelia", "textures/gui/gui_dna_decoder_left_panel.png");
	/**
	 * Inset of the list from the left edge. It is counted on both sides of the list, and also used
	 * as the gap before the right panel.
	 */
	private static final int LEFT_PANEL_FRAME_BORDER_X = 8;

	/**
	 * Last pad stack seen by updateScreen. Starts as ItemStack.field_190927_a, so the list only
	 * rebuilds once the tile reports a different stack.
	 */
	private ItemStack prevDePadStack = ItemStack.field_190927_a;

	/**
	 * Height of the list contents: the top border plus every button, raised to at least the
	 * visible height. guiTopConstraintDragScroll subtracts the visible height from it.
	 */
	private int totalListHeight = 0;
	private int panelSizeX = 0;
	/**
	 * Scroll state returned by scrollMouseY and dragMouseY. Reset to 0 whenever the buttons are
	 * rebuilt at their unscrolled positions.
	 */
	private double yDrag = 0;
	
	public ScreenDnaDecoder(ContainerDnaDecoder screenContainer, PlayerInventory playerInventory, ITextComponent titleIn) {
		super(screenContainer, playerInventory, titleIn);
		
		// getPanelWidth returns a fixed 110 here, and that width feeds the width below.
		this.panelSizeX = this.getPanelWidth();
		
		this.field_147003_i = 0;
		this.field_147009_r = 0;
		
		// 110 + 8 * 2 + 4 + 176 = 306: the list, its two borders, a 4-pixel gap and the 176-wide
		// right panel.
		this.field_146999_f = this.panelSizeX + LEFT_PANEL_FRAME_BORDER_X * 2 + 4 + 176;
		this.field_147000_g = 174;
	}
	
	@Override
	public void func_231160_c_() {
		// Rebuilds the buttons after the parent has run, so positions use the current
		// field_147009_r.
		super.func_231160_c_();
		this.updateButtons();
	}
	
	private void updateScreen() {
		TileDnaDecoder tileEntity = this.field_147002_h.getTileEntity();
		
		ItemStack currentDePadStack = tileEntity.getDePadStack();
		// Runs on every render. The list is rebuilt only when the tile's stack no longer matches
		// prevDePadStack by func_77970_a.
		if(!ItemStack.func_77970_a(currentDePadStack, this.prevDePadStack)) {
			this.prevDePadStack = currentDePadStack;
			this.updateButtons();
			
			// An emptied pad slot sends an empty name, which also clears the research on the
			// client tile through sendResearch.
			if(currentDePadStack.func_190926_b()) {
				this.sendResearch("");
			}
		}
	}
	
	private void updateButtons() {
		// Both widget lists are cleared before re-adding, so repeated rebuilds never duplicate
		// buttons.
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.totalListHeight = 0;
		this.yDrag = 0;
		
		TileDnaDecoder tileEntity = this.field_147002_h.getTileEntity();
		
		ItemStack dePadStack = tileEntity.getDePadStack();
		// Without a valid pad item the screen keeps no buttons and totalListHeight stays 0.
		if(!tileEntity.isDePadItem(dePadStack)) {
			return;
		}
		
		if(!DeDatabase.LIST_DE_EXTINCTED.isEmpty()) {
			List<DeExtincted> deExtinctedList = new ArrayList<DeExtincted>();
			for(DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
				deExtinctedList.add(deExtincted);
			}
			
			if(!deExtinctedList.isEmpty()) {
				// Sorted by getName, not by the translated text shown on the button.
				Collections.sort(deExtinctedList, new Comparator<DeExtincted>() {
					@Override
					public int compare(DeExtincted deExtincted1, DeExtincted deExtincted2) {
						return deExtincted1.getName().compareTo(deExtincted2.getName());
					}
				});

				int leftPanelBorder = 4;
				// 110 - 2 * 4 = 102 pixels wide, so each button sits 4 pixels inside the left and
				// right edges of the list.
				int buttonWidth = this.guiRightConstraint() - this.guiLeftConstraint() - 2 * leftPanelBorder;
				
				int leftOffset = this.guiLeftConstraint() + leftPanelBorder;
				int offset = 34; //25 + 5 + 4
				
				this.totalListHeight += leftPanelBorder;
				for(DeExtincted deExtincted : deExtinctedList) {
					// The research percent is scaled to 100 per entry from the pad stack, and
					// buttons are stacked downward by the height each one reports.
					ButtonDecoderDeExtincted buttonDecoder = new ButtonDecoderDeExtincted(this, deExtincted, ResearchHelper.getResearchScaled(dePadStack, deExtincted, 100), leftOffset, this.field_147009_r + offset, buttonWidth, 16);
					this.func_230480_a_(buttonDecoder);
					this.totalListHeight += buttonDecoder.func_238483_d_();
					offset += buttonDecoder.func_238483_d_();
				}
				
				// With 10 buttons reporting 16 each, the height is 4 + 160 = 164. That is larger
				// than the visible 165 - 30 = 135, so 164 is kept and scrolling has 29 pixels of
				// range.
				this.totalListHeight = Math.max(this.totalListHeight, this.guiBottomConstraint() - this.guiTopConstraint());
			}
		}
	}

	public int getPanelWidth() {
		return 110;
	}
	
	public int calculatePanelWidth() {
		// The result is at least 17. Otherwise it is the widest of 8 plus the font width of "100%
		// " and the translated name, checked over every entry.
		int width = (7 + 9) + 1;
		
		if(!DeDatabase.LIST_DE_EXTINCTED.isEmpty()) {
			for(DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
				int nameSizeX = 8 + Minecraft.func_71410_x().field_71466_p.func_78256_a("100% " + new TranslationTextComponent(deExtincted.getUnlocalizedName()).getString());
				if(nameSizeX > width) {
					width = nameSizeX;
				}
			}
		}
		
		return width;
	}
	
	@Override
	public void func_212927_b(double mouseX, double mouseY) {
		// The inside-area result is copied into every list button. All their input overrides check
		// this value.
		boolean isInsideConstraint = this.isInsideArea(mouseX, mouseY);
		for(Widget button : this.field_230710_m_) {
			if(button instanceof ButtonDecoderDeExtincted) {
				((ButtonDecoderDeExtincted)button).setInsideConstraint(isInsideConstraint);
			}
		}
	}
	
	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double ds) {
		// Scrolling only moves the list when the pointer is inside the area, stepping by 10. The
		// parent still receives the event either way.
		if(this.isInsideArea(mouseX, mouseY)) {
			this.yDrag = this.scrollMouseY(this.yDrag, ds, 10);
		}		
		
		return super.func_231043_a_(mouseX, mouseY, ds);
	}
	
	@Override
	public boolean func_231045_a_(double mouseX, double mouseY, int buttonKey, double dx, double dy) {
		// Only drags with button 0 inside the area move the list.
		if(buttonKey == 0) {
			if(this.isInsideArea(mouseX, mouseY)) {
				this.yDrag = this.dragMouseY(this.yDrag, dy);
			}
		}
		
		return super.func_231045_a_(mouseX, mouseY, buttonKey, dx, dy);
	}
	
	@Override
	public void onMouseDragY(int dy) {
		for(Widget button : this.field_230710_m_) {
			if(button instanceof ButtonDecoderDeExtincted) {
				ButtonDecoderDeExtincted buttonStringDeExtincted = (ButtonDecoderDeExtincted)button;
				// Scrolling moves buttons by changing their y. Nothing is rebuilt, which is why
				// updateButtons resets yDrag when it recreates them.
				buttonStringDeExtincted.addY(dy);
			}
		}
	}

	@Override
	public void onMouseScroll(int ds) {
		this.onMouseDragY(ds);
	}

	@Override
	public int guiLeftConstraint() {
		return this.field_147003_i + LEFT_PANEL_FRAME_BORDER_X;
	}

	@Override
	public int guiRightConstraint() {
		return this.guiLeftConstraint() + this.panelSizeX;
	}

	@Override
	public int guiTopConstraint() {
		return this.field_147009_r + 30;
	}

	@Override
	public int guiBottomConstraint() {
		return this.field_147009_r + 165;
	}

	@Override
	public int guiTopConstraintDragScroll() {
		// The scroll range is zero when the list fits, because totalListHeight is clamped to at
		// least the visible height.
		return this.totalListHeight - (this.guiBottomConstraint() - this.guiTopConstraint());
	}

	public int guiRightPanelX() {
		return this.guiRightConstraint() + LEFT_PANEL_FRAME_BORDER_X + 4;
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The list is synced to the pad before anything is drawn, so a removed pad never renders
		// stale buttons.
		this.updateScreen();
		
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}
	
	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
		// Label coordinates are relative to field_147003_i, hence the subtraction. For example,
		// the title is centred 88 pixels into the right panel.
		ScreenHelper.renderCenteredString(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.guiRightPanelX() + 88 - this.field_147003_i, 6);
		ScreenHelper.renderPlayerInventoryString(matrixStack, this.field_230712_o_, this.field_213127_e, this.guiRightPanelX() + 8 - this.field_147003_i, this.field_147000_g);
		
		ScreenHelper.renderString(matrixStack, this.field_230712_o_, new TranslationTextComponent("item.evmelia.item_de_pad").getString(), 29, 14);
		
		TileDnaDecoder tileEntity = this.field_147002_h.getTileEntity();
		// Shows the current research name from the tile, or a fixed no-research text when none is
		// set.
		if(tileEntity.hasCurrentResearch()) {
			ScreenHelper.renderString(matrixStack, this.field_230712_o_, new TranslationTextComponent(tileEntity.getCurrentResearch().getUnlocalizedName()).getString(), this.guiRightPanelX() + 38 - this.field_147003_i, 27);
		} else {
			ScreenHelper.renderString(matrixStack, this.field_230712_o_, new TranslationTextComponent("container.evmelia.container_dna_decoder.no_research").getString(), this.guiRightPanelX() + 38 - this.field_147003_i, 27);
		}
	}
	
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
		//panel left background
		AbstractGui.func_238467_a_(matrixStack, this.guiLeftConstraint(), this.guiTopConstraint(), this.guiRightConstraint(), this.guiBottomConstraint(), -16119286);
		
		// The list buttons are drawn here, over the dark fill and before the frame texture. Their
		// own func_230431_b_ override draws nothing.
		for(Widget button : this.field_230710_m_) {
			if(button instanceof ButtonDecoderDeExtincted) {
				ButtonDecoderDeExtincted buttonDecoder = (ButtonDecoderDeExtincted)button;
				buttonDecoder.renderButtonDecoder(matrixStack);
			}
		}
		
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_LEFT_PANEL);
		
		//left panel border left
		int drawX = this.field_147003_i;
		this.func_238474_b_(matrixStack, drawX, this.field_147009_r, 0, 0, 25, 174);
		drawX += 25;
		
		// The middle of the frame is panel width minus 17 (110 - 17 = 93 pixels). It is tiled from
		// the texture in pieces of at most 95, so wider panels still fill: 93 needs one piece and
		// ends at x 25 + 93 = 118.
		int leftPanelFractionToDraw = this.panelSizeX - 9 - 8; 
		while(leftPanelFractionToDraw > 0) {
			int leftPanelFraction = Math.min(leftPanelFractionToDraw, 95);
			this.func_238474_b_(matrixStack, drawX, this.field_147009_r, 25, 0, leftPanelFraction, 174);
			drawX += leftPanelFraction;
			leftPanelFractionToDraw -= leftPanelFraction;
		}
		
		//left panel border right
		this.func_238474_b_(matrixStack, drawX, this.field_147009_r, 120, 0, 8, 174);
		
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE_RIGHT_PANEL);
		
		//right panel border
		drawX = this.guiRightPanelX();
		this.func_238474_b_(matrixStack, drawX, this.field_147009_r, 0, 0, 176, this.field_147000_g);
		
		TileDnaDecoder tileEntity = this.field_147002_h.getTileEntity();
		// While working, the bar is the sum of the research and research-time widths, each scaled
		// to 112. A decode arrow scaled to 22 is also drawn. When idle, only the research part
		// shows.
		if(tileEntity.isWorking()) {
			int researchScaled = tileEntity.getResearchScaled(112);
			int researchTimeScaled = tileEntity.getResearchTimeScaled(112);
			if(researchScaled > 0 || researchTimeScaled > 0) {
				this.func_238474_b_(matrixStack, drawX + 39, this.field_147009_r + 38, 0, 174, researchScaled + researchTimeScaled, 9);
			}
			int decodeScaled = tileEntity.getDecodeTimeScaled(22);
			if(decodeScaled > 0) {
				this.func_238474_b_(matrixStack, drawX + 73, this.field_147009_r + 61, 176, 0, decodeScaled, 16);
			}
		} else {
			int researchScaled = tileEntity.getResearchScaled(112);
			if(researchScaled > 0) {
				this.func_238474_b_(matrixStack, drawX + 39, this.field_147009_r + 38, 0, 174, researchScaled, 9);
			}
		}
	}

	private void sendResearch(String deExtinctedName) {
		TileDnaDecoder tileEntity = this.field_147002_h.getTileEntity();
		// The name goes to the server with the tile position and is also set on the client tile,
		// which func_230451_b_ reads for its label. An empty name is sent when the pad is removed.
		PacketToServerTileDnaDecoder.sendMessage(tileEntity.func_174877_v(), deExtinctedName);
		tileEntity.setCurrentResearch(deExtinctedName);
	}
	
	private class ButtonDecoderDeExtincted extends ButtonStringMultiColored implements IScreenConstrainedIcon {

		private final ScreenDnaDecoder decoder;
		private final String deExtinctedName;
		private final String researchPrefix;
		private boolean isInsideConstraint;
		
		/**
		 * Frames left in which a second click counts as a double click. It is set to 30 by a first
		 * click and lowered by one on each func_230431_b_ call.
		 */
		private int doubleClickTicks;
		
		public ButtonDecoderDeExtincted(ScreenDnaDecoder decoderScreen, DeExtincted deExtincted, int research, int x, int y, int width, int height) {
			super(new TranslationTextComponent(deExtincted.getUnlocalizedName()), x, y, width, height, ButtonString.StringAlignment.LEFT);
			this.decoder = decoderScreen;
			this.deExtinctedName = deExtincted.getName();
			// Below 50 the fraction research / 50 (25 gives 0.5) is passed with the range 0 to 190
			// for green, with red fixed at 190. From 50 upward, (research - 50) / 50 runs red from
			// 190 toward 0 with green fixed at 190. Hover colours use 255 instead.
			if(research < 50) {
				this.colorActive = ScreenHelper.getColorIntFromARGB(255, 190, (int)MathHelper.func_219799_g(research / 50.0F, 0, 190), 0);
				this.colorHovered = ScreenHelper.getColorIntFromARGB(255, 255, (int)MathHelper.func_219799_g(research / 50.0F, 0, 255), 0);
			} else {
				this.colorActive = ScreenHelper.getColorIntFromARGB(255, (int)MathHelper.func_219799_g((research - 50) / 50.0F, 190, 0), 190, 0);
				this.colorHovered = ScreenHelper.getColorIntFromARGB(255, (int)MathHelper.func_219799_g((research - 50) / 50.0F, 255, 0), 255, 0);
			}
			// For example, 42 gives the prefix "42% ", which getRenderString puts before the
			// translated name.
			this.researchPrefix = String.valueOf(research) + "% ";
		}
		
		@Override
		public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
			// Replaces the normal draw with the countdown, so drawing happens only through
			// renderButtonDecoder in the screen's background pass.
			if(this.doubleClickTicks > 0) {
				this.doubleClickTicks--;
			}
		}
		
		public void renderButtonDecoder(MatrixStack matrixStack) {
			int stringY = (int)this.getRenderStringY(this.decoder.field_230712_o_);
			// Whether the row is drawn depends on field_230694_p_ and the isInsideArea check at
			// the text row, not on the mouse. Zeros are passed as mouse coordinates.
			if(this.field_230694_p_ && this.decoder.isInsideArea(this.field_230690_l_, stringY, 0, this.field_230689_k_)) {
				super.func_230431_b_(matrixStack, 0, 0, 0.0F);
			}
		}

		@Override
		public float getRenderStringX(FontRenderer font) {
			return super.getRenderStringX(font);
		}
		
		@Override
		public String getRenderString() {
			return this.researchPrefix + this.func_230458_i_().getString();
		}
		
		public void setInsideConstraint(boolean isInsideConstraint) {
			this.isInsideConstraint = isInsideConstraint;
		}
		
		@Override
		public boolean func_230449_g_() {
			return this.isInsideConstraint && super.func_230449_g_();
		}
		
		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int buttonKey) {
			// Clicks are refused outside the area, so hidden rows cannot be selected.
			if(!this.field_230693_o_ || !this.field_230694_p_ || !this.isInsideConstraint) {
				return false;
			}
			
			// selection needs a second click while the countdown from the first one is still running
			if(this.func_230987_a_(buttonKey)) {
				boolean hasClicked = this.func_230992_c_(mouseX, mouseY);
				if(hasClicked) {
					if(this.doubleClickTicks > 0) {
						this.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
						this.func_230982_a_(mouseX, mouseY);
						this.doubleClickTicks = 0;
						return true;
					} else {
						// The first click only starts the countdown. If it has run out before the
						// next click, that next click starts a new countdown instead of selecting.
						this.doubleClickTicks += 30;
					}
				}
			}
			
			return false;
		}
		
		@Override
		public boolean func_231048_c_(double mouseX, double mouseY, int buttonKey) {
			// Like the overrides below, this only defers to the parent while the pointer is inside
			// the area set by func_212927_b.
			return this.isInsideConstraint && super.func_231048_c_(mouseX, mouseY, buttonKey);
		}
		
		@Override
		public boolean func_231045_a_(double mouseX, double mouseY, int buttonKey, double dx, double dy) {
			return this.isInsideConstraint && super.func_231045_a_(mouseX, mouseY, buttonKey, dx, dy);
		}
		
		@Override
		public boolean func_231043_a_(double mouseX, double mouseY, double scroll) {
			return this.isInsideConstraint && super.func_231043_a_(mouseX, mouseY, scroll);
		}
		
		@Override
		public boolean func_231046_a_(int key, int scanCode, int modifiers) {
			return this.isInsideConstraint && super.func_231046_a_(key, scanCode, modifiers);
		}
		
		@Override
		public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) { 
			return this.isInsideConstraint && super.func_223281_a_(keyCode, scanCode, modifiers);
		}
		
		@Override
		public boolean func_231042_a_(char typedChar, int modifiers) {
			return this.isInsideConstraint && super.func_231042_a_(typedChar, modifiers);
		}
		
		@Override
		public boolean func_231049_c__(boolean isFocused) {
			return this.isInsideConstraint && super.func_231049_c__(isFocused);
		}
		
		@Override
		public boolean func_231047_b_(double mouseX, double mouseY) {
			return this.isInsideConstraint && super.func_231047_b_(mouseX, mouseY);
		}
		
		@Override
		public void func_230982_a_(double mouseX, double mouseY) {
			// Selecting a row sets it as the tile's research through the screen's sendResearch.
			this.decoder.sendResearch(this.deExtinctedName);
		}
		
	}

}
