// Stand-in for Minecraft's net.minecraft.client.entity.player.ClientPlayerEntity: the client's player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    /** closeScreen: the shown screen closes. */
    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
