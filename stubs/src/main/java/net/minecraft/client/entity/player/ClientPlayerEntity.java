// Stand-in for Minecraft's net.minecraft.client.entity.player.ClientPlayerEntity: the client's player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world) {
        super(world);
    }

    /** closeScreen: the open container and the shown screen close. */
    public void func_71053_j() {
        this.field_71070_bA = null;
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
