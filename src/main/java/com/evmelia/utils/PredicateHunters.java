package com.evmelia.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;

/**
 * Predicate used for specifying if a hunter goes after a specific prey.
 */
public class PredicateHunters implements Predicate<LivingEntity> {

	/**
	 * Entries are checked in the order they were added, and the first whose class matches decides
	 * the result, so the order of add calls matters when prey classes overlap.
	 */
	private final List<Prey> listPreys = new ArrayList<>();

	/**
	 * Both add overloads return this so calls can be chained. The one-argument form stores the
	 * class with huntChildOnly set to false.
	 */
	public PredicateHunters add(Class<?> preyClass, boolean huntChildOnly) {
		listPreys.add(new Prey(preyClass, huntChildOnly));
		return this;
	}

	public PredicateHunters add(Class<?> preyClass) {
		listPreys.add(new Prey(preyClass, false));
		return this;
	}

	@Override
	public boolean test(@Nullable LivingEntity livingEntity) {
		if (livingEntity == null) {
			return false;
		}
		Class<? extends LivingEntity> clazz = livingEntity.getClass();
		for (Prey prey : listPreys) {
			if (prey.preyClass.isAssignableFrom(clazz)) {
				// With huntChildOnly set, only a prey for which func_70631_g_ holds is hunted, so
				// big animals are attacked while they are young.
				if (prey.huntChildOnly) {
					return livingEntity.func_70631_g_();
				}
				return true;
			}
		}
		return false;
	}

	public static class Prey {

		public final Class<?> preyClass;
		public final boolean huntChildOnly;

		public Prey(Class<?> preyClass, boolean huntChildOnly) {
			this.preyClass = preyClass;
			this.huntChildOnly = huntChildOnly;
		}

	}

}
