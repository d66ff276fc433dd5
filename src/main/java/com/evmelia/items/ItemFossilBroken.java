/*
 * Lets a broken fossil item be used on a block to place a broken fossil block that holds one
 * fossil from the held stack. The use handler tests the clicked position with func_196953_a and,
 * failing that, the neighbouring position on the clicked face. Where the test passes it places
 * BLOCK_FOSSIL_BROKEN with a horizontal facing taken from the player's directions and a water
 * flag. It then plays a sound, stores one fossil in the new tile entity through
 * BlockFossilBroken.setFossilPiece, and fires a criteria trigger for server players.
 */
package com.evmelia.items;

import com.evmelia.api.IDirtyFossil;
import com.evmelia.api.IHasDeExtincted;
import com.evmelia.blocks.BlockFossilBroken;
import com.evmelia.init.DeBlocks;
import com.evmelia.tileentity.TileFossilBroken;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFossilBroken extends ItemBasic implements IHasDeExtincted, IDirtyFossil {

	/**
	 * Set once by the constructor and returned unchanged by getDeExtinctedName.
	 */
	private final String deExtinctedName;

	public ItemFossilBroken(String deExtinctedName) {
		this.deExtinctedName = deExtinctedName;
	}

	@Override
	public String getDeExtinctedName() {
		return deExtinctedName;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {

		ItemStack itemStack = context.func_195996_i();
		if (itemStack.func_77973_b() instanceof ItemFossilBroken) {
			World world = context.func_195991_k();
			BlockPos blockPos = context.func_195995_a();

			// When the clicked block itself fails the test, the block beside it on the clicked
			// face is tried; the second test below decides for both cases.
			if (!world.func_180495_p(blockPos).func_196953_a(new BlockItemUseContext(context))) {
				blockPos = blockPos.func_177972_a(context.func_196000_l());
			}

			if (world.func_180495_p(blockPos).func_196953_a(new BlockItemUseContext(context))) {

				PlayerEntity playerEntity = context.func_195999_j();
				Direction[] directions = Direction.func_196054_a(playerEntity);

				// block placed with water properties
				boolean hasWater = world.func_204610_c(blockPos).func_206884_a(FluidTags.field_206959_a);
				// The water flag records whether the target position held water-tagged fluid
				// before placement, and flag 2 is passed with the new state.
				world.func_180501_a(blockPos, DeBlocks.BLOCK_FOSSIL_BROKEN.get().func_176223_P()//
						.func_206870_a(BlockStateProperties.field_208155_H, directions[0].func_176734_d())//
						.func_206870_a(BlockStateProperties.field_208198_y, hasWater), 2);

				// Pitch falls in [0.8, 1.2): a nextFloat of 0.5 gives 0.5 * 0.4 + 0.8 = 1.0.
				world.func_184133_a(playerEntity, blockPos, SoundEvents.field_187845_fY, SoundCategory.BLOCKS, 1.0F,
						field_77697_d.nextFloat() * 0.4F + 0.8F);

				if (!world.func_201670_d()) {
		            final TileEntity tileEntity = world.func_175625_s(blockPos);
		            if (tileEntity instanceof TileFossilBroken) {
		            	// Only when func_201670_d is false and the tile at the new position is a
		            	// TileFossilBroken is one item split off the held stack and stored in it.
		            	ItemStack fossilStack = itemStack.func_77979_a(1);
		            	BlockFossilBroken.setFossilPiece(world, (TileFossilBroken) tileEntity, fossilStack);
		            }
				}

				if (playerEntity instanceof ServerPlayerEntity) {
					CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerEntity, blockPos, itemStack);
				}

				return ActionResultType.SUCCESS;
			}
		}

		// Reached when the held item is not an ItemFossilBroken or neither position passes the
		// test; the parent class then handles the use.
		return super.func_195939_a(context);
	}
}
