// Stand-in for Minecraft's net.minecraft.block.FlowerBlock: a bush that also names a stew effect.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
    public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
        super(properties);
    }
}
