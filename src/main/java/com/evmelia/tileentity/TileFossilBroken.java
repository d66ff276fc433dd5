/*
 * Holds one broken-fossil item stack for a block, together with a position and rotation for it,
 * and saves them to NBT. The same tag is sent to clients. setFossilStack filters what may be
 * stored, setFossilTransform sets the six floats, and the getters expose both to readers of the
 * tile entity. The update packet and the initial client tag are the full save from func_189515_b,
 * and onDataPacket reads them back through func_230337_a_, so disk and client share one format.
 */
package com.evmelia.tileentity;

import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeTileEntities;
import com.evmelia.items.ItemFossilBroken;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.items.ItemStackHandler;

public class TileFossilBroken extends TileEntity
{
	/**
	 * NBT keys for the six transform floats, shared by the read and the write.
	 */
	private static final String TAG_FOSSIL_POS_X = "FossilPosX";
	private static final String TAG_FOSSIL_POS_Y = "FossilPosY";
	private static final String TAG_FOSSIL_POS_Z = "FossilPosZ";
	private static final String TAG_FOSSIL_ROTATION_X = "FossilRotationX";
	private static final String TAG_FOSSIL_ROTATION_Y = "FossilRotationY";
	private static final String TAG_FOSSIL_ROTATION_Z = "FossilRotationZ";

	/**
	 * Single slot; index 0 is the only one used.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(1);
	private float positionX;
	private float positionZ;
	private float positionY;
	private float rotationX;
	private float rotationY;
	private float rotationZ;

	public TileFossilBroken()
	{
		super(DeTileEntities.TILE_FOSSIL_BROKEN.get());
	}

	public ItemStack getFossilStack()
	{
		return this.inventory.getStackInSlot(0);
	}

	@Nullable
	public ItemFossilBroken getFossilItem()
	{
		final ItemStack fossilStack = this.inventory.getStackInSlot(0);
		// Null for any stored item that is not an ItemFossilBroken.
		return fossilStack.func_77973_b() instanceof ItemFossilBroken ? (ItemFossilBroken) this.inventory.getStackInSlot(0).func_77973_b() : null;
	}

	public void setFossilStack(final ItemStack itemStack)
	{
		// Ignores null, a stack passing func_190926_b, any item other than ItemFossilBroken, and
		// one whose getDeExtincted is null. In each of these cases the slot keeps its previous
		// stack, so this method cannot clear it.
		if(itemStack != null && !itemStack.func_190926_b())
		{
			final Item item = itemStack.func_77973_b();
			if(item instanceof ItemFossilBroken)
			{
				final ItemFossilBroken itemFossilBroken = (ItemFossilBroken) item;
				final DeExtincted deExtincted = itemFossilBroken.getDeExtincted();

				if(deExtincted != null)
					this.inventory.setStackInSlot(0, itemStack);
			}
		}
	}

	public Direction getFossilBlockDirection()
	{
		// Reads property field_208155_H from the current block state returned by func_195044_w.
		return this.func_195044_w().func_177229_b(BlockStateProperties.field_208155_H);
	}

	public float getFossilRotationX()
	{
		return this.rotationX;
	}

	public float getFossilRotationY()
	{
		return this.rotationY;
	}

	public float getFossilRotationZ()
	{
		return this.rotationZ;
	}

	public float getFossilPositionX()
	{
		return this.positionX;
	}

	public float getFossilPositionY()
	{
		return this.positionY;
	}

	public float getFossilPositionZ()
	{
		return this.positionZ;
	}

	public void setFossilTransform(final float positionX, final float positionY, final float positionZ, final float rotationX, final float rotationY, final float rotationZ)
	{
		// Only assigns the fields; they reach disk or clients the next time func_189515_b runs.
		this.positionX = positionX;
		this.positionY = positionY;
		this.positionZ = positionZ;
		this.rotationX = rotationX;
		this.rotationY = rotationY;
		this.rotationZ = rotationZ;
	}

	@Override
	public void func_230337_a_(final BlockState state, final CompoundNBT tag)
	{
		super.func_230337_a_(state, tag);

		this.inventory.deserializeNBT(tag.func_74775_l("Inventory"));

		// Each float is replaced only when its key exists, so a tag without the transform keeps
		// the current values, which are 0 on a new tile entity.
		if(tag.func_74764_b(TAG_FOSSIL_POS_X))
			this.positionX = tag.func_74760_g(TAG_FOSSIL_POS_X);

		if(tag.func_74764_b(TAG_FOSSIL_POS_Y))
			this.positionY = tag.func_74760_g(TAG_FOSSIL_POS_Y);

		if(tag.func_74764_b(TAG_FOSSIL_POS_Z))
			this.positionZ = tag.func_74760_g(TAG_FOSSIL_POS_Z);

		if(tag.func_74764_b(TAG_FOSSIL_ROTATION_X))
			this.rotationX = tag.func_74760_g(TAG_FOSSIL_ROTATION_X);

		if(tag.func_74764_b(TAG_FOSSIL_ROTATION_Y))
			this.rotationY = tag.func_74760_g(TAG_FOSSIL_ROTATION_Y);

		if(tag.func_74764_b(TAG_FOSSIL_ROTATION_Z))
			this.rotationZ = tag.func_74760_g(TAG_FOSSIL_ROTATION_Z);
	}

	@Override
	public CompoundNBT func_189515_b(final CompoundNBT tag)
	{
		super.func_189515_b(tag);

		tag.func_218657_a("Inventory", this.inventory.serializeNBT());
		// All six floats are always written, so any tag saved here passes every key check in the
		// read.
		tag.func_74776_a(TAG_FOSSIL_POS_X, this.positionX);
		tag.func_74776_a(TAG_FOSSIL_POS_Y, this.positionY);
		tag.func_74776_a(TAG_FOSSIL_POS_Z, this.positionZ);
		tag.func_74776_a(TAG_FOSSIL_ROTATION_X, this.rotationX);
		tag.func_74776_a(TAG_FOSSIL_ROTATION_Y, this.rotationY);
		tag.func_74776_a(TAG_FOSSIL_ROTATION_Z, this.rotationZ);

		return tag;
	}

	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_()
	{
		// Sends the whole saved tag, inventory included, with each update.
		return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_()
	{
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public void onDataPacket(final NetworkManager net, final SUpdateTileEntityPacket packet)
	{
		// Reads using the block state now at field_174879_c in field_145850_b.
		this.func_230337_a_(this.field_145850_b.func_180495_p(this.field_174879_c), packet.func_148857_g());
	}
}
