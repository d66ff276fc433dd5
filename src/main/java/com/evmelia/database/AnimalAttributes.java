/*
 * Holds one species' growth time in days plus twelve child/adult pairs covering render scale,
 * health, movement, defence, combat and flight. Every field starts with a default, and each setter
 * overwrites one stat at a time, so an entry only needs to set what differs. getGrowthTicks turns
 * the day count into ticks, the age span over which the pairs are read.
 */
package com.evmelia.database;

import com.evmelia.utils.MinecraftTime;

/**
 * Stats of an animal entry. Each stat is an AnimalAttribute pair (child value, adult value) that
 * the entity blends by its age over the growth time.
 */
public class AnimalAttributes
{
    /**
     * One day by default, which getGrowthTicks turns into 24000 ticks.
     */
    private int growthDays = 1;
    /**
     * There are two separate scale pairs, one for babies and one for adults, and each runs from
     * birth value to grown value.
     */
    private AnimalAttribute scaleBaby = new AnimalAttribute(1, 1);
    private AnimalAttribute scaleAdult = new AnimalAttribute(1, 1);

    /**
     * Health, swim speed and follow range start at equal nonzero pairs (1, 1 and 16) and the rest
     * start at 0, so an unset stat stays the same at every age.
     */
    private AnimalAttribute maxHealth = new AnimalAttribute(1, 1);
    private AnimalAttribute knockbackResistance = new AnimalAttribute(0, 0);
    private AnimalAttribute movementSpeed = new AnimalAttribute(0, 0);
    private AnimalAttribute armor = new AnimalAttribute(0, 0);
    private AnimalAttribute armorToughness = new AnimalAttribute(0, 0);
    private AnimalAttribute swimSpeed = new AnimalAttribute(1, 1);
    private AnimalAttribute followRange = new AnimalAttribute(16, 16);
    private AnimalAttribute attackKnockback = new AnimalAttribute(0, 0);
    private AnimalAttribute attackDamage = new AnimalAttribute(0, 0);
    private AnimalAttribute flyingSpeed = new AnimalAttribute(0, 0);

    /**
     * In-game days (24000 ticks each) from birth to full growth.
     */
    public void setGrowthByDays(int days)
    {
        // There is no check here, so 0 or a negative count passes straight through to
        // getGrowthTicks.
        this.growthDays = days;
    }

    /**
     * Growth time in ticks, the maxAge to pass to AnimalAttribute.interpolate.
     */
    public int getGrowthTicks()
    {
        // This is int multiplication, so 5 days gives 5 * 24000 = 120000 ticks, and above 89478
        // days the product passes Integer.MAX_VALUE and wraps.
        return this.growthDays * MinecraftTime.TICKS_PER_DAY;
    }

    /**
     * Render scale pair of babies: (scale at birth, scale when grown).
     */
    public void setScaleBaby(double child, double adult)
    {
        // Each setter replaces the pair with a new object, so a pair that a caller got earlier
        // from a getter keeps its old values.
        this.scaleBaby = new AnimalAttribute(child, adult);
    }

    /**
     * Render scale pair of adults: (scale at birth, scale when grown).
     */
    public void setScaleAdult(double child, double adult)
    {
        this.scaleAdult = new AnimalAttribute(child, adult);
    }

    public void setMaxHealth(double child, double adult)
    {
        this.maxHealth = new AnimalAttribute(child, adult);
    }

    public void setKnockbackResistance(double child, double adult)
    {
        this.knockbackResistance = new AnimalAttribute(child, adult);
    }

    public void setMovementSpeed(double child, double adult)
    {
        this.movementSpeed = new AnimalAttribute(child, adult);
    }

    public void setArmor(double child, double adult)
    {
        this.armor = new AnimalAttribute(child, adult);
    }

    public void setArmorToughness(double child, double adult)
    {
        this.armorToughness = new AnimalAttribute(child, adult);
    }

    public void setSwimSpeed(double child, double adult)
    {
        this.swimSpeed = new AnimalAttribute(child, adult);
    }

    public void setFollowRange(double child, double adult)
    {
        this.followRange = new AnimalAttribute(child, adult);
    }

    public void setAttackKnockback(double child, double adult)
    {
        this.attackKnockback = new AnimalAttribute(child, adult);
    }

    public void setAttackDamage(double child, double adult)
    {
        this.attackDamage = new AnimalAttribute(child, adult);
    }

    public void setFlyingSpeed(double child, double adult)
    {
        this.flyingSpeed = new AnimalAttribute(child, adult);
    }

    /**
     * Getters return the stored object itself rather than a copy, so all callers share one
     * instance until the next set.
     */
    public AnimalAttribute getScaleBaby()
    {
        return this.scaleBaby;
    }

    public AnimalAttribute getScaleAdult()
    {
        return this.scaleAdult;
    }

    public AnimalAttribute getMaxHealth()
    {
        return this.maxHealth;
    }

    public AnimalAttribute getKnockbackResistance()
    {
        return this.knockbackResistance;
    }

    public AnimalAttribute getMovementSpeed()
    {
        return this.movementSpeed;
    }

    public AnimalAttribute getArmor()
    {
        return this.armor;
    }

    public AnimalAttribute getArmorToughness()
    {
        return this.armorToughness;
    }

    public AnimalAttribute getSwimSpeed()
    {
        return this.swimSpeed;
    }

    public AnimalAttribute getFollowRange()
    {
        return this.followRange;
    }

    public AnimalAttribute getAttackKnockback()
    {
        return this.attackKnockback;
    }

    public AnimalAttribute getAttackDamage()
    {
        return this.attackDamage;
    }

    public AnimalAttribute getFlyingSpeed()
    {
        return this.flyingSpeed;
    }
}
