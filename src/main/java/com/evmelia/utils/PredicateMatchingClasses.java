/*
 * Predicate that accepts a living entity whose runtime class is, extends or implements any of the
 * classes given to the constructor. Null entities and an empty class list are always rejected.
 */
package com.evmelia.utils;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;

public class PredicateMatchingClasses implements Predicate<LivingEntity> {
    private List<Class<?>> matchingClasses;

    public PredicateMatchingClasses(Class<?>... classes) {
        this.matchingClasses = Arrays.asList(classes);
    }

    public List<Class<?>> getMatchingClasses() {
        return matchingClasses;
    }

    @Override
    public boolean test(@Nullable LivingEntity livingEntity) {
        if (livingEntity == null) return false;
        Class<? extends LivingEntity> clazz = livingEntity.getClass();

        for (Class<?> matchingClass : matchingClasses) {
            // isAssignableFrom also matches subclasses, so passing LivingEntity.class accepts
            // every non-null entity.
            if (matchingClass.isAssignableFrom(clazz)) {
                return true;
            }
        }
        return false;
    }
}
