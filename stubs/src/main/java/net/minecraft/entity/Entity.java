// Stand-in for Minecraft's net.minecraft.entity.Entity: a thing in the world with a position, motion, a box from its
// size and pose, synced data, air, NBT and (as Forge does) the capabilities attached when it is made. Movement is
// plain: motion moves the feet point, solid blocks (whose material blocks movement) stop it, and landing on one sets
// onGround. Fluids are read from the world's fluid states.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.INameable;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements INameable {
    public World field_70170_p;
    public float field_70125_A;
    public final Random field_70146_Z = new Random();
    public float field_70143_R;
    public float field_70127_C;
    public float field_70177_z;
    public boolean field_70123_F;
    public final EntityDataManager field_70180_af;
    public int field_70173_aa;
    public float field_70126_B;

    private final EntityType<?> type;
    private Vector3d position = new Vector3d(0, 0, 0);
    private Vector3d motion = new Vector3d(0, 0, 0);
    private boolean onGround;
    private boolean removed;
    private boolean sprinting;
    private boolean swimming;
    private boolean noGravity;
    private int air;
    private int fire;
    private Pose pose = Pose.STANDING;
    private EntitySize size;
    private float eyeHeight;
    private ITextComponent customName;
    private Entity ridingEntity;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        this.size = type == null ? new EntitySize(0.6F, 1.8F, false) : type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.air = this.func_205010_bg();
        this.func_213323_x_();
        this.gatherCapabilities();
    }

    protected void func_70088_a() { }

    /** tick: the base tick, then plain movement for entities that have no living tick of their own. */
    public void func_70071_h_() {
        this.func_70030_z();
    }

    /** baseTick: previous rotations, fluid state (water ends a fall), fire, air, the tick counter. */
    public void func_70030_z() {
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.swimming = this.sprinting && this.func_70090_H() && this.ridingEntity == null;
        if (this.func_70090_H()) this.field_70143_R = 0.0F;
        if (this.func_180799_ab()) this.fire = 300;
        else if (this.func_70090_H() && this.fire > 0) this.fire = 0;
        if (this.fire > 0 && --this.fire % 20 == 0 && !this.field_70170_p.field_72995_K) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
        this.field_70173_aa++;
    }

    // ---- position, motion, size ----

    public double func_226277_ct_() { return this.position.field_72450_a; }
    public double func_226278_cu_() { return this.position.field_72448_b; }
    public double func_226281_cx_() { return this.position.field_72449_c; }
    public double func_226280_cw_() { return this.position.field_72448_b + this.eyeHeight; }
    public Vector3d func_213303_ch() { return this.position; }
    public BlockPos func_233580_cy_() { return new BlockPos(this.position); }
    public void func_70107_b(double x, double y, double z) { this.position = new Vector3d(x, y, z); }
    public Vector3d func_213322_ci() { return this.motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    public boolean func_233570_aj_() { return this.onGround; }
    public void func_230245_c_(boolean onGround) { this.onGround = onGround; }
    public boolean func_189652_ae() { return this.noGravity; }
    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }

    public AxisAlignedBB func_174813_aQ() {
        double w = this.size.field_220315_a / 2.0D;
        return new AxisAlignedBB(this.func_226277_ct_() - w, this.func_226278_cu_(), this.func_226281_cx_() - w,
                this.func_226277_ct_() + w, this.func_226278_cu_() + this.size.field_220316_b, this.func_226281_cx_() + w);
    }

    /** move: the feet point goes by the offset unless a solid block is in the way; a long move goes in half-block steps. */
    public void func_213315_a(MoverType type, Vector3d offset) {
        int steps = (int) Math.ceil(offset.func_72433_c() / 0.5D);
        if (steps > 1) {
            for (int i = 0; i < steps; i++) this.func_213315_a(type, offset.func_186678_a(1.0D / steps));
            return;
        }
        double x = this.func_226277_ct_(), y = this.func_226278_cu_(), z = this.func_226281_cx_();
        double nx = x + offset.field_72450_a, nz = z + offset.field_72449_c;
        // Only two points at the new spot are probed here, just above the feet and at most a block
        // higher. Minecraft collides the whole bounding box with block shapes and slides along the
        // free axis, while here any hit stops both x and z.
        this.field_70123_F = this.isSolid(nx, y + 0.01D, nz) || this.isSolid(nx, y + Math.min(1.0D, this.size.field_220316_b) - 0.01D, nz);
        if (this.field_70123_F) { nx = x; nz = z; }
        double ny = y + offset.field_72448_b;
        boolean landed = false;
        // A landing snaps the feet to the top of the block cell rather than to the block's
        // collision shape as in Minecraft, so a slab counts as a full block.
        if (offset.field_72448_b < 0 && this.isSolid(nx, ny, nz)) { ny = Math.floor(ny) + 1.0D; landed = true; }
        else if (offset.field_72448_b > 0 && this.isSolid(nx, ny + this.size.field_220316_b, nz)) ny = y;
        this.func_184231_a(ny - y, landed || (offset.field_72448_b == 0 && this.isSolid(nx, ny - 0.01D, nz)), null, new BlockPos(nx, ny - 0.01D, nz));
        this.onGround = landed || (this.onGround && offset.field_72448_b == 0);
        if (landed) this.motion = new Vector3d(this.motion.field_72450_a, 0, this.motion.field_72449_c);
        this.position = new Vector3d(nx, ny, nz);
    }

    private boolean isSolid(double x, double y, double z) {
        BlockState state = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
        return state != null && state.func_185904_a() != null && state.func_185904_a().func_76230_c();
    }

    /** updateFallState: fall distance grows while falling, and landing hands it to onLivingFall. */
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            // Minecraft hands the fall to the landed block's onFallenUpon, so a block such as hay
            // can lessen it, while here it goes straight to onLivingFall.
            if (this.field_70143_R > 0.0F) this.func_225503_b_(this.field_70143_R, 1.0F);
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - y);
        }
    }

    /** onLivingFall: nothing for a plain entity. */
    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }

    public EntitySize func_213305_a(Pose pose) { return this.type == null ? this.size : this.type.func_220334_j(); }
    public float func_213311_cf() { return this.size.field_220315_a; }
    public float func_213302_cg() { return this.size.field_220316_b; }
    public float func_70047_e() { return this.eyeHeight; }
    /** getEyeHeight */
    protected float func_213316_a(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    /** recalculateSize: size and eye height from the pose. */
    public void func_213323_x_() {
        this.size = this.func_213305_a(this.pose);
        this.eyeHeight = this.func_213316_a(this.pose, this.size);
    }

    public Pose func_213283_Z() { return this.pose; }
    public void func_213301_b(Pose pose) {
        if (this.pose != pose) {
            this.pose = pose;
            this.func_213323_x_();
        }
    }
    /** isPoseClear: no solid block inside the box of that pose. */
    public boolean func_213298_c(Pose pose) {
        float height = this.func_213305_a(pose).field_220316_b;
        // Only the column at the entity's centre is tested, one block apart plus the top.
        // Minecraft checks the whole box of the pose for collisions, so a wide entity can pass
        // here where it would not there.
        for (double dy = 0.01D; dy < height; dy += 1.0D) {
            if (this.isSolid(this.func_226277_ct_(), this.func_226278_cu_() + dy, this.func_226281_cx_())) return false;
        }
        return !this.isSolid(this.func_226277_ct_(), this.func_226278_cu_() + height - 0.01D, this.func_226281_cx_());
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.func_226277_ct_() - x, dy = this.func_226278_cu_() - y, dz = this.func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70068_e(Entity entity) { return this.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()); }
    public float func_70032_d(Entity entity) { return (float) Math.sqrt(this.func_70068_e(entity)); }
    public static double func_213296_b(Vector3d vec) { return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c; }

    public Direction func_184172_bi() { return Direction.func_176731_b(MathHelper.func_76128_c(this.field_70177_z / 90.0D + 0.5D) & 3); }

    // ---- fluids and air ----

    public boolean func_70090_H() { return this.isFluid(FluidTags.field_206959_a, this.func_233580_cy_()); }
    /** isInLava: the stand-in has no lava. */
    public boolean func_180799_ab() { return false; }
    public boolean func_203005_aq() { return this.func_70090_H(); }
    public boolean func_208600_a(ITag tag) { return this.isFluid(tag, new BlockPos(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_())); }

    private boolean isFluid(ITag tag, BlockPos pos) {
        return this.field_70170_p.func_204610_c(pos).func_206884_a(tag);
    }

    /** getFluidHeight: how deep the feet are in the fluid, counted in whole blocks up to its surface. */
    public double func_233571_b_(ITag tag) {
        BlockPos pos = this.func_233580_cy_();
        if (!this.isFluid(tag, pos)) return 0.0D;
        while (this.isFluid(tag, pos.func_177984_a())) pos = pos.func_177984_a();
        return pos.func_177956_o() + 1.0D - this.func_226278_cu_();
    }

    public boolean func_203007_ba() { return this.swimming; }
    public int func_205010_bg() { return 300; }
    public int func_70086_ai() { return this.air; }
    public void func_70050_g(int air) { this.air = air; }
    public boolean func_70027_ad() { return this.fire > 0; }

    // ---- state ----

    public EntityType<?> func_200600_R() { return this.type; }
    public boolean func_70089_S() { return !this.removed; }
    public void func_70106_y() { this.removed = true; }
    public boolean func_70051_ag() { return this.sprinting; }
    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }
    public boolean func_213453_ef() { return this.pose == Pose.CROUCHING; }
    public boolean func_175149_v() { return false; }
    public boolean func_70104_M() { return false; }
    public boolean func_241849_j(Entity entity) { return false; }
    public boolean func_174814_R() { return false; }
    protected boolean func_225502_at_() { return true; }
    public Entity func_184187_bx() { return this.ridingEntity; }
    /**
     * Always false here, while Minecraft gives true when the entity has passengers.
     */
    public boolean func_184207_aI() { return false; }
    /**
     * Always false here, so no two entities share a team, while Minecraft compares their
     * scoreboard teams.
     */
    public boolean func_184191_r(Entity entity) { return false; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /** handleStatusUpdate: what an entity does on a status byte from setEntityState; nothing here. */
    public void func_70103_a(byte id) { }

    /**
     * Plays nothing here, while Minecraft plays the sound at the entity unless it is silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { }

    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), stack);
        item.func_174869_p();
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    // ---- names ----

    public ITextComponent func_200200_C_() {
        return this.customName != null ? this.customName : new TranslationTextComponent(this.type == null ? "entity.unknown" : this.type.func_210760_d());
    }
    /**
     * Minecraft adds team colour and a hover event to the name, while this stub gives it plain.
     */
    public ITextComponent func_145748_c_() { return this.func_200200_C_(); }
    public ITextComponent func_200201_e() { return this.customName; }
    public void func_200203_b(ITextComponent name) { this.customName = name; }

    // ---- saving ----

    /** writeWithoutTypeId: the common keys, then the entity's own. */
    public CompoundNBT func_189511_e(CompoundNBT tag) {
        // Position goes under three keys here, while Minecraft writes Pos, Motion and Rotation as
        // lists and also saves fall distance, fire and a UUID. This stub keeps no motion, fall
        // distance or fire.
        tag.func_74780_a("PosX", this.func_226277_ct_());
        tag.func_74780_a("PosY", this.func_226278_cu_());
        tag.func_74780_a("PosZ", this.func_226281_cx_());
        tag.func_74776_a("Yaw", this.field_70177_z);
        tag.func_74776_a("Pitch", this.field_70125_A);
        tag.func_74777_a("Air", (short) this.air);
        tag.func_74757_a("OnGround", this.onGround);
        // Only the plain string of the name is kept, and it is read back as literal text.
        // Minecraft stores the component as JSON, so translations and styling survive there.
        if (this.customName != null) tag.func_74778_a("CustomName", this.customName.getString());
        CompoundNBT caps = this.serializeCaps();
        if (caps != null) tag.func_218657_a("ForgeCaps", caps);
        this.func_213281_b(tag);
        return tag;
    }

    /** read: the common keys, then the entity's own. */
    public void func_70020_e(CompoundNBT tag) {
        this.func_70107_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"));
        this.field_70177_z = tag.func_74760_g("Yaw");
        this.field_70125_A = tag.func_74760_g("Pitch");
        this.air = tag.func_74765_d("Air");
        this.onGround = tag.func_74767_n("OnGround");
        if (tag.func_74764_b("CustomName")) this.customName = new StringTextComponent(tag.func_74779_i("CustomName"));
        if (tag.func_74764_b("ForgeCaps")) this.deserializeCaps(tag.func_74775_l("ForgeCaps"));
        this.func_70037_a(tag);
    }

    protected void func_213281_b(CompoundNBT tag) { }
    protected void func_70037_a(CompoundNBT tag) { }
}
