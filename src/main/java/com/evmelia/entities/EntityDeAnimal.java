package com.evmelia.entities;

import com.evmelia.database.AnimalAttribute;
import com.evmelia.database.AnimalAttributes;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.utils.Dna;
import com.evmelia.utils.Genetics;
import com.evmelia.utils.MinecraftTime;
import com.evmelia.utils.PredicateMatchingClasses;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.passive.fish.CodEntity;
import net.minecraft.entity.passive.fish.SalmonEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

/**
 * Base of every animal of the mod. It grows from birth to full size over the growth time of its
 * database entry, in GROWTH_STAGES stages, and takes its stats and render scale from the entry's
 * AnimalAttributes, blended by age. Hunger rises over time and drives eating and hunting.
 */
public abstract class EntityDeAnimal extends CreatureEntity {
	/**
	 * Bits of DATA_FLAGS, read through getDeFlag/setDeFlag.
	 */
	private static final int FLAG_SITTING = 0;
	private static final int FLAG_SLIDING = 1;
	private static final int FLAG_SLEEPING = 2;
	private static final int FLAG_ANIMATE_0 = 3;
	private static final int FLAG_MALE = 4;
	/**
	 * Entity status bytes sent through func_72960_a to start client animations.
	 */
	protected static final byte STATUS_ATTACK = 70;
	protected static final byte STATUS_ATTACK_SECONDARY = 71;

	private static final int GROWTH_STAGES = 10;
	private static final int HUNGER_MAX = 100;
	/**
	 * Hunger rises by one every HUNGER_INTERVAL ticks, so an empty stomach takes a day to fill up.
	 */
	private static final int HUNGER_INTERVAL = MinecraftTime.TICKS_PER_DAY / HUNGER_MAX;
	private static final int FOOD_VALUE = 20;

	private static final DataParameter<Byte> DATA_FLAGS = EntityDataManager.func_187226_a(EntityDeAnimal.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> DATA_GROWTH_AGE = EntityDataManager.func_187226_a(EntityDeAnimal.class, DataSerializers.field_187192_b);
	private static final DataParameter<String> DATA_DNA = EntityDataManager.func_187226_a(EntityDeAnimal.class, DataSerializers.field_187194_d);

	private static final String TAG_GROWTH_AGE = "GrowthAge";
	private static final String TAG_HUNGER = "Hunger";
	private static final String TAG_FLAGS = "DeFlags";

	public static final Ingredient LIST_FOOD_ITEM_MEAT = Ingredient.func_199804_a(Items.field_151082_bd, Items.field_151083_be, Items.field_151147_al, Items.field_151157_am,
			Items.field_151076_bf, Items.field_151077_bg, Items.field_179561_bl, Items.field_179557_bm, Items.field_179558_bo, Items.field_179559_bp, Items.field_151078_bh);
	public static final Ingredient LIST_FOOD_ITEM_FISH = Ingredient.func_199804_a(Items.field_196086_aW, Items.field_196087_aX, Items.field_196088_aY, Items.field_196102_ba,
			Items.field_196104_bb);
	public static final Ingredient LIST_FOOD_ITEM_FRUITS_VEGGIES = Ingredient.func_199804_a(Items.field_151034_e, Items.field_151172_bF, Items.field_151174_bG,
			Items.field_185164_cV, Items.field_151127_ba, Items.field_151015_O);
	public static final Predicate<LivingEntity> LIST_ENTITY_FOOD_SMALL_FISH = new PredicateMatchingClasses(CodEntity.class, SalmonEntity.class, TropicalFishEntity.class);
	public static final Predicate<LivingEntity> LIST_ENTITY_FOOD_ANY_FISH = new PredicateMatchingClasses(AbstractFishEntity.class);
	public static final Predicate<LivingEntity> LIST_ENTITY_FOOD_ANY_MEAT = new PredicateMatchingClasses(AnimalEntity.class, AbstractFishEntity.class);

	private int hunger;
	/**
	 * The stage the goals and stats were last set for; -1 until the first tick sets them.
	 */
	private int growthStage = -1;
	private int attackAnimationTick;
	private int attackAnimationDuration = 1;
	private Genetics genetics;

	/**
	 * A new animal is fully grown, with random DNA and sex. initAnimalChild makes it a newborn.
	 */
	public EntityDeAnimal(EntityType<? extends EntityDeAnimal> type, World worldIn) {
		super(type, worldIn);
		this.setGrowthAge(this.getAnimalAttributes().getGrowthTicks());
		this.setDna(Dna.create(this.field_70146_Z).getDnaString());
		this.setDeFlag(FLAG_MALE, this.field_70146_Z.nextBoolean());
	}

	/**
	 * Attributes every animal type registers. The values are placeholders: each animal sets its
	 * own from its AnimalAttributes whenever its growth stage changes.
	 */
	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.25D)
				.func_233815_a_(Attributes.field_233823_f_, 1.0D)
				.func_233815_a_(Attributes.field_233819_b_, 16.0D)
				.func_233815_a_(Attributes.field_233822_e_, 0.4D)
				.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.0D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DATA_FLAGS, (byte) 0);
		this.field_70180_af.func_187214_a(DATA_GROWTH_AGE, 0);
		this.field_70180_af.func_187214_a(DATA_DNA, Dna.DEFAULT_DNA.getDnaString());
	}

	public abstract DeExtinctedAnimal getAnimal();

	/**
	 * Items picked up by DeGoalEatDroppedItem.
	 */
	public abstract Ingredient getEdibleFoods();

	/**
	 * The unscaled box of a pose; func_213305_a scales it by func_213355_cm.
	 */
	public abstract EntitySize getEntitySize(Pose pose);

	/**
	 * Swaps the goals that depend on age. Called on the first tick and whenever the stage changes.
	 */
	protected abstract void updateAIFromGrowthStage(int growthStage);

	public abstract boolean isAdult();

	public AnimalAttributes getAnimalAttributes() {
		return this.getAnimal().getAnimalAttributes();
	}

	/**
	 * Makes this animal a newborn carrying the given DNA.
	 */
	public void initAnimalChild(String dna) {
		this.setGrowthAge(0);
		this.setDna(dna);
	}

	@Override
	public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K) {
			if (!this.isFullyGrown()) this.setGrowthAge(this.getGrowthAge() + 1);
			if (this.field_70173_aa % HUNGER_INTERVAL == 0 && this.hunger < HUNGER_MAX) this.hunger++;
		}
		int stage = this.getGrowthStage();
		if (stage != this.growthStage) {
			this.growthStage = stage;
			this.func_213323_x_();
			if (!this.field_70170_p.field_72995_K) {
				this.updateAttributes();
				this.updateAIFromGrowthStage(stage);
			}
		}
		super.func_70071_h_();
		this.updatePose();
		if (this.attackAnimationTick > 0 && ++this.attackAnimationTick > this.attackAnimationDuration) this.attackAnimationTick = 0;
	}

	/**
	 * Picks the pose from the posture flags, when the box of that pose fits.
	 */
	protected void updatePose() {
		if (this.func_70608_bn() && this.func_213298_c(Pose.SLEEPING)) {
			this.func_213301_b(Pose.SLEEPING);
		} else if (this.func_203007_ba() && this.func_213298_c(Pose.SWIMMING)) {
			this.func_213301_b(Pose.SWIMMING);
		} else if (this.isSitting() && this.func_213298_c(Pose.CROUCHING)) {
			this.func_213301_b(Pose.CROUCHING);
		} else if (this.func_213298_c(Pose.STANDING)) {
			this.func_213301_b(Pose.STANDING);
		}
	}

	/**
	 * Sets every stat to the entry's value for the current age. Health keeps its fraction of the
	 * maximum.
	 */
	private void updateAttributes() {
		AnimalAttributes attributes = this.getAnimalAttributes();
		float healthFraction = this.func_110143_aJ() / this.func_110138_aP();
		this.setAttribute(Attributes.field_233818_a_, attributes.getMaxHealth());
		this.setAttribute(Attributes.field_233820_c_, attributes.getKnockbackResistance());
		this.setAttribute(Attributes.field_233821_d_, attributes.getMovementSpeed());
		this.setAttribute(Attributes.field_233826_i_, attributes.getArmor());
		this.setAttribute(Attributes.field_233827_j_, attributes.getArmorToughness());
		this.setAttribute(ForgeMod.SWIM_SPEED.get(), attributes.getSwimSpeed());
		this.setAttribute(Attributes.field_233819_b_, attributes.getFollowRange());
		this.setAttribute(Attributes.field_233824_g_, attributes.getAttackKnockback());
		this.setAttribute(Attributes.field_233823_f_, attributes.getAttackDamage());
		this.setAttribute(Attributes.field_233822_e_, attributes.getFlyingSpeed());
		this.func_70606_j(healthFraction * this.func_110138_aP());
	}

	private void setAttribute(Attribute attribute, AnimalAttribute value) {
		this.func_110148_a(attribute).func_111128_a(value.interpolate(this.getGrowthAge(), this.getAnimalAttributes().getGrowthTicks()));
	}

	public double getMovementSpeedAttribute() {
		return this.func_110148_a(Attributes.field_233821_d_).func_111126_e();
	}

	// ================================================================================
	// GROWTH
	// ================================================================================

	/**
	 * Ticks lived, from 0 at birth up to the growth time.
	 */
	public int getGrowthAge() {
		return this.field_70180_af.func_187225_a(DATA_GROWTH_AGE);
	}

	public void setGrowthAge(int growthAge) {
		this.field_70180_af.func_187227_b(DATA_GROWTH_AGE, Math.max(0, Math.min(growthAge, this.getAnimalAttributes().getGrowthTicks())));
	}

	/**
	 * Like AgeableEntity: negative while a child, counting up to 0, then the age since.
	 */
	public int getGrowingAge() {
		return this.func_70631_g_() ? this.getGrowthAge() - this.getAnimalAttributes().getGrowthTicks() : this.getGrowthAge();
	}

	/**
	 * 0 at birth up to GROWTH_STAGES when fully grown.
	 */
	public int getGrowthStage() {
		return (int) ((long) this.getGrowthAge() * GROWTH_STAGES / this.getAnimalAttributes().getGrowthTicks());
	}

	/**
	 * 0 at birth, 1 when fully grown.
	 */
	public float getGrowthScaled() {
		return (float) this.getGrowthAge() / (float) this.getAnimalAttributes().getGrowthTicks();
	}

	public boolean isFullyGrown() {
		return this.getGrowthAge() >= this.getAnimalAttributes().getGrowthTicks();
	}

	@Override
	public boolean func_70631_g_() {
		return !this.isAdult();
	}

	@Override
	public float func_213355_cm() {
		AnimalAttributes attributes = this.getAnimalAttributes();
		AnimalAttribute scale = this.isAdult() ? attributes.getScaleAdult() : attributes.getScaleBaby();
		return (float) scale.interpolate(this.getGrowthAge(), attributes.getGrowthTicks());
	}

	@Override
	public EntitySize func_213305_a(Pose pose) {
		return this.getEntitySize(pose).func_220313_a(this.func_213355_cm());
	}

	// ================================================================================
	// HUNGER
	// ================================================================================

	public int getMaxHunger() {
		return HUNGER_MAX;
	}

	public boolean isHungry() {
		return this.hunger > HUNGER_MAX * 4 / 10;
	}

	public boolean isNotFull() {
		return this.hunger > 0;
	}

	public boolean isStarving() {
		return this.hunger > HUNGER_MAX * 7 / 10;
	}

	public boolean isReallyStarving() {
		return this.hunger > HUNGER_MAX * 9 / 10;
	}

	/**
	 * Feeds the animal: hunger falls by the amount, down to 0.
	 */
	public void decreaseHunger(int amount) {
		this.hunger = Math.max(0, this.hunger - amount);
	}

	/**
	 * Eats one item of the stack.
	 */
	public void eatFood(ItemStack itemStack) {
		itemStack.func_190918_g(1);
		this.decreaseHunger(FOOD_VALUE);
	}

	// ================================================================================
	// POSTURE
	// ================================================================================

	private boolean getDeFlag(int index) {
		return (this.field_70180_af.func_187225_a(DATA_FLAGS) & (1 << index)) != 0;
	}

	protected void setDeFlag(int index, boolean value) {
		byte flags = this.field_70180_af.func_187225_a(DATA_FLAGS);
		this.field_70180_af.func_187227_b(DATA_FLAGS, (byte) (value ? flags | (1 << index) : flags & ~(1 << index)));
	}

	public boolean isSitting() {
		return this.getDeFlag(FLAG_SITTING);
	}

	public void setSitting(boolean isSitting) {
		this.setDeFlag(FLAG_SITTING, isSitting);
	}

	public boolean isSliding() {
		return this.getDeFlag(FLAG_SLIDING);
	}

	public void setSliding(boolean isSliding) {
		this.setDeFlag(FLAG_SLIDING, isSliding);
	}

	@Override
	public boolean func_70608_bn() {
		return this.getDeFlag(FLAG_SLEEPING);
	}

	public void setSleeping(boolean isSleeping) {
		this.setDeFlag(FLAG_SLEEPING, isSleeping);
	}

	/**
	 * A spare synced flag each animal uses for an animation of its own.
	 */
	public boolean isAnimating0() {
		return this.getDeFlag(FLAG_ANIMATE_0);
	}

	public void setAnimate0(boolean animate) {
		this.setDeFlag(FLAG_ANIMATE_0, animate);
	}

	public boolean isMale() {
		return this.getDeFlag(FLAG_MALE);
	}

	public boolean isFlying() {
		return false;
	}

	/**
	 * Public so that goals can make the animal jump.
	 */
	@Override
	public void func_70664_aZ() {
		super.func_70664_aZ();
	}

	/**
	 * The revenge target is kept for a while after each hit.
	 */
	public boolean hasBeenHurt() {
		return this.func_70643_av() != null;
	}

	/**
	 * A warning from a hurt animal nearby. The base has no panic goal to pass it to; animals that
	 * keep theirs in reach override this.
	 */
	public void setPanic(boolean shouldPanic) {}

	// ================================================================================
	// FLUIDS
	// ================================================================================

	public boolean isInLiquid() {
		return this.func_70090_H() || this.func_180799_ab();
	}

	/**
	 * Less than a third of the air left: time to surface.
	 */
	public boolean isAlmostDrowning() {
		return this.func_70086_ai() < this.func_205010_bg() / 3;
	}

	/**
	 * Less than a tenth of the air left.
	 */
	public boolean isReallyDrowning() {
		return this.func_70086_ai() < this.func_205010_bg() / 10;
	}

	/**
	 * The highest water block of the column the animal is in, or null out of water.
	 */
	@Nullable
	public BlockPos getSurfacePosition() {
		return this.getFluidEnd(1);
	}

	/**
	 * The lowest water block of the column the animal is in, or null out of water.
	 */
	@Nullable
	public BlockPos getLowestFluidPosition() {
		return this.getFluidEnd(-1);
	}

	@Nullable
	private BlockPos getFluidEnd(int step) {
		BlockPos pos = this.func_233580_cy_();
		if (!this.isWater(pos)) return null;
		while (pos.func_177956_o() > 0 && pos.func_177956_o() < 255 && this.isWater(pos.func_177982_a(0, step, 0))) {
			pos = pos.func_177982_a(0, step, 0);
		}
		return pos;
	}

	private boolean isWater(BlockPos pos) {
		return this.field_70170_p.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a);
	}

	// ================================================================================
	// GENETICS
	// ================================================================================

	public Genetics getGenetics() {
		String dna = this.field_70180_af.func_187225_a(DATA_DNA);
		if (this.genetics == null || !this.genetics.getDna().equal(dna)) {
			this.genetics = new Genetics(Dna.create(dna), Genetics.GeneticFormula.ONLY_J);
		}
		return this.genetics;
	}

	private void setDna(String dna) {
		this.field_70180_af.func_187227_b(DATA_DNA, Dna.validateDnaString(dna));
	}

	// ================================================================================
	// ANIMATIONS
	// ================================================================================

	/**
	 * Starts the attack animation on the clients.
	 */
	public void startAttackAnimation() {
		this.field_70170_p.func_72960_a(this, STATUS_ATTACK);
	}

	/**
	 * Eating is a bite, so it plays the attack animation.
	 */
	public void startEatingAnimation() {
		this.startAttackAnimation();
	}

	protected int getAttackAnimationDuration(Hand hand) {
		return 10;
	}

	@Override
	public void func_70103_a(byte id) {
		if (id == STATUS_ATTACK || id == STATUS_ATTACK_SECONDARY) {
			this.attackAnimationDuration = this.getAttackAnimationDuration(Hand.MAIN_HAND);
			this.attackAnimationTick = 1;
		} else {
			super.func_70103_a(id);
		}
	}

	/**
	 * 0 to 1 over the attack animation, 0 when none runs.
	 */
	@OnlyIn(Dist.CLIENT)
	public float getAttackAnimation(float partialTick) {
		if (this.attackAnimationTick <= 0) return 0.0F;
		return Math.min(1.0F, (this.attackAnimationTick - 1 + partialTick) / this.attackAnimationDuration);
	}

	@OnlyIn(Dist.CLIENT)
	public float getSittingAnimation(float partialTick) {
		return 0.0F;
	}

	@OnlyIn(Dist.CLIENT)
	public float getSleepingAnimation(float partialTick) {
		return 0.0F;
	}

	@OnlyIn(Dist.CLIENT)
	public float getRunningAnimation(float partialTick) {
		return 0.0F;
	}

	// ================================================================================
	// SAVING
	// ================================================================================

	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		tag.func_74768_a(TAG_GROWTH_AGE, this.getGrowthAge());
		tag.func_74768_a(TAG_HUNGER, this.hunger);
		tag.func_74774_a(TAG_FLAGS, this.field_70180_af.func_187225_a(DATA_FLAGS));
		Dna.writeToNBT(tag, this.getGenetics());
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		this.setGrowthAge(tag.func_74762_e(TAG_GROWTH_AGE));
		this.hunger = tag.func_74762_e(TAG_HUNGER);
		this.field_70180_af.func_187227_b(DATA_FLAGS, tag.func_74771_c(TAG_FLAGS));
		this.setDna(Dna.readFromNBT(tag));
	}
}
