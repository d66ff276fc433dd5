// Stand-in for Minecraft's net.minecraft.world.gen.feature.template.RuleTest: a test on a block state (plain: the
// stand-in places no ore, so none is run).
package net.minecraft.world.gen.feature.template;

public abstract class RuleTest {
}
