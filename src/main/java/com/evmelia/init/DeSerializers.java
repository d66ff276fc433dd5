package com.evmelia.init;

import net.minecraftforge.registries.DataSerializerEntry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity data serializers of the mod. Nothing is registered on it.
 */
public class DeSerializers {

	public static final DeferredRegister<DataSerializerEntry> DE_DATA_SERIALIZERS = DeferredRegister.create(ForgeRegistries.DATA_SERIALIZERS, "evmelia");
}
