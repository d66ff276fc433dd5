package com.evmelia.database;

import com.evmelia.client.renderer.ModelFossil;
import com.evmelia.client.renderer.blocks.TileBrokenFossilRenderer;
import com.evmelia.enums.Lifeform;
import com.evmelia.items.ItemFossilBroken;
import com.evmelia.utils.ResearchHelper;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * One species of the database, keyed by its lowercase name (e.g. "anthropornis"). init() reads
 * the registered items, so it must run after item registration.
 */
public abstract class DeExtincted
{
    /**
     * Research points a DePad needs before this species can be decoded.
     */
    private static final int RESEARCH_NEEDED = 10;

    protected String name;
    protected FossilPieces fossils = new FossilPieces();

    public DeExtincted(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public abstract String getRegistryName();

    public abstract String getUnlocalizedName();

    /**
     * Key of this species' research level in a DePad tag, e.g. "DeResearchanthropornis".
     */
    public String getNameTag()
    {
        return ResearchHelper.TAG_RESEARCH_PREFIX + this.name;
    }

    public int getResearchNeeded()
    {
        return RESEARCH_NEEDED;
    }

    public abstract Lifeform getLifeform();

    /**
     * First appearance in millions of years ago.
     */
    public abstract float getOriginTime();

    /**
     * Fills the fossil pieces and attributes. Runs once, after item registration.
     */
    public abstract void init();

    public abstract boolean shouldRegister();

    public FossilPieces getFossilPieces()
    {
        return this.fossils;
    }

    /**
     * Every piece is drawn with the generic fossil model unless an entry overrides this.
     */
    @OnlyIn(Dist.CLIENT)
    public ModelFossil getFossilModel(ItemFossilBroken fossil)
    {
        return TileBrokenFossilRenderer.FOSSIL_GENERIC_MODEL;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getFossilTexture(ItemFossilBroken fossil)
    {
        return TileBrokenFossilRenderer.FOSSIL_GENERIC_TEXTURE;
    }
}
