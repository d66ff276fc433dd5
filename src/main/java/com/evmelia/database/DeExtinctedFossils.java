/*
 * Builds the list of fossil options by stacking each weight onto a running total, so the options
 * cover consecutive probability slices, and picks one by rolling a float into those slices.
 */
package com.evmelia.database;

import com.evmelia.client.renderer.ModelFossil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public class DeExtinctedFossils
{
	private List<DeExtinctedFossil> fossils = new ArrayList<DeExtinctedFossil>();
	private float totalWeight = 0f;
	
	public void setFossil(DeExtincted deExtincted, DeExtincted.FossilType fossilType, ModelFossil model, ResourceLocation texture, float weight)
	{
		// The id is the list position, so getFossil(id) finds it; weights 0.7 then 0.3 give slices
		// [0, 0.7) and [0.7, 1.0).
		this.fossils.add(new DeExtinctedFossil(this.fossils.size(), deExtincted, this.totalWeight, this.totalWeight + weight, fossilType, model, texture));
		this.totalWeight += weight;
	}
	
	public List<DeExtinctedFossil> getFossils() 
	{
		return this.fossils;
	}
	
	public DeExtinctedFossil getFossil(int id)
	{
		return this.fossils.get(id);
	}
	
	public DeExtinctedFossil getFossilRandom(Random rand)
	{
		// nextFloat lies in [0, 1), so any part of the weight scale at or above 1 is never rolled.
		float probability = rand.nextFloat();
		
		for(DeExtinctedFossil fossil : this.fossils) 
		{
			if(fossil.shouldChooseFossil(probability)) 
			{
				return fossil;
			}
		}
		
		// Reached when the roll is at or above totalWeight, for example with weights summing to
		// 0.5 and a roll of 0.8; with an empty list this get throws IndexOutOfBoundsException.
		return this.fossils.get(0);
	}
	
}
