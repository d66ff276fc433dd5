/*
 * Declares the tile entity types of the mod's machines and of the broken fossil as constants
 * queued on DE_TILE_ENTITIES. Each supplier passes the tile entity constructor and its holder
 * blocks to func_223042_a and finishes with func_206865_a(null). The DeBlocks get() calls sit
 * inside the suppliers, so they run when the tile entity registry fills, not when this class
 * loads; moved outside, they would ask for blocks before any exist. StartTest expects exactly
 * these seven names: the six machines plus tile_fossil_broken.
 */
package com.evmelia.init;

import com.evmelia.tileentity.TileCleaningTable;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.tileentity.TileDnaEditor;
import com.evmelia.tileentity.TileDnaExtractor;
import com.evmelia.tileentity.TileEvmeLiaMachine;
import com.evmelia.tileentity.TileFossilBroken;
import com.evmelia.tileentity.TileMicroscope;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tile entity types of the mod, registered the same deferred way as the blocks. Each type names
 * the blocks that may hold it, so the block suppliers run before these.
 */
public class DeTileEntities {

	/**
	 * Must stay above the types below, which register on it while the class loads.
	 */
	public static final DeferredRegister<TileEntityType<?>> DE_TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "evmelia");

	/**
	 * One type serves all sixteen cleaning table colours.
	 */
	public static final RegistryObject<TileEntityType<TileCleaningTable>> TILE_CLEANING_TABLE = DE_TILE_ENTITIES.register("tile_cleaning_table", () -> TileEntityType.Builder.func_223042_a(TileCleaningTable::new,
			DeBlocks.BLOCK_CLEANING_TABLE_WHITE.get(), DeBlocks.BLOCK_CLEANING_TABLE_ORANGE.get(), DeBlocks.BLOCK_CLEANING_TABLE_MAGENTA.get(), DeBlocks.BLOCK_CLEANING_TABLE_LIGHT_BLUE.get(),
			DeBlocks.BLOCK_CLEANING_TABLE_YELLOW.get(), DeBlocks.BLOCK_CLEANING_TABLE_LIME.get(), DeBlocks.BLOCK_CLEANING_TABLE_PINK.get(), DeBlocks.BLOCK_CLEANING_TABLE_GRAY.get(),
			DeBlocks.BLOCK_CLEANING_TABLE_LIGHT_GRAY.get(), DeBlocks.BLOCK_CLEANING_TABLE_CYAN.get(), DeBlocks.BLOCK_CLEANING_TABLE_PURPLE.get(), DeBlocks.BLOCK_CLEANING_TABLE_BLUE.get(),
			DeBlocks.BLOCK_CLEANING_TABLE_BROWN.get(), DeBlocks.BLOCK_CLEANING_TABLE_GREEN.get(), DeBlocks.BLOCK_CLEANING_TABLE_RED.get(), DeBlocks.BLOCK_CLEANING_TABLE_BLACK.get()).func_206865_a(null));

	/**
	 * Each machine type lists a single block, so its tile entity belongs to that block alone;
	 * another block for the same machine has to be added to this argument list.
	 */
	public static final RegistryObject<TileEntityType<TileDnaExtractor>> TILE_DNA_EXTRACTOR = DE_TILE_ENTITIES.register("tile_dna_extractor", () -> TileEntityType.Builder.func_223042_a(TileDnaExtractor::new, DeBlocks.BLOCK_DNA_EXTRACTOR.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileDnaDecoder>> TILE_DNA_DECODER = DE_TILE_ENTITIES.register("tile_dna_decoder", () -> TileEntityType.Builder.func_223042_a(TileDnaDecoder::new, DeBlocks.BLOCK_DNA_DECODER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileDnaEditor>> TILE_DNA_EDITOR = DE_TILE_ENTITIES.register("tile_dna_editor", () -> TileEntityType.Builder.func_223042_a(TileDnaEditor::new, DeBlocks.BLOCK_DNA_EDITOR.get()).func_206865_a(null));
	/**
	 * The registry name follows the block, de_extinction_machine, while the class is
	 * TileEvmeLiaMachine; StartTest checks only the name.
	 */
	public static final RegistryObject<TileEntityType<TileEvmeLiaMachine>> TILE_DE_EXTINCTION_MACHINE = DE_TILE_ENTITIES.register("tile_de_extinction_machine", () -> TileEntityType.Builder.func_223042_a(TileEvmeLiaMachine::new, DeBlocks.BLOCK_DE_EXTINCTION_MACHINE.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileMicroscope>> TILE_MICROSCOPE = DE_TILE_ENTITIES.register("tile_microscope", () -> TileEntityType.Builder.func_223042_a(TileMicroscope::new, DeBlocks.BLOCK_MICROSCOPE.get()).func_206865_a(null));

	/**
	 * The only type StartTest adds beyond its MACHINES list, and the only one held by a block that
	 * is not a machine.
	 */
	public static final RegistryObject<TileEntityType<TileFossilBroken>> TILE_FOSSIL_BROKEN = DE_TILE_ENTITIES.register("tile_fossil_broken", () -> TileEntityType.Builder.func_223042_a(TileFossilBroken::new, DeBlocks.BLOCK_FOSSIL_BROKEN.get()).func_206865_a(null));
}
