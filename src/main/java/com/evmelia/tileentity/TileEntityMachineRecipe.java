/*
 * Base for recipe-driven machine tile entities: it holds an item inventory, answers item-handler
 * capability queries per face, keeps an optional custom name and saves both to NBT.
 * TileRecipeInventory wraps one ItemStackHandler as an IInventory so getCurrentRecipe can match
 * recipes against it. The outer class hands the same handler to automation, either whole or as
 * per-face RangedWrapper views. Every content change in the handler calls the outer func_70296_d.
 * Subclasses supply the recipe type, default name, sync variables and work times. The update
 * packet and tag reuse func_189515_b and func_230337_a_, so clients and disk see the same fields.
 */
package com.evmelia.tileentity;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.INameable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;

public abstract class TileEntityMachineRecipe extends TileEntity implements ITickableTileEntity, INamedContainerProvider, INameable
{
	/**
	 * The whole handler, handed out for a null side; empty when the machine was built with no
	 * slots at all.
	 */
	protected final LazyOptional<ItemStackHandler> inventoryCapabilityExternal;
	/**
	 * Per-face views, each limited to its own slot array; each one is empty when its array is
	 * empty.
	 */
	protected final LazyOptional<RangedWrapper> inventoryCapabilityExternalUp;
	protected final LazyOptional<RangedWrapper> inventoryCapabilityExternalDown;
	protected final LazyOptional<RangedWrapper> inventoryCapabilityExternalSides;

	protected final TileRecipeInventory inventory;
	protected ITextComponent customName;

	public TileEntityMachineRecipe(final TileEntityType<?> tileEntityType, final int[] slots_up, final int[] slots_sides, final int[] slots_down)
	{
		super(tileEntityType);

		// With all three arrays empty there is no slot to expose, so the no-argument inventory is
		// used and the external capability stays empty.
		if(slots_up.length <= 0 && slots_sides.length <= 0 && slots_down.length <= 0)
		{
			this.inventory = new TileRecipeInventory();
			this.inventoryCapabilityExternal = LazyOptional.empty();
		}
		else
		{
			// Handler size is the sum of the three array lengths, e.g. up {0,1}, sides {2}, down
			// {3,4} gives 5 slots.
			this.inventory = new TileRecipeInventory(slots_up, slots_sides, slots_down);
			this.inventoryCapabilityExternal = LazyOptional.of(() -> this.inventory.getItemStackHandler());
		}

		// we want to make sure each specific side only contains its own range
		// so automation can only inject items into specific slots

		if(slots_up.length > 0)
			this.inventoryCapabilityExternalUp = LazyOptional.of(() -> new RangedWrapper(this.inventory.getItemStackHandler(), slots_up[0], slots_up[slots_up.length - 1] + 1));
		else
			this.inventoryCapabilityExternalUp = LazyOptional.empty();

		// Each wrapper spans from the array's first entry to its last entry plus one, so the
		// arrays must list consecutive ascending indexes. With the example above, up becomes the
		// range [0,2), sides [2,3) and down [3,5); an array like {1,3} would also expose slot 2.
		if(slots_sides.length > 0)
			this.inventoryCapabilityExternalSides = LazyOptional.of(() -> new RangedWrapper(this.inventory.getItemStackHandler(), slots_sides[0], slots_sides[slots_sides.length - 1] + 1));
		else
			this.inventoryCapabilityExternalSides = LazyOptional.empty();

		if(slots_down.length > 0)
			this.inventoryCapabilityExternalDown = LazyOptional.of(() -> new RangedWrapper(this.inventory.getItemStackHandler(), slots_down[0], slots_down[slots_down.length - 1] + 1));
		else
			this.inventoryCapabilityExternalDown = LazyOptional.empty();
	}

	/**
	 * Passes the subclass's getRecipeType and this inventory, as an IInventory, to the lookup
	 * reached from field_145850_b; the Optional is empty when no recipe is returned.
	 */
	public Optional<IRecipe<IInventory>> getCurrentRecipe()
	{
		return this.field_145850_b.func_199532_z().func_215371_a(this.getRecipeType(), this.inventory, this.field_145850_b);
	}

	protected abstract IRecipeType<IRecipe<IInventory>> getRecipeType();

	public TileRecipeInventory getInventory()
	{
		return this.inventory;
	}

	public ItemStackHandler getItemStackHandler()
	{
		return this.inventory.getItemStackHandler();
	}

	public int getInventorySize()
	{
		return this.inventory.func_70302_i_();
	}

	/**
	 * Returns the first index, in the order given, whose stack passes func_190926_b, or -1 if none
	 * does, including when indexes is empty.
	 */
	public int getNextFreeSlot(final int[] indexes)
	{
		for(final int index : indexes)
		{
			if(this.inventory.func_70301_a(index).func_190926_b())
			{
				return index;
			}
		}

		return -1;
	}

	/**
	 * Same scan over every slot from 0 upward; -1 when no slot passes func_190926_b.
	 */
	public int getNextFreeSlot()
	{
		for(int index = 0; index < this.inventory.func_70302_i_(); index++)
		{
			if(this.inventory.func_70301_a(index).func_190926_b())
			{
				return index;
			}
		}

		return -1;
	}

	/**
	 * Equivalent to getNextFreeSlot(indexes) != -1.
	 */
	public boolean hasFreeSlot(final int[] indexes)
	{
		for(final int index : indexes)
		{
			if(this.inventory.func_70301_a(index).func_190926_b())
			{
				return true;
			}
		}

		return false;
	}

	public boolean hasFreeSlot()
	{
		for(int index = 0; index < this.inventory.func_70302_i_(); index++)
		{
			if(this.inventory.func_70301_a(index).func_190926_b())
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Full when the count has reached either the stack's own func_77976_d or the handler's
	 * slot limit, whichever is lower.
	 */
	public boolean isSlotFull(final int index)
	{
		final ItemStack itemStack = this.inventory.func_70301_a(index);
		return itemStack.func_190916_E() >= itemStack.func_77976_d() || itemStack.func_190916_E() >= this.inventory.getSlotLimit(index);
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> capability, @Nullable final Direction side)
	{
		// Only the item-handler capability is answered here; any other capability goes to super.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			// A null side gets the whole handler and is not limited to any per-face range.
			if(side == null)
			{
				return this.inventoryCapabilityExternal.cast();
			}

			switch(side)
			{
				case DOWN:
					return this.inventoryCapabilityExternalDown.cast();

				case UP:
					return this.inventoryCapabilityExternalUp.cast();

				// All four horizontal faces share one view.
				case NORTH:
				case SOUTH:
				case WEST:
				case EAST:
					return this.inventoryCapabilityExternalSides.cast();

				// Not reached for the six Direction values; it leaves the switch and falls through
				// to the super call below.
				default:
					break;
			}
		}

		return super.getCapability(capability, side);
	}

	public void setCustomName(final ITextComponent name)
	{
		this.customName = name;
	}

	@Nullable
	@Override
	public ITextComponent func_200201_e()
	{
		return this.customName;
	}

	@Override
	public ITextComponent func_200200_C_()
	{
		// Falls back to the subclass's getDefaultName when no custom name is set.
		return this.customName != null ? this.customName : this.getDefaultName();
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return this.func_200200_C_();
	}

	public abstract IIntArray getSyncVariables();

	@Override
	public void func_230337_a_(final BlockState state, final CompoundNBT tag)
	{
		super.func_230337_a_(state, tag);

		// Restores slot contents from the Inventory compound written by func_189515_b.
		this.inventory.getItemStackHandler().deserializeNBT(tag.func_74775_l("Inventory"));

		// A CustomName entry is read only when present with tag type 8; if it is absent, the
		// current customName is left as it is, not cleared.
		if(tag.func_150297_b("CustomName", 8))
		{
			this.customName = ITextComponent.Serializer.func_240643_a_(tag.func_74779_i("CustomName"));
		}
	}

	@Override
	public CompoundNBT func_189515_b(final CompoundNBT tag)
	{
		super.func_189515_b(tag);

		// Inventory is always written; CustomName only when it is set, which matches the checked
		// read above.
		tag.func_218657_a("Inventory", this.inventory.getItemStackHandler().serializeNBT());

		if(this.customName != null)
		{
			tag.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.customName));
		}

		return tag;
	}

	public void updateBlock()
	{
		this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 1);
	}

	public void updateBlockClient()
	{
		this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 22);
	}

	public CompoundNBT func_189517_E_()
	{
		// The initial client tag carries the full save data.
		return this.func_189515_b(new CompoundNBT());
	}

	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_()
	{
		// Packet data comes from writeToClient, and onDataPacket hands it to readClientUpdate. A
		// subclass that overrides one must keep the other matched, so the fields written are the
		// fields read.
		return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.writeToClient(new CompoundNBT()));
	}

	@Override
	public void onDataPacket(final NetworkManager net, final SUpdateTileEntityPacket packet)
	{
		// Uses the block state currently at field_174879_c in field_145850_b as the state for the
		// read.
		this.readClientUpdate(this.field_145850_b.func_180495_p(this.field_174879_c), packet.func_148857_g());
	}

	public void readClientUpdate(final BlockState state, final CompoundNBT tag)
	{
		this.func_230337_a_(state, tag);
	}

	public CompoundNBT writeToClient(final CompoundNBT tag)
	{
		return this.func_189515_b(tag);
	}

	@Override
	public void func_145843_s()
	{
		super.func_145843_s();

		// After removal, all four capability handles are invalidated so holders of a handle from
		// getCapability see it as no longer valid.
		this.inventoryCapabilityExternal.invalidate();
		this.inventoryCapabilityExternalUp.invalidate();
		this.inventoryCapabilityExternalSides.invalidate();
		this.inventoryCapabilityExternalDown.invalidate();
	}

	protected abstract void setWorkTimes(int workTime, int totalTime);

	protected abstract ITextComponent getDefaultName();

	/**
	 * Adapts the outer machine's ItemStackHandler to IInventory, so recipe lookups work on the
	 * same slots that automation fills.
	 */
	public class TileRecipeInventory implements IInventory
	{
		protected final ItemStackHandler itemStackHandler;

		public TileRecipeInventory()
		{
			// Uses the handler's no-argument constructor; this path is taken when all three slot
			// arrays are empty.
			this.itemStackHandler = new ItemStackHandler()
			{
				@Override
				protected void onContentsChanged(final int slot)
				{
					super.onContentsChanged(slot);
					// Forwards every handler change, including those made through the
					// RangedWrapper views, to the outer tile entity's func_70296_d.
					TileEntityMachineRecipe.this.func_70296_d();
				}
			};
		}

		public TileRecipeInventory(final int[] slots_up, final int[] slots_sides, final int[] slots_down)
		{
			this.itemStackHandler = new ItemStackHandler(slots_up.length + slots_sides.length + slots_down.length)
			{
				@Override
				protected void onContentsChanged(final int slot)
				{
					super.onContentsChanged(slot);
					TileEntityMachineRecipe.this.func_70296_d();
				}
			};
		}

		public ItemStackHandler getItemStackHandler()
		{
			return this.itemStackHandler;
		}

		@Override
		public int func_70302_i_()
		{
			return this.itemStackHandler.getSlots();
		}

		@Override
		public ItemStack func_70301_a(final int slot)
		{
			return this.itemStackHandler.getStackInSlot(slot);
		}

		@Override
		public ItemStack func_70298_a(final int slot, final int count)
		{
			final ItemStack stack = this.itemStackHandler.getStackInSlot(slot);
			// For a stack passing func_190926_b, returns field_190927_a. Otherwise it splits up to
			// count items off the stored stack itself with func_77979_a.
			return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(count);
		}

		@Override
		public void func_70299_a(final int slot, final ItemStack stack)
		{
			this.itemStackHandler.setStackInSlot(slot, stack);
		}

		@Override
		public ItemStack func_70304_b(final int index)
		{
			final ItemStack itemStack = this.func_70301_a(index);

			if(itemStack.func_190926_b())
			{
				return ItemStack.field_190927_a;
			}
			else
			{
				// Going through func_70299_a, and so setStackInSlot, clears the slot and fires the
				// change callback; the stack that was there is returned.
				this.func_70299_a(index, ItemStack.field_190927_a);
				return itemStack;
			}
		}

		@Override
		public boolean func_191420_l()
		{
			// True only when every slot passes func_190926_b; a handler with zero slots counts as
			// empty.
			for(int i = 0; i < this.itemStackHandler.getSlots(); i++)
			{
				if(!this.itemStackHandler.getStackInSlot(i).func_190926_b())
				{
					return false;
				}
			}

			return true;
		}

		@Override
		public boolean func_94041_b(final int slot, final ItemStack stack)
		{
			return this.itemStackHandler.isItemValid(slot, stack);
		}

		@Override
		public void func_174888_l()
		{
			for(int i = 0; i < this.itemStackHandler.getSlots(); i++)
			{
				this.itemStackHandler.setStackInSlot(i, ItemStack.field_190927_a);
			}
		}

		@Override
		public int func_70297_j_()
		{
			// Reports slot 0's limit for the whole inventory; per-slot limits are read through
			// getSlotLimit below.
			return this.itemStackHandler.getSlotLimit(0);
		}

		public int getSlotLimit(final int index)
		{
			return this.itemStackHandler.getSlotLimit(index);
		}

		@Override
		public void func_70296_d()
		{
			TileEntityMachineRecipe.this.func_70296_d();
		}

		@Override
		public boolean func_70300_a(final PlayerEntity player)
		{
			final BlockPos pos = TileEntityMachineRecipe.this.func_174877_v();
			// Measures from the block centre (each coordinate plus 0.5) with func_70092_e and
			// allows use up to 64.0.
			return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
		}

	}
}
