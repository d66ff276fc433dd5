// Stand-in for Minecraft's net.minecraft.entity.LivingEntity: an entity with attributes, health, held items, a revenge
// target, air, death and a living tick. The tick posts Forge's LivingUpdateEvent, as Forge does. Travel is plain: the
// forward intent pushes the motion along the yaw (hard on the ground, weakly in the air, half as hard in water), then
// gravity, drag and the move.
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Combat is much thinner here than in Minecraft: no armor, invulnerability ticks, knockback or
 * loot, and no Forge hurt, death or fall events.
 */
public abstract class LivingEntity extends Entity {
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70758_at;
    public float field_70759_as;
    public int field_70725_aQ;
    public float field_70721_aZ;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;

    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private float health;
    private boolean dead;
    private boolean jumping;
    private LivingEntity revengeTarget;
    private int revengeTimer;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type);
        if (map == null && type != null) throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
        this.attributes = (map == null ? func_233639_cI_().func_233813_a_() : map).createInstances();
        this.health = this.func_110138_aP();
    }

    /** registerAttributes: the attributes every living entity has. */
    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        // Forge's version also adds nametag distance and entity gravity; only swim speed is added
        // here.
        return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_)
                .func_233814_a_(ForgeMod.SWIM_SPEED.get());
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return this.attributes.get(attribute); }

    public Random func_70681_au() { return this.field_70146_Z; }

    // ---- ticking ----

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (this.dead) {
            if (++this.field_70725_aQ >= 20) this.func_70106_y();
            return;
        }
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        this.func_70636_d();
    }

    /** baseTick: air runs out with the eyes under water and comes back out of it; revenge is kept 100 ticks. */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_208600_a(FluidTags.field_206959_a) && !this.func_70648_aU()) {
            this.func_70050_g(this.func_70086_ai() - 1);
            if (this.func_70086_ai() == -20) {
                this.func_70050_g(0);
                this.func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        } else if (this.func_70086_ai() < this.func_205010_bg()) {
            this.func_70050_g(Math.min(this.func_70086_ai() + 4, this.func_205010_bg()));
        }
        if (this.revengeTarget != null && (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.revengeTarget = null;
        }
    }

    /** livingTick: the AI on the server, jumping, then travel by the movement intents. */
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) this.func_70619_bc();
        if (this.jumping) {
            if (this.func_70090_H()) this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
            else if (this.func_233570_aj_()) this.func_70664_aZ();
        }
        double before = Entity.func_213296_b(this.func_213322_ci());
        this.func_213352_e(new Vector3d(this.field_70702_br, this.field_70701_bs, this.field_191988_bg));
        this.field_70721_aZ = (float) Math.min(1.0D, Math.sqrt(before) * 4.0D);
    }

    /** updateEntityActionState: nothing for a plain living entity. */
    protected void func_70619_bc() { }

    /** travel */
    public void func_213352_e(Vector3d travelVector) {
        boolean water = this.func_70090_H();
        float accel = water ? 0.1F : this.func_233570_aj_() || this.func_189652_ae() ? 0.5F : 0.02F;
        double forward = travelVector.field_72449_c;
        if (forward != 0.0D) {
            double yaw = this.field_70177_z * Math.PI / 180.0D;
            this.func_213317_d(this.func_213322_ci().func_72441_c(-Math.sin(yaw) * forward * accel, 0.0D, Math.cos(yaw) * forward * accel));
        }
        if (this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, travelVector.field_72448_b * accel, 0.0D));
        } else {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, water ? -0.02D : -0.08D, 0.0D));
        }
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        Vector3d motion = this.func_213322_ci();
        double drag = water ? 0.8D : this.func_233570_aj_() || this.func_189652_ae() ? 0.5D : 0.91D;
        this.func_213317_d(new Vector3d(motion.field_72450_a * drag, motion.field_72448_b * (water ? 0.8D : this.func_189652_ae() ? 0.5D : 0.98D), motion.field_72449_c * drag));
    }

    public void func_70637_d(boolean jumping) { this.jumping = jumping; }

    /** jump */
    protected void func_70664_aZ() {
        this.func_213317_d(new Vector3d(this.func_213322_ci().field_72450_a, 0.42D, this.func_213322_ci().field_72449_c));
        this.func_230245_c_(false);
    }

    /** setAIMoveSpeed: also the forward intent. */
    public void func_70659_e(float speed) {
        this.field_191988_bg = speed;
    }

    public boolean func_70648_aU() { return false; }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Minecraft also subtracts the Jump Boost level; here a 5-block fall at multiplier 1 gives
        // ceil(2.0) = 2 damage.
        int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        this.func_70097_a(DamageSource.field_76379_h, damage);
        return true;
    }

    // ---- health and combat ----

    public float func_110143_aJ() { return this.health; }
    public void func_70606_j(float health) { this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP()); }
    public float func_110138_aP() { return (float) this.func_110148_a(Attributes.field_233818_a_).func_111126_e(); }
    @Override
    public boolean func_70089_S() { return super.func_70089_S() && this.health > 0.0F; }

    /** attackEntityFrom: takes the damage, remembers a living attacker as revenge target, dies at 0 health. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70170_p.field_72995_K || this.dead || this.health <= 0.0F) return false;
        if (source.func_76346_g() instanceof LivingEntity) this.func_70604_c((LivingEntity) source.func_76346_g());
        this.func_70606_j(this.health - amount);
        if (this.health <= 0.0F) this.func_70645_a(source);
        return true;
    }

    /** onDeath */
    public void func_70645_a(DamageSource source) {
        // Only the flag is set; Minecraft also posts LivingDeathEvent and drops loot.
        this.dead = true;
    }

    public LivingEntity func_70643_av() { return this.revengeTarget; }
    public void func_70604_c(LivingEntity target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }
    public int func_142015_aE() { return this.revengeTimer; }

    /** canEntityBeSeen: no solid block on the line between the eyes. */
    public boolean func_70685_l(Entity entity) {
        // Minecraft ray-traces block collision shapes; here points every half block along the line
        // are tested only by whether their material blocks movement.
        Vector3d from = new Vector3d(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        Vector3d to = new Vector3d(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_());
        int steps = (int) (Math.sqrt(from.func_72436_e(to)) * 2.0D);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }

    // ---- held items ----

    public ItemStack func_184586_b(Hand hand) { return ItemStack.field_190927_a; }
    public ItemStack func_184614_ca() { return this.func_184586_b(Hand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return this.func_184586_b(Hand.OFF_HAND); }
    /** sendBreakAnimation: only shows something. */
    public void func_213334_d(Hand hand) { }

    // ---- looks and sounds ----

    public boolean func_70631_g_() { return false; }
    public boolean func_70608_bn() { return false; }
    public float func_213355_cm() { return this.func_70631_g_() ? 0.5F : 1.0F; }
    /** getSwimAnimation: 1 while swimming, else 0. */
    public float func_205015_b(float partialTicks) { return this.func_203007_ba() ? 1.0F : 0.0F; }

    @Override
    public EntitySize func_213305_a(Pose pose) { return super.func_213305_a(pose).func_220313_a(this.func_213355_cm()); }

    @Override
    protected float func_213316_a(Pose pose, EntitySize size) { return pose == Pose.SLEEPING ? 0.2F : this.func_213348_b(pose, size); }
    /** getStandingEyeHeight */
    protected float func_213348_b(Pose pose, EntitySize size) { return super.func_213316_a(pose, size); }

    /**
     * Minecraft gives the generic hurt and death sounds; here both are null.
     */
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    // ---- saving ----

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        // Only health is written here; Minecraft also saves hurt time, effects and attributes.
        tag.func_74776_a("Health", this.health);
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        // Assigned without the clamp Minecraft applies through setHealth, so a stored value above
        // max health stays.
        if (tag.func_74764_b("Health")) this.health = tag.func_74760_g("Health");
    }
}
