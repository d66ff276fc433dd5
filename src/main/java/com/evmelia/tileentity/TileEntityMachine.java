/*
 * Base for machine block entities that owns one ItemStackHandler sized from three slot groups and
 * marks itself dirty whenever a slot changes. The groups are offered as item handler capabilities
 * per side: up, down, horizontal, and the whole inventory when no side is given. All four views
 * are invalidated when the block entity is removed. It also keeps an optional custom name and
 * writes the inventory and that name to NBT, and the same NBT is reused for the client update
 * packet.
 */
package com.evmelia.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.INameable;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;

public abstract class TileEntityMachine extends TileEntity implements ITickableTileEntity, INamedContainerProvider, INameable {

	public abstract IIntArray getSyncVariables();

	protected abstract ITextComponent getDefaultName();

	private final LazyOptional<ItemStackHandler> inventoryCapabilityExternal;
	private final LazyOptional<IItemHandlerModifiable> inventoryCapabilityExternalUp;
	private final LazyOptional<IItemHandlerModifiable> inventoryCapabilityExternalDown;
	private final LazyOptional<IItemHandlerModifiable> inventoryCapabilityExternalSides;

	/**
	 * Single handler shared by every capability view, so a wrapper and direct access see the same
	 * stacks.
	 */
	public final ItemStackHandler inventory;
	private ITextComponent customName;

	public int getInventorySize() {
		return inventory.getSlots();
	}
	
	/**
	 * Returns the first empty slot in the order given, or -1 when none is empty, so callers must
	 * check before using the result as an index.
	 */
	public int getNextFreeSlot(int[] indexes) {
		for (int index : indexes)
			if (inventory.getStackInSlot(index).func_190926_b())
				return index;
		return -1;
	}
	
	public int getNextFreeSlot() {
		for (int index = 0; index < inventory.getSlots(); index++)
			if (inventory.getStackInSlot(index).func_190926_b())
				return index;
		return -1;
	}

	public boolean hasFreeSlot(int[] indexes) {
		for (int index : indexes)
			if (inventory.getStackInSlot(index).func_190926_b())
				return true;
		return false;
	}
	
	public boolean hasFreeSlot() {
		for (int index = 0; index < inventory.getSlots(); index++)
			if (inventory.getStackInSlot(index).func_190926_b())
				return true;
		return false;
	}

	public boolean isSlotFull(int index) {
		ItemStack itemStack = inventory.getStackInSlot(index);
		// A slot is full when its count reaches the smaller of the item's max stack size and the slot
		// limit.
		return itemStack.func_190916_E() >= Math.min(itemStack.func_77976_d(), inventory.getSlotLimit(index));
	}

	/**
	 * Each group's slot indexes must be contiguous and ascending, because its wrapper covers the
	 * range from the first index to the last plus one: {2, ..., 10} gives 2 up to 11 exclusive.
	 */
	public TileEntityMachine(TileEntityType<?> tileEntityType, int[] slots_up, int[] slots_sides, int[] slots_down) {
		super(tileEntityType);

		// With no slot groups at all, the handler gets ItemStackHandler's default size and nothing
		// is exposed for a null side.
		if (slots_up
				.length <= 0 && slots_sides.length <= 0 && slots_down.length <= 0) {
			inventory = new ItemStackHandler() {
				@Override
				protected void onContentsChanged(int slot) {
					super.onContentsChanged(slot);
					func_70296_d();
				}
			};
			
			inventoryCapabilityExternal = LazyOptional.empty();
		} else {
			// Slots are numbered across all groups, so the handler size is the sum of the three
			// group lengths.
			inventory = new ItemStackHandler(
					slots_up.length + slots_sides
							.length + slots_down.length) {
				@Override
				protected void onContentsChanged(int slot) {
					super.onContentsChanged(slot);
					func_70296_d();
				}
			};
			
			inventoryCapabilityExternal = LazyOptional.of(() -> inventory);
		}

		if (slots_up.length > 0)
			inventoryCapabilityExternalUp = LazyOptional
					.of(() -> new RangedWrapper(inventory, slots_up[0], slots_up[slots_up.length - 1] + 1));
		else
			inventoryCapabilityExternalUp = LazyOptional.empty();

		if (slots_sides.length > 0)
			inventoryCapabilityExternalSides = LazyOptional
					.of(() -> new RangedWrapper(inventory, slots_sides[0], slots_sides[slots_sides.length - 1] + 1));
		else
			inventoryCapabilityExternalSides = LazyOptional.empty();

		if (slots_down.length > 0)
			inventoryCapabilityExternalDown = LazyOptional
					.of(() -> new RangedWrapper(inventory, slots_down[0], slots_down[slots_down.length - 1] + 1));
		else
			inventoryCapabilityExternalDown = LazyOptional.empty();
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Only the item handler capability is answered here, and any other capability or an
		// unmatched side falls through to the superclass.
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {

			// No side given: expose the whole inventory
			if (side == null)
				return inventoryCapabilityExternal.cast();

			// A group with no slots yields an empty LazyOptional, so that side offers no item
			// access.
			switch (side) {
				case DOWN:
					return inventoryCapabilityExternalDown.cast();
				case UP:
					return inventoryCapabilityExternalUp.cast();
				case NORTH:
				case SOUTH:
				case WEST:
				case EAST:
					return inventoryCapabilityExternalSides.cast();
				default:
					break;
			}
		}

		return super.getCapability(cap, side);
	}

	public void setCustomName(ITextComponent name) {
		this.customName = name;
	}

	@Nullable
	public ITextComponent func_200201_e() {
		return this.customName;
	}

	public ITextComponent func_200200_C_() {
		// Falls back to the subclass's default name when no custom name is set.
		return this.customName != null ? this.customName : getDefaultName();
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT tag) {
		super.func_230337_a_(state, tag);

		inventory.deserializeNBT(tag.func_74775_l("Inventory"));

		// NBT tag type 8 is a string, so a CustomName of another type is ignored and the current
		// name kept.
		if (tag.func_150297_b("CustomName", 8)) {
			this.customName = ITextComponent.Serializer.func_240643_a_(tag.func_74779_i("CustomName"));
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT tag) {
		super.func_189515_b(tag);

		tag.func_218657_a("Inventory", inventory.serializeNBT());

		if (customName != null)
			tag.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(customName));

		return tag;
	}

	@Nullable
	public SUpdateTileEntityPacket func_189518_D_() {
		// The update packet carries the full saved NBT from func_189517_E_, inventory included.
		return new SUpdateTileEntityPacket(field_174879_c, 1, func_189517_E_());
	}

	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
		// Reads the packet's tag through the same path as loading, using the block state currently
		// at this position.
		func_230337_a_(field_145850_b.func_180495_p(field_174879_c), packet.func_148857_g());
	}

	@Override
	public void func_145843_s() {
		// Invalidating all four views tells capability holders to drop their cached access to this
		// inventory.
		super.func_145843_s();
		this.inventoryCapabilityExternal.invalidate();
		this.inventoryCapabilityExternalUp.invalidate();
		this.inventoryCapabilityExternalDown.invalidate();
		this.inventoryCapabilityExternalSides.invalidate();
	}
}
