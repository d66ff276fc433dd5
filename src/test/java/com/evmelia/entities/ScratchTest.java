package com.evmelia.entities;

import com.evmelia.entities.animals.*;
import com.evmelia.init.DeEntities;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.Test;

public class ScratchTest {
    static ServerWorld world() throws Exception {
        StandInLauncher.start();
        ServerWorld world = new ServerWorld();
        for (int x = -13; x <= 13; x++) for (int z = -13; z <= 13; z++) for (int y = 62; y < 73; y++)
            if (y < 64 || y > 70 || Math.abs(x) > 11 || Math.abs(z) > 11) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        return world;
    }
    static <T extends Entity> T spawn(World w, EntityType<T> type, double x, double z) {
        T e = type.func_200721_a(w); e.func_70107_b(x, 64, z); w.func_217376_c(e); return e;
    }
    static int hunger(EntityDeAnimal a) { return a.func_189511_e(new CompoundNBT()).func_74762_e("Hunger"); }
    static void setHunger(EntityDeAnimal a, int h) { CompoundNBT t = a.func_189511_e(new CompoundNBT()); t.func_74768_a("Hunger", h); a.func_70020_e(t); }

    @Test
    void eatx() throws Exception {
        ServerWorld w = world();
        EntitySmilodon s = spawn(w, DeEntities.ENTITY_SMILODON.get(), 0.5, 0.5);
        setHunger(s, 60);
        ItemEntity item = new ItemEntity(w, 6.5, 64, 0.5, new ItemStack(Items.field_151082_bd, 5));
        w.func_217376_c(item);
        for (int i = 0; i < 2000 && item.func_92059_d().func_190916_E() == 5; i++) w.func_72835_b(() -> true);
        System.out.println("EAT t=" + w.func_82737_E() + " count=" + item.func_92059_d().func_190916_E() + " hunger=" + hunger(s) + " pos=" + s.func_213303_ch());
        for (int i = 0; i < 200; i++) w.func_72835_b(() -> true);
        System.out.println("EAT2 count=" + item.func_92059_d().func_190916_E() + " hunger=" + hunger(s));
    }

    @Test
    void huntx() throws Exception {
        ServerWorld w = world();
        EntitySmilodon s = spawn(w, DeEntities.ENTITY_SMILODON.get(), 0.5, 0.5);
        setHunger(s, 95);
        CowEntity cow = new CowEntity(null, w); cow.func_70107_b(8.5, 64, 0.5); w.func_217376_c(cow);
        int i = 0;
        for (; i < 2000 && cow.func_70089_S(); i++) w.func_72835_b(() -> true);
        System.out.println("HUNT t=" + i + " cow=" + cow.func_110143_aJ() + " hunger=" + hunger(s) + " target=" + s.func_70638_az());
        for (int j = 0; j < 5; j++) w.func_72835_b(() -> true);
        System.out.println("HUNT2 hunger=" + hunger(s) + " target=" + s.func_70638_az());
        ServerPlayerEntity p = new ServerPlayerEntity(w); p.func_70107_b(-6.5, 64, 0.5); w.func_217376_c(p);
        setHunger(s, 95);
        for (i = 0; i < 2000 && s.func_70638_az() != p; i++) w.func_72835_b(() -> true);
        System.out.println("PLAYER t=" + i + " target=" + s.func_70638_az() + " php=" + p.func_110143_aJ());
    }

    @Test
    void followx() throws Exception {
        ServerWorld w = world();
        EntitySmilodon adult = spawn(w, DeEntities.ENTITY_SMILODON.get(), 0.5, 0.5);
        EntitySmilodon baby = spawn(w, DeEntities.ENTITY_SMILODON.get(), 8.5, 0.5);
        baby.initAnimalChild("ACG");
        int i = 0;
        for (; i < 2000 && baby.func_70032_d(adult) > 4.5; i++) w.func_72835_b(() -> true);
        System.out.println("FOLLOW t=" + i + " d=" + baby.func_70032_d(adult) + " child=" + baby.func_70631_g_() + " w=" + baby.func_213311_cf());
        ServerPlayerEntity p = new ServerPlayerEntity(w); p.func_70107_b(-3.5, 64, 0.5); w.func_217376_c(p);
        baby.func_70097_a(DamageSource.func_76365_a(p), 1);
        for (i = 0; i < 3; i++) w.func_72835_b(() -> true);
        System.out.println("PANIC adultTarget=" + adult.func_70638_az() + " babyGoals=" + baby.field_70714_bg.getRunningGoals() + " nav=" + baby.func_70661_as().func_75500_f());
    }

    @Test
    void sitSleep() throws Exception {
        ServerWorld w = world();
        EntitySmilodon s = spawn(w, DeEntities.ENTITY_SMILODON.get(), 0.5, 0.5);
        int i = 0;
        for (; i < 0 && !s.isSitting(); i++) { w.func_241114_a_(1000); w.func_72835_b(() -> true); }
        System.out.println("SIT t=" + i + " sit=" + s.isSitting() + " sleep=" + s.func_70608_bn() + " pose=" + s.func_213283_Z() + " h=" + s.func_213302_cg());
        for (i = 0; i < 0 && !s.func_70608_bn(); i++) { w.func_241114_a_(13000); w.func_72835_b(() -> true); }
        System.out.println("SLEEP t=" + i + " sit=" + s.isSitting() + " sleep=" + s.func_70608_bn() + " pose=" + s.func_213283_Z() + " h=" + s.func_213302_cg());
        for (i = 0; i < 20000 && s.func_70608_bn(); i++) { w.func_241114_a_(1000); w.func_72835_b(() -> true); }
        System.out.println("WAKE t=" + i + " sleep=" + s.func_70608_bn());
        EntityAnthropornis a = spawn(w, DeEntities.ENTITY_ANTHROPORNIS.get(), 0.5, 0.5);
        for (i = 0; i < 30000 && !a.isSliding(); i++) { w.func_241114_a_(1000); w.func_72835_b(() -> true); if (i % 500 == 0) System.out.println(" a " + i + " g=" + a.func_233570_aj_() + " pos=" + a.func_213303_ch() + " run=" + a.field_70714_bg.getRunningGoals() + " nav=" + a.func_70661_as().func_75500_f()+ " sit=" + a.isSitting()); }
        System.out.println("SLIDE t=" + i + " slide=" + a.isSliding() + " pose=" + a.func_213283_Z() + " h=" + a.func_213302_cg());
    }
}
