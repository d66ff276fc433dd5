/*
 * Accepts a living entity when its runtime class is, extends or implements any class given to the
 * constructor. test reads that list on each call. A null entity, or an empty class list, yields
 * false.
 */
package com.evmelia.entities;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;

public class PredicateMatchingClasses implements Predicate<LivingEntity>
{
	private List<Class<?>> matchingClasses;
	
	public PredicateMatchingClasses(Class<?>... classes) 
	{
		// Arrays.asList makes a fixed-size list backed by the varargs array, so add or remove on the
		// returned list throws.
		this.matchingClasses = Arrays.asList(classes);
	}

	public List<Class<?>> getMatchingClasses() 
	{
		return this.matchingClasses;
	}
	
	@Override
	public boolean test(@Nullable LivingEntity livingEntity) 
	{
        if (livingEntity == null) 
        {
            return false;
        }
        else 
        {
        	Class<? extends LivingEntity> clazz = livingEntity.getClass();
        	
	    	for(Class<?> matchingClass : matchingClasses)
	    	{
	    		// isAssignableFrom is called on the listed class with the entity's class, so
	    		// listing a superclass such as LivingEntity matches all of its subclasses; the
	    		// first hit returns at once.
	    		if(matchingClass.isAssignableFrom(clazz)) return true;
	    	}
	    	
	    	return false;
        }
	}
}
