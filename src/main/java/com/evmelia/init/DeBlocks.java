/*
 * Declares the mod's blocks in a Forge deferred register under the "evmelia" namespace, so each
 * block is built only during the block registry event and not when this class loads. Each public
 * field is a handle that resolves to its registered block once that event has run, and calling
 * get() on it earlier fails. Registration happens only after DE_BLOCKS is registered on the mod
 * event bus. hasItemBlock is a separate helper that shares no state with the register.
 */
package com.evmelia.init;

import com.evmelia.blocks.BlockFossil;
import com.evmelia.blocks.BlockFossilBroken;
import com.evmelia.blocks.machines.BlockCleaningTable;
import com.evmelia.blocks.machines.BlockEvmeLiaMachine;
import com.evmelia.blocks.machines.BlockDnaDecoder;
import com.evmelia.blocks.machines.BlockDnaEditor;
import com.evmelia.blocks.machines.BlockDnaExtractor;
import com.evmelia.blocks.machines.BlockMicroscope;
import com.evmelia.blocks.plants.BlockBanksia;
import com.evmelia.blocks.plants.BlockLygodium;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DeBlocks {

    /**
     * Ignores its argument and returns true for every input, null included, so any caller
     * filtering blocks for item forms keeps them all.
     */
    public static boolean hasItemBlock(Block block){
        return true;
    }

	/**
	 * Every name below is prefixed with this namespace, so "block_fossil" becomes
	 * "evmelia:block_fossil". Changing a name string changes the saved identifier and the resource
	 * paths looked up for it.
	 */
	public static final DeferredRegister<Block> DE_BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "evmelia");
	
	/**
	 * The supplier runs inside the registry event, and each run creates a new instance. A single
	 * block instance cannot be registered under two names, which is why every entry has its own
	 * lambda.
	 */
	public static final RegistryObject<BlockFossil> BLOCK_FOSSIL = DE_BLOCKS.register("block_fossil", () -> new BlockFossil());
	public static final RegistryObject<BlockFossilBroken> BLOCK_FOSSIL_BROKEN = DE_BLOCKS.register("block_fossil_broken", () -> new BlockFossilBroken());
	
	/**
	 * Sixteen colour entries share one class and get no colour argument, so in this code they
	 * differ only by registry name; a colour-specific look or behaviour has to come from the
	 * name-keyed resources.
	 */
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_WHITE = DE_BLOCKS.register("block_cleaning_table_white", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_ORANGE = DE_BLOCKS.register("block_cleaning_table_orange", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_MAGENTA = DE_BLOCKS.register("block_cleaning_table_magenta", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_LIGHT_BLUE = DE_BLOCKS.register("block_cleaning_table_light_blue", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_YELLOW = DE_BLOCKS.register("block_cleaning_table_yellow", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_LIME = DE_BLOCKS.register("block_cleaning_table_lime", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_PINK = DE_BLOCKS.register("block_cleaning_table_pink", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_GRAY = DE_BLOCKS.register("block_cleaning_table_gray", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_LIGHT_GRAY = DE_BLOCKS.register("block_cleaning_table_light_gray", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_CYAN = DE_BLOCKS.register("block_cleaning_table_cyan", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_PURPLE = DE_BLOCKS.register("block_cleaning_table_purple", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_BLUE = DE_BLOCKS.register("block_cleaning_table_blue", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_BROWN = DE_BLOCKS.register("block_cleaning_table_brown", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_GREEN = DE_BLOCKS.register("block_cleaning_table_green", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_RED = DE_BLOCKS.register("block_cleaning_table_red", () -> new BlockCleaningTable());
	public static final RegistryObject<BlockCleaningTable> BLOCK_CLEANING_TABLE_BLACK = DE_BLOCKS.register("block_cleaning_table_black", () -> new BlockCleaningTable());
	
	/**
	 * Each machine has its own block class, paired one to one with a container type in
	 * DeContainers.
	 */
	public static final RegistryObject<BlockDnaExtractor> BLOCK_DNA_EXTRACTOR = DE_BLOCKS.register("block_dna_extractor", () -> new BlockDnaExtractor());
	public static final RegistryObject<BlockDnaDecoder> BLOCK_DNA_DECODER = DE_BLOCKS.register("block_dna_decoder", () -> new BlockDnaDecoder());
	public static final RegistryObject<BlockDnaEditor> BLOCK_DNA_EDITOR = DE_BLOCKS.register("block_dna_editor", () -> new BlockDnaEditor());
	/**
	 * The registry name says de-extinction machine while the class is BlockEvmeLiaMachine; the
	 * string, not the class name, is the identifier stored in worlds.
	 */
	public static final RegistryObject<BlockEvmeLiaMachine> BLOCK_DE_EXTINCTION_MACHINE = DE_BLOCKS.register("block_de_extinction_machine", () -> new BlockEvmeLiaMachine());
	
	public static final RegistryObject<BlockMicroscope> BLOCK_MICROSCOPE = DE_BLOCKS.register("block_microscope", () -> new BlockMicroscope());

	/**
	 * All four banksia colours pass the same "banksia" argument, so they too differ only by their
	 * registry names.
	 */
	public static final RegistryObject<BlockBanksia> BLOCK_BANKSIA_RED = DE_BLOCKS.register("block_banksia_red", () -> new BlockBanksia("banksia"));
	public static final RegistryObject<BlockBanksia> BLOCK_BANKSIA_ORANGE = DE_BLOCKS.register("block_banksia_orange", () -> new BlockBanksia("banksia"));
	public static final RegistryObject<BlockBanksia> BLOCK_BANKSIA_YELLOW = DE_BLOCKS.register("block_banksia_yellow", () -> new BlockBanksia("banksia"));
	public static final RegistryObject<BlockBanksia> BLOCK_BANKSIA_WHITE = DE_BLOCKS.register("block_banksia_white", () -> new BlockBanksia("banksia"));

	/**
	 * Both lygodium variants share the argument "lygodium" and are told apart only by registry
	 * name, as with the banksia entries.
	 */
	public static final RegistryObject<BlockLygodium> BLOCK_LYGODIUM_NORMAL = DE_BLOCKS.register("block_lygodium_normal", () -> new BlockLygodium("lygodium"));
	public static final RegistryObject<BlockLygodium> BLOCK_LYGODIUM_DENSE = DE_BLOCKS.register("block_lygodium_dense", () -> new BlockLygodium("lygodium"));
}
