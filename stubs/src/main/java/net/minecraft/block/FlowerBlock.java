// Stand-in for Minecraft's net.minecraft.block.FlowerBlock: a bush that also names a stew effect.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
    private final Effect stewEffect;
    private final int stewEffectDuration;

    public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
        super(properties);
        this.stewEffect = effect;
        this.stewEffectDuration = effectDuration;
    }

    public Effect func_220094_d() { return stewEffect; }
    public int func_220095_e() { return stewEffectDuration; }
}
