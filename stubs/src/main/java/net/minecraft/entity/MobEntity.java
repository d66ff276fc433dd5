// Stand-in for Minecraft's net.minecraft.entity.MobEntity: a living entity run by goals. On the server it registers its
// goals when made, and each living tick runs the target and goal selectors, the navigator and the move, look and jump
// controllers, in that order.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Living ticks here skip the senses reset and the updateAITasks step that Minecraft runs with its
 * selectors and controllers.
 */
public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    protected PathNavigator field_70699_by;
    protected MovementController field_70765_h;
    protected LookController field_70749_g;
    protected JumpController field_70767_i;
    private final EntitySenses senses;
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70765_h = new MovementController(this);
        this.field_70749_g = new LookController(this);
        this.field_70767_i = new JumpController(this);
        this.field_70699_by = this.func_175447_b(world);
        this.senses = new EntitySenses(this);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    /** registerAttributes: the living ones with follow range and attack knockback. */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    /** registerGoals */
    protected void func_184651_r() { }

    /** createNavigator */
    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }

    @Override
    protected void func_70619_bc() {
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
        this.field_70767_i.func_75661_b();
    }

    public PathNavigator func_70661_as() { return this.field_70699_by; }
    public MovementController func_70605_aq() { return this.field_70765_h; }
    public LookController func_70671_ap() { return this.field_70749_g; }
    public JumpController func_70683_ar() { return this.field_70767_i; }
    public EntitySenses func_70635_at() { return this.senses; }

    public LivingEntity func_70638_az() { return this.attackTarget; }
    public void func_70624_b(LivingEntity target) { this.attackTarget = target; }
    /**
     * Does nothing here, unlike Minecraft, which stores the flag in synced data.
     */
    public void func_213395_q(boolean aggroed) { }

    /** attackEntityAsMob: hits the entity for the attack damage attribute. */
    public boolean func_70652_k(Entity entity) {
        // Only the attribute damage is dealt; Minecraft adds enchantment damage, knockback and
        // fire aspect.
        return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(Attributes.field_233823_f_).func_111126_e());
    }

    /** processInitialInteract: a player's right click. */
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        // Minecraft handles leads before this; here a living mob goes straight to the interaction
        // result.
        return this.func_70089_S() ? this.func_230254_b_(player, hand) : ActionResultType.PASS;
    }

    /** getEntityInteractionResult */
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    /** isWithinHomeDistanceFromPosition: a mob without home is everywhere at home. */
    public boolean func_213389_a(BlockPos pos) { return true; }
    public boolean func_184638_cS() { return false; }
    public int func_70627_aG() { return 80; }
    public int func_184649_cE() { return 10; }
    public int func_70646_bf() { return 40; }
    protected SoundEvent func_184639_G() { return null; }
    protected boolean func_175448_a(ItemStack stack) { return true; }
    protected boolean func_225511_J_() { return false; }
    public boolean func_213392_I() { return false; }
}
