/*
 * Registers the menu (container) types for the mod's machine blocks in a Forge deferred register
 * under the "evmelia" namespace. Each type is built through IForgeContainerType.create, whose
 * factory takes a window id, the player inventory and a packet buffer. This lets the client-side
 * constructor read extra data that the server sends when it opens the screen.
 */
package com.evmelia.init;

import com.evmelia.containers.ContainerCleaningTable;
import com.evmelia.containers.ContainerEvmeLiaMachine;
import com.evmelia.containers.ContainerDnaDecoder;
import com.evmelia.containers.ContainerDnaEditor;
import com.evmelia.containers.ContainerDnaExtractor;
import com.evmelia.containers.ContainerMicroscope;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DeContainers {
	
	/**
	 * Like DE_BLOCKS, this register only takes effect once it is registered on the mod event bus.
	 * Its handles resolve only after the container registry event.
	 */
	public static final DeferredRegister<ContainerType<?>> DE_CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "evmelia");
	
	/**
	 * One container type serves all sixteen cleaning table colours. The constructor reference must
	 * match the three-argument factory shape.
	 */
	public static final RegistryObject<ContainerType<ContainerCleaningTable>> CONTAINER_CLEANING_TABLE = DE_CONTAINERS.register("container_cleaning_table", () -> IForgeContainerType.create(ContainerCleaningTable::new));
	
	public static final RegistryObject<ContainerType<ContainerDnaExtractor>> CONTAINER_DNA_EXTRACTOR = DE_CONTAINERS.register("container_dna_extractor", () -> IForgeContainerType.create(ContainerDnaExtractor::new));
	public static final RegistryObject<ContainerType<ContainerDnaDecoder>> CONTAINER_DNA_DECODER = DE_CONTAINERS.register("container_dna_decoder", () -> IForgeContainerType.create(ContainerDnaDecoder::new));
	public static final RegistryObject<ContainerType<ContainerDnaEditor>> CONTAINER_DNA_EDITOR = DE_CONTAINERS.register("container_dna_editor", () -> IForgeContainerType.create(ContainerDnaEditor::new));
	
	/**
	 * Named for de-extinction, but it builds ContainerEvmeLiaMachine; the registry name is the
	 * identifier used for this type.
	 */
	public static final RegistryObject<ContainerType<ContainerEvmeLiaMachine>> CONTAINER_DE_EXTINCTION_MACHINE = DE_CONTAINERS.register("container_de_extinction_machine", () -> IForgeContainerType.create(ContainerEvmeLiaMachine::new));

	public static final RegistryObject<ContainerType<ContainerMicroscope>> CONTAINER_MICROSCOPE = DE_CONTAINERS.register("container_microscope", () -> IForgeContainerType.create(ContainerMicroscope::new));

}
