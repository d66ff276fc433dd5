// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: a player, with an inventory whose selected hotbar
// slot is the main hand and whose off-hand slot is the other, abilities (the creative flag) and the open container.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public Container field_71070_bA;

    public PlayerEntity(World world) {
        super(null, world);
    }

    /** isCreative */
    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }
    @Override
    public boolean func_175149_v() { return false; }

    @Override
    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_184439_c.get(0);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        else this.field_71071_by.field_184439_c.set(0, stack);
    }

    /** addItemStackToInventory */
    public boolean func_191521_c(ItemStack stack) { return this.field_71071_by.func_70441_a(stack); }

    /** dropItem: throws the stack into the world from where the player stands. */
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) { return this.func_199701_a_(stack); }

    /** The last status message sent to this player (a stand-in helper: the game only shows it). */
    public ITextComponent statusMessage;

    /** sendStatusMessage: only shows something; the stand-in keeps it in statusMessage. */
    public void func_146105_b(ITextComponent message, boolean actionBar) { this.statusMessage = message; }
}
