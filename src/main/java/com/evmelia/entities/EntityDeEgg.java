/*
 * An egg mob that holds one egg item stack and counts each func_70636_d call until hatchingTime
 * passes hatchingTimeMax. At that point hatch turns the stack into a creature built from the egg's
 * DeExtincted animal and places it beside the egg, and the egg then removes itself. The progress
 * fraction is written into DATA_HATCHING_PROGRESS on each counted call, for readers of
 * getHatchingProgress. Interacting hands the egg item to the player or drops it, and a fall longer
 * than getSafeFallHeight removes the egg. The inventory and both timers are saved and loaded under
 * fixed tag keys.
 */
package com.evmelia.entities;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.IEgg;
import com.evmelia.init.DeSounds;
import com.evmelia.items.ItemEggDeExtincted;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityDeEgg extends MobEntity 
{
	/**
	 * The progress fraction lives in field_70180_af rather than in a plain field, so
	 * getHatchingProgress returns whatever func_70636_d last stored there, not a fresh division of
	 * hatchingTime.
	 */
	protected static final DataParameter<Float> DATA_HATCHING_PROGRESS = EntityDataManager.func_187226_a(EntityDeEgg.class, DataSerializers.field_187193_c);
	
	private static final String TAG_ENTITY_HATCH_TIME_MAX = "HatchTimeMax";
	private static final String TAG_ENTITY_HATCH_TIME = "HatchTime";
	private static final String TAG_ENTITY_INVENTORY = "Inventory";
	/**
	 * The inventory has a single slot, and every egg accessor reads or writes this index.
	 */
	private static final int SLOT_INDEX_EGG = 0;
	
	protected NonNullList<ItemStack> inventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/**
	 * Counted in calls of func_70636_d; with the default 24000, hatch first runs on the call that
	 * raises hatchingTime to 24001.
	 */
	private int hatchingTimeMax = 24000;
	private int hatchingTime = 0;
	
	public EntityDeEgg(EntityType<? extends EntityDeEgg> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
    public static AttributeModifierMap.MutableAttribute createAttributes() 
	{
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 1.0D);
    }
	
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		
		// Registers the progress parameter with 0.0, so getHatchingProgress has a value before the
		// first counted update.
		this.field_70180_af.func_187214_a(DATA_HATCHING_PROGRESS, 0.0F);
	}
	
	public float getHatchingProgress()
	{
		return this.field_70180_af.func_187225_a(DATA_HATCHING_PROGRESS);
	}
	
	private void setHatchingProgress(float progress)
	{
		this.field_70180_af.func_187227_b(DATA_HATCHING_PROGRESS, progress);
	}

	@Override
	public void func_70636_d() 
	{
		super.func_70636_d();
		
		// Counting, hatching and progress updates happen only when field_72995_K of field_70170_p
		// is false.
		if(!this.field_70170_p.field_72995_K) 
		{
			// The pre-increment means the check uses the updated count; if hatch finds no usable
			// egg, the count keeps rising and hatch is tried again on every later call.
			if(++this.hatchingTime > this.hatchingTimeMax) 
			{
				this.hatch();
			}
			
			// Example: 12000 of 24000 stores 0.5.
			this.setHatchingProgress((float)this.hatchingTime / (float)this.hatchingTimeMax);
		}
	}
	
	private void hatch() 
	{
		ItemStack itemStack = this.getEggStack();
		
		// An empty slot, or a stack whose item is not an ItemEggDeExtincted (getEggStack returns
		// the empty stack then), makes hatch do nothing.
		if(!itemStack.func_190926_b()) 
		{
			DeExtincted deExtincted = this.getEggDeExtincted();
			
			if(deExtincted != null && deExtincted instanceof DeExtinctedAnimal && deExtincted instanceof IEgg) 
			{
				// DNA used when the stack has no tag or no "TagDna" key.
				String dnaString = "AAA";
				
				if(itemStack.func_77942_o()) 
				{
					CompoundNBT tag = itemStack.func_77978_p();
					
					if(tag.func_74764_b("TagDna")) 
					{
						dnaString = tag.func_74779_i("TagDna");
					}
				}
				
				CreatureEntity entity = ((DeExtinctedAnimal)deExtincted).getEntity(this.field_70170_p);

				// EntityDeAnimal results get the DNA string through initAnimalChild; other
				// AgeableEntity results get -24000 through func_70873_a; anything else is spawned
				// unchanged.
				if(entity instanceof EntityDeAnimal) 
				{
					((EntityDeAnimal)entity).initAnimalChild(dnaString);
				}
				else if(entity instanceof AgeableEntity) 
				{
					((AgeableEntity)entity).func_70873_a(-24000);
				}
				
				// The X and Z offsets are 0.75 minus up to 0.5 at random, so the creature lands
				// more than 0.25 and up to 0.75 past the egg's coordinates on each axis, and 0.5
				// higher.
				entity.func_70107_b(this.func_226277_ct_() + 0.75D - 0.5D * this.field_70170_p.field_73012_v.nextDouble(), this.func_226278_cu_() + 0.5D, 
						this.func_226281_cx_() + 0.75D - 0.5D * this.field_70170_p.field_73012_v.nextDouble());
				
				// When func_82837_s is true on the egg stack, its func_200301_q value is passed to
				// the creature through func_200203_b.
				if(itemStack.func_82837_s()) 
				{
		              entity.func_200203_b(itemStack.func_200301_q());
		        }
				
				this.field_70170_p.func_217376_c(entity);

				// The egg is cleared and func_70106_y is called only after the creature has been
				// added, so failing the type check above leaves the egg as it was.
				this.playHatchingSoundEffect();
				this.removeEgg();
				this.func_70106_y();
			}
		}
	}

	public void setEggStack(ItemStack itemStack) 
	{
		 // Stacks that are empty or hold another item are ignored without error; an accepted stack
		 // is stored as the same object, not as a copy.
		 if(!itemStack.func_190926_b() && (itemStack.func_77973_b() instanceof ItemEggDeExtincted)) 
		 {
			 this.inventory.set(SLOT_INDEX_EGG, itemStack);
		 }
	}
	
	public ItemStack getEggStack() 
	{
		ItemStack itemStack = this.inventory.get(SLOT_INDEX_EGG);
        
        // Callers get ItemStack.field_190927_a instead of a foreign item, so hatch and the
        // interaction see only an egg or that empty stack.
        if(!itemStack.func_190926_b() && (itemStack.func_77973_b() instanceof ItemEggDeExtincted)) 
        {
            return itemStack;
        }
        else 
        {
            return ItemStack.field_190927_a;
        }
	}
	
	@Nullable
	public ItemEggDeExtincted getEggItem() 
	{
		ItemStack itemStack = this.inventory.get(SLOT_INDEX_EGG);
		
		if(itemStack != null) 
		{
			Item item = itemStack.func_77973_b();
			
			// Returns null whenever the slot's item is not an ItemEggDeExtincted.
			if(item instanceof ItemEggDeExtincted) 
			{
				return (ItemEggDeExtincted)item;
			}
		}
		
		return null;
	}
	
	@Nullable
	public DeExtincted getEggDeExtincted() 
	{
		ItemStack itemStack = this.inventory.get(SLOT_INDEX_EGG);
		
		if(itemStack != null) 
		{
			Item item = itemStack.func_77973_b();
			
			if(item instanceof ItemEggDeExtincted) 
			{
				// hatch reads the species through this method, so the item's getDeExtincted
				// decides which creature hatches.
				return ((ItemEggDeExtincted)item).getDeExtincted();
			}
		}
		
		return null;
	}
	
	public void removeEgg()
	{
		this.inventory.set(SLOT_INDEX_EGG, ItemStack.field_190927_a);
	}
	
	public int getHatchingTimeMax() 
	{
		return this.hatchingTimeMax; 
	}
	
	public void setHatchingTimeMax(int hatchingTimeMax) 
	{
		this.hatchingTimeMax = hatchingTimeMax;
	}
	
	public int getHatchingTime() 
	{
		return this.hatchingTime;
	}
	
	public void setHatchingTime(int hatchingTime) 
	{
		this.hatchingTime = hatchingTime;
	}
	
	/**
	 * With an empty hand the player receives a one-item copy of the egg; otherwise the copy is
	 * dropped through func_199701_a_. Either way the entity is removed and SUCCESS is returned.
	 */
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) 
	{
		ItemStack itemstack = player.func_184586_b(hand);
		
		if(itemstack.func_190926_b())
		{
			 // Pitch is ((a - b) * 0.7 + 1) * 2, with a and b from nextFloat, so it ranges from
			 // just over 0.6 to just under 3.4; equal draws give 2.0.
			 this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), SoundEvents.field_187665_Y, SoundCategory.NEUTRAL, 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			 
			 // From an empty slot this copies ItemStack.field_190927_a, so the hand receives that
			 // empty stack.
			 ItemStack eggStack = this.getEggStack().func_77946_l();
			 eggStack.func_190920_e(1);
			 
			 player.func_184611_a(hand, eggStack);
			 
			 this.func_70106_y();
		}
		else
		{
			 this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), SoundEvents.field_187665_Y, SoundCategory.NEUTRAL, 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			 
			 // Unlike the empty-hand branch, this copy keeps the stored stack's full count.
			 this.func_199701_a_(this.getEggStack().func_77946_l());
			 
			 this.func_70106_y();
		}
		
		return ActionResultType.SUCCESS;
	}
	
	 protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	 {
		 if(onGroundIn) 
		 {
			 // Only a fall strictly longer than getSafeFallHeight counts: 3.0 accumulated is kept,
			 // while 4.0 passes the test and calls func_225503_b_, and removes the egg when
			 // field_72995_K is false and func_70089_S is true.
			 if(this.field_70143_R > this.getSafeFallHeight()) 
			 {
				 this.func_225503_b_(this.field_70143_R, 1.0F);

				 if(!this.field_70170_p.field_72995_K && this.func_70089_S()) 
				 {
					 this.func_70106_y();
				 }
			 }
			 
			 // Reset on every landing, so the next fall starts from zero.
			 this.field_70143_R = 0.0F;
		 }
		 else if(!this.field_70170_p.func_204610_c(this.func_233580_cy_().func_177977_b()).func_206884_a(FluidTags.field_206959_a) && y < 0.0D)
		 {
			 // Downward movement has negative y, so subtracting it adds the drop: two moves of
			 // -1.5 build 3.0; moves are skipped while the fluid at
			 // func_233580_cy_().func_177977_b() is in FluidTags.field_206959_a.
			 this.field_70143_R = (float)(this.field_70143_R - y);
		 }
	 }
	 
	 protected float getSafeFallHeight()
	 {
		 // Subclasses can override this threshold; the landing check in func_184231_a compares the
		 // accumulated distance against it.
		 return 3.0F;
	 }
	 
     @Override
     public void func_70645_a(DamageSource source)
     {
		super.func_70645_a(source);
     }
     
	 protected void playHatchingSoundEffect() 
	 {
		 // The pitch varies from 0.8 up to just under 1.1 on each hatch.
		 this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), DeSounds.EGG_CRACKING.get(), 
				 SoundCategory.NEUTRAL, 1.0F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F);
	 }
	 
	 @Nullable
	 protected SoundEvent func_184615_bR() 
	 {
		 return DeSounds.EGG_CRACKING.get();
	 }
	 
	 protected boolean func_175448_a(ItemStack stack) 
	 {
		 return false;
	 }
	 
	 public boolean func_241849_j(Entity entityIn)
	 {
		 return entityIn.func_70104_M();
	 }
	 
	 protected boolean func_225502_at_()
	 {
		 return false;
	 }
	 
	 protected boolean func_225511_J_()
	 {
		 return false;
	 }
	 
	 public boolean func_213392_I()
	 {
	     return true;
	 }
	
	 public void func_213281_b(CompoundNBT tag)
	 {
		ListNBT listNBT = new ListNBT();
		
		// One compound is written per slot, left empty for an empty slot, so list positions match
		// slot indices for func_70037_a.
		for(ItemStack itemstack : this.inventory)
		{
			CompoundNBT tagItemStack = new CompoundNBT();
			
			if(!itemstack.func_190926_b())
			{
				itemstack.func_77955_b(tagItemStack);
			}
			
			listNBT.add(tagItemStack);
		}
		
		tag.func_218657_a(TAG_ENTITY_INVENTORY, listNBT);
		tag.func_74768_a(TAG_ENTITY_HATCH_TIME, this.hatchingTime);
		tag.func_74768_a(TAG_ENTITY_HATCH_TIME_MAX, this.hatchingTimeMax);
	 }
	
	 public void func_70037_a(CompoundNBT tag)
	 {
		if(tag.func_150297_b(TAG_ENTITY_INVENTORY, 9))
		{
			ListNBT listNBT = tag.func_150295_c(TAG_ENTITY_INVENTORY, 10);

			// Entries are read back by slot index, in the order func_213281_b wrote them.
			for(int i = 0; i < this.inventory.size(); i++)
			{
				this.inventory.set(i, ItemStack.func_199557_a(listNBT.func_150305_b(i)));
			}
		}
		
		// When a key is missing, the current value stays, which on a new entity is 0 for
		// hatchingTime and 24000 for hatchingTimeMax.
		if(tag.func_74764_b(TAG_ENTITY_HATCH_TIME))
		{
			this.hatchingTime = tag.func_74762_e(TAG_ENTITY_HATCH_TIME);
		}
		
		if(tag.func_74764_b(TAG_ENTITY_HATCH_TIME_MAX))
		{
			this.hatchingTimeMax = tag.func_74762_e(TAG_ENTITY_HATCH_TIME_MAX);
		}
	 }

}
