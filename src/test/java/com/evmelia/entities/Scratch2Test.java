package com.evmelia.entities;

import com.evmelia.entities.animals.*;
import com.evmelia.init.DeEntities;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.Test;

public class Scratch2Test {
    static ServerWorld pool() throws Exception {
        StandInLauncher.start();
        ServerWorld world = new ServerWorld();
        for (int x = -13; x <= 13; x++) for (int z = -13; z <= 13; z++) for (int y = 39; y < 64; y++)
            world.func_175656_a(new BlockPos(x, y, z), (y < 41 || Math.abs(x) > 11 || Math.abs(z) > 11 ? Blocks.field_150348_b : Blocks.field_150355_j).func_176223_P());
        return world;
    }
    static <T extends Entity> T spawn(World w, EntityType<T> type, double x, double y, double z) {
        T e = type.func_200721_a(w); e.func_70107_b(x, y, z); w.func_217376_c(e); return e;
    }

    @Test
    void swimx() throws Exception {
        ServerWorld w = pool();
        EntityLivyatan l = spawn(w, DeEntities.ENTITY_LIVYATAN.get(), 0.5, 50, 0.5);
        EntityKimmerosaurus k = spawn(w, DeEntities.ENTITY_KIMMEROSAURUS.get(), 3.5, 50, 0.5);
        for (int i = 0; i < 1; i++) { w.func_72835_b(() -> true); if (i % 200 == 0) System.out.println("L " + i + " pos=" + l.func_213303_ch() + " air=" + l.func_70086_ai() + " eye=" + l.func_70047_e() + " K " + k.func_213303_ch() + " air=" + k.func_70086_ai() + " " + k.func_70047_e()); }
        for (int r = 0; r < 6; r++) { l.func_70050_g(1000); int min = 9999;
        for (int i = 0; i < 10000; i++) { w.func_72835_b(() -> true); min = Math.min(min, l.func_70086_ai()); }
        System.out.println("LA min=" + min + " hp=" + l.func_110143_aJ() + " K hp=" + k.func_110143_aJ()); l.func_70606_j(80); }
    }

    @Test
    void amphibian() throws Exception {
        ServerWorld w = pool();
        for (int x = -11; x <= 11; x++) for (int z = -11; z <= 0; z++) w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        EntityAnthropornis a = spawn(w, DeEntities.ENTITY_ANTHROPORNIS.get(), 0.5, 64, -5.5);
        for (int i = 0; i < 20000; i++) { w.func_241114_a_(1000); w.func_72835_b(() -> true); if (i % 500 == 0) System.out.println("A " + i + " alive=" + a.func_70089_S() + " hp=" + a.func_110143_aJ() + " air=" + a.func_70086_ai() + " pos=" + a.func_213303_ch() + " water=" + a.func_70090_H() + " nav=" + a.func_70661_as().getClass().getSimpleName() + " slide=" + a.isSliding() + " run=" + a.field_70714_bg.getRunningGoals()); }
    }

    @Test
    void flyx() throws Exception {
        StandInLauncher.start();
        ServerWorld w = new ServerWorld();
        for (int x = -13; x <= 13; x++) for (int z = -13; z <= 13; z++) w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        EntityPelagornis p = spawn(w, DeEntities.ENTITY_PELAGORNIS.get(), 0.5, 64, 0.5);
        for (int i = 0; i < 3000; i++) { w.func_241114_a_(1000); w.func_72835_b(() -> true); if (i % 50 == 0) System.out.println("P " + i + " pos=" + p.func_213303_ch() + " fly=" + p.isFlying() + " pose=" + p.func_213283_Z() + " run=" + p.field_70714_bg.getRunningGoals()); }
    }
}
