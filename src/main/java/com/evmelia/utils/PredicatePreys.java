/*
 * Tests a LivingEntity against an ordered list of Hunter entries built with chained add calls. It
 * returns true when the entity's runtime class is an entry's class or a subclass of it, and null
 * always tests false.
 */
package com.evmelia.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;

/**
 * Predicate used for specifying if an entity fears a specific hunter.
 */
public class PredicatePreys implements Predicate<LivingEntity> {

	private final List<Hunter> listHunters = new ArrayList<>();

	/**
	 * Returns the backing list itself, so changes made through it alter what test matches.
	 */
	public List<Hunter> getHunterList(){
		return listHunters;
    }

	public PredicatePreys add(Class<?> hunterClass, boolean fleeFromAdultOnly) {
		listHunters.add(new Hunter(hunterClass, fleeFromAdultOnly));
		return this;
	}

	public PredicatePreys add(Class<?> hunterClass) {
		listHunters.add(new Hunter(hunterClass, false));
		return this;
	}

	@Override
	public boolean test(@Nullable LivingEntity livingEntity) {
		if (livingEntity == null) {
			return false;
		}
		Class<? extends LivingEntity> clazz = livingEntity.getClass();
		// Only the first entry whose class matches decides the result. Later entries are never
		// checked, even ones without the adult-only flag.
		for (Hunter hunter : listHunters) {
			if (hunter.hunterClass.isAssignableFrom(clazz)) {
				if (hunter.fleeFromAdultOnly) {
					return !(livingEntity.func_70631_g_());
				}
				return true;
			}
		}
		return false;
	}

	public static class Hunter {

		public final Class<?> hunterClass;
		public final boolean fleeFromAdultOnly;

		public Hunter(Class<?> hunterClass, boolean fleeFromAdultOnly) {
			this.hunterClass = hunterClass;
			this.fleeFromAdultOnly = fleeFromAdultOnly;
		}

	}

}
