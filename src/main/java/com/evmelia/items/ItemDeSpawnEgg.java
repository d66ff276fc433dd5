/*
 * Spawn egg whose entity type is resolved lazily from a supplier, because the superclass receives
 * null at construction. Each constructed egg is queued in DE_SPAWN_EGGS. initDeSpawnEggs later
 * adds every queued egg to SpawnEggItem's private type-to-egg map, gives it a dispenser behaviour
 * and empties the queue. A supplier is first resolved when func_208076_b is called, and
 * initDeSpawnEggs calls it for each egg, so that call must come after the suppliers can return
 * their types.
 */
package com.evmelia.items;

import com.evmelia.init.DeItemGroups;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.common.util.NonNullSupplier;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ItemDeSpawnEgg extends SpawnEggItem {
	// Static array that stores all the de-extinction spawn eggs created
	protected static final List<SpawnEggItem> DE_SPAWN_EGGS = new ArrayList<>();

	private final Lazy<? extends EntityType<?>> entityTypeSupplier;

	public ItemDeSpawnEgg(NonNullSupplier<? extends EntityType<?>> entityTypeSupplier, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(null, primaryColor, secondaryColor, properties);
		// The method reference adapts the NonNullSupplier to the Supplier that Lazy.of takes; the
		// RegistryObject constructors pass their supplier straight in.
		this.entityTypeSupplier = Lazy.of(entityTypeSupplier::get);
		DE_SPAWN_EGGS.add(this);
	}

	public ItemDeSpawnEgg(NonNullSupplier<? extends EntityType<?>> entityTypeSupplier, int primaryColor, int secondaryColor) {
		super(null, primaryColor, secondaryColor, new Item.Properties().func_200916_a(DeItemGroups.TAB));
		this.entityTypeSupplier = Lazy.of(entityTypeSupplier::get);
		DE_SPAWN_EGGS.add(this);
	}

	public ItemDeSpawnEgg(RegistryObject<? extends EntityType<?>> entityTypeSupplier, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(null, primaryColor, secondaryColor, properties);
		this.entityTypeSupplier = Lazy.of(entityTypeSupplier);
		DE_SPAWN_EGGS.add(this);
	}

	public ItemDeSpawnEgg(RegistryObject<? extends EntityType<?>> entityTypeSupplier, int primaryColor, int secondaryColor) {
		super(null, primaryColor, secondaryColor, new Item.Properties().func_200916_a(DeItemGroups.TAB));
		this.entityTypeSupplier = Lazy.of(entityTypeSupplier);
		DE_SPAWN_EGGS.add(this);
	}


	// registers the stored eggs in the vanilla spawn egg map and gives them a dispenser behaviour
	public static void initDeSpawnEggs() {
		// Reads the static field of SpawnEggItem by reflection, which is why the instance argument
		// is null.
		Map<EntityType<?>, SpawnEggItem> eggsByType = ObfuscationReflectionHelper.getPrivateValue(SpawnEggItem.class, null, "field_195987_b");
		DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior() {
			public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
				Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
				EntityType<?> entitytype = ((SpawnEggItem) stack.func_77973_b()).func_208076_b(stack.func_77978_p());
				// One shared behaviour serves all eggs: it spawns the stack's entity type at the
				// block the dispenser faces, passes direction != UP as a flag, and then shrinks
				// the stack by one.
				entitytype.func_220331_a(source.func_197524_h(), stack, null, source.func_180699_d().func_177972_a(direction), SpawnReason.DISPENSER, direction != Direction.UP, false);
				stack.func_190918_g(1);
				return stack;
			}
		};
		for(SpawnEggItem egg : DE_SPAWN_EGGS){
			eggsByType.put(egg.func_208076_b(null), egg);
			DispenserBlock.func_199774_a(egg, defaultDispenseItemBehavior);
		}
		// Because the queue is cleared, a second call registers nothing.
		DE_SPAWN_EGGS.clear();
	}


	@Override
	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt)
	{
		// The NBT argument is ignored, so every stack of this egg yields the same type.
		return this.entityTypeSupplier.get();
	}
}
