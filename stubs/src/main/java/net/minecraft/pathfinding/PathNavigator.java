// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator: plain; it walks straight to its target. Each tick
// it hands the target to the mob's move controller, and ends the path when the mob is there, or when it has not got
// half a block further in 40 ticks.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected Path field_75514_c;
    protected double field_75511_d;
    private int ticks;
    private Vector3d lastCheck;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
    }

    /** Whether the height must be reached too, not only the spot on the ground. */
    protected abstract boolean movesInHeight();

    /** tryMoveToXYZ */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        return this.func_75484_a(new Path(new Vector3d(x, y, z)), speed);
    }

    /** tryMoveToEntityLiving */
    public boolean func_75497_a(Entity entity, double speed) {
        return this.func_75484_a(this.func_75494_a(entity, 0), speed);
    }

    /** getPathToEntity */
    public Path func_75494_a(Entity entity, int accuracy) {
        return new Path(entity.func_213303_ch());
    }

    /** setPath */
    public boolean func_75484_a(Path path, double speed) {
        this.field_75514_c = path;
        this.field_75511_d = speed;
        this.ticks = 0;
        this.lastCheck = this.field_75515_a.func_213303_ch();
        return path != null;
    }

    /** setSpeed */
    public void func_75489_a(double speed) { this.field_75511_d = speed; }
    /** noPath */
    public boolean func_75500_f() { return this.field_75514_c == null; }
    /** clearPath */
    public void func_75499_g() { this.field_75514_c = null; }
    /** setCanSwim */
    public void func_212239_d(boolean canSwim) { }

    /** tick */
    public void func_75501_e() {
        if (this.field_75514_c == null) return;
        Vector3d target = this.field_75514_c.getTargetVec();
        MobEntity mob = this.field_75515_a;
        double dx = target.field_72450_a - mob.func_226277_ct_();
        double dy = target.field_72448_b - mob.func_226278_cu_();
        double dz = target.field_72449_c - mob.func_226281_cx_();
        double reach = Math.max(0.5D, mob.func_213311_cf() / 2.0D);
        if (dx * dx + dz * dz < reach * reach && (!this.movesInHeight() || Math.abs(dy) < Math.max(0.5D, mob.func_213302_cg() / 2.0D))) {
            this.func_75499_g();
            return;
        }
        if (++this.ticks % 40 == 0) {
            if (mob.func_213303_ch().func_72436_e(this.lastCheck) < 0.25D) {
                this.func_75499_g();
                return;
            }
            this.lastCheck = mob.func_213303_ch();
        }
        mob.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, this.field_75511_d);
    }
}
