// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity: the player on the server side, which
// numbers the containers it opens and sends the open one's changes on each tick.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public int field_71139_cq;

    public ServerPlayerEntity(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_71070_bA != null) this.field_71070_bA.func_75142_b();
    }

    /** getNextWindowId: 1 to 100, then round again; the stand-in also gives the new id back. */
    public int func_71117_bO() {
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
        return this.field_71139_cq;
    }
}
