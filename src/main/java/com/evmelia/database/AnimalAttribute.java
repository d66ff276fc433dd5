/*
 * Holds one stat as a child value and an adult value, and blends the two in a straight line by
 * age.
 */
package com.evmelia.database;

public class AnimalAttribute
{
    private double childAttribute;
    private double adultAttribute;

    public AnimalAttribute(double childAttribute, double adultAttribute)
    {
        this.childAttribute = childAttribute;
        this.adultAttribute = adultAttribute;
    }

    public double getChildAttribute()
    {
        return this.childAttribute;
    }

    public double getAdultAttribute()
    {
        return this.adultAttribute;
    }

    public double interpolate(int age, int maxAge)
    {
        if (age > maxAge)
        {
            age = maxAge;
        }
        // Ages above maxAge are clamped to maxAge. For example, child 8, adult 22, age 4 and
        // maxAge 8 give 8 + 14*4/8 = 15.
        return this.childAttribute + ((this.adultAttribute - this.childAttribute) * age / maxAge);
    }
}
