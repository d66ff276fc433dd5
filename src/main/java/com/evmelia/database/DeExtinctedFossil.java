/*
 * Holds one fossil option of a DeExtincted: its type, model and texture, plus a half-open slice
 * [probabilityMin, probabilityMax) of a cumulative weight scale that decides when a random roll
 * selects it.
 */
package com.evmelia.database;

import com.evmelia.client.renderer.ModelFossil;

import net.minecraft.util.ResourceLocation;

public class DeExtinctedFossil 
{
	private int id;
	private DeExtincted deExtincted;
	private DeExtincted.FossilType fossilType;
	private ModelFossil model;
	private ResourceLocation texture;
	private float probabilityMin;
	private float probabilityMax;
	
	public DeExtinctedFossil(int id, DeExtincted deExtincted, float probabilityMin, float probabilityMax, DeExtincted.FossilType fossil, ModelFossil model, ResourceLocation texture) 
	{
		this.id = id;
		this.deExtincted = deExtincted;
		this.fossilType = fossil;
		this.model = model;
		this.texture = texture;
		this.probabilityMin = probabilityMin;
		this.probabilityMax = probabilityMax;
	}

	public int getId()
	{
		return this.id;
	}
	
	public DeExtincted getEvmeLia()
	{
		return this.deExtincted;
	}
	
	public DeExtincted.FossilType getFossilType() 
	{
		return fossilType; 
	}

	public ModelFossil getModel() 
	{
		return model; 
	}

	public ResourceLocation getTexture() 
	{
		return texture; 
	}

	/**
	 * The lower bound is inclusive and the upper exclusive, so adjacent slices sharing a bound
	 * never both match: with [0.0, 0.7) and [0.7, 1.0), a roll of 0.7 picks only the second.
	 */
	public boolean shouldChooseFossil(float probability) 
	{
		return probability >= probabilityMin && probability < probabilityMax; 
	}

}
