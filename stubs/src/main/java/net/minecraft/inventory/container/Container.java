// Stand-in for Minecraft's net.minecraft.inventory.container.Container: the slots a screen shows, shift-click moves
// through transferStackInSlot and mergeItemStack, and the slot contents and tracked ints (IIntArray) sent to listeners
// when they change.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    @Nullable
    private final ContainerType<?> containerType;
    private final List<IIntArray> trackedArrays = new ArrayList<>();
    private final List<Integer> trackedIndexes = new ArrayList<>();
    private final List<Integer> lastValues = new ArrayList<>();
    private final List<IContainerListener> listeners = new ArrayList<>();
    private final List<ItemStack> lastStacks = new ArrayList<>();

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.containerType = type;
    }

    /** getType */
    public ContainerType<?> func_216957_a() {
        if (this.containerType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.containerType;
    }

    /** addSlot */
    protected Slot func_75146_a(Slot slot) {
        this.field_75151_b.add(slot);
        this.lastStacks.add(ItemStack.field_190927_a);
        return slot;
    }

    /** trackIntArray: each value gets the next id. */
    protected void func_216961_a(IIntArray array) {
        for (int i = 0; i < array.func_221478_a(); ++i) {
            this.trackedArrays.add(array);
            this.trackedIndexes.add(i);
            this.lastValues.add(array.func_221476_a(i));
        }
    }

    /** addListener: the listener gets every slot's contents and every tracked value at once. */
    public void func_75132_a(IContainerListener listener) {
        this.listeners.add(listener);
        for (int slot = 0; slot < this.field_75151_b.size(); ++slot) {
            listener.func_71111_a(this, slot, this.field_75151_b.get(slot).func_75211_c().func_77946_l());
        }
        for (int id = 0; id < this.lastValues.size(); ++id) {
            listener.func_71112_a(this, id, this.lastValues.get(id));
        }
    }

    /** detectAndSendChanges: every slot's contents and tracked value that changed since the last call go to the listeners. */
    public void func_75142_b() {
        for (int slot = 0; slot < this.field_75151_b.size(); ++slot) {
            ItemStack stack = this.field_75151_b.get(slot).func_75211_c();
            ItemStack last = this.lastStacks.get(slot);
            boolean same = stack.func_190926_b() ? last.func_190926_b() : ItemStack.func_179545_c(stack, last) && stack.func_190916_E() == last.func_190916_E() && ItemStack.func_77970_a(stack, last);
            if (!same) {
                this.lastStacks.set(slot, stack.func_77946_l());
                for (IContainerListener listener : this.listeners) {
                    listener.func_71111_a(this, slot, stack.func_77946_l());
                }
            }
        }
        for (int id = 0; id < this.lastValues.size(); ++id) {
            int value = this.trackedArrays.get(id).func_221476_a(this.trackedIndexes.get(id));
            if (value != this.lastValues.get(id)) {
                this.lastValues.set(id, value);
                for (IContainerListener listener : this.listeners) {
                    listener.func_71112_a(this, id, value);
                }
            }
        }
    }

    /** putStackInSlot: the receiving side stores sent slot contents. */
    public void func_75141_a(int slotId, ItemStack stack) {
        this.field_75151_b.get(slotId).func_75215_d(stack);
    }

    /** updateProgressBar: the receiving side stores a sent value. */
    public void func_75137_b(int id, int value) {
        this.trackedArrays.get(id).func_221477_a(this.trackedIndexes.get(id), value);
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    /** transferStackInSlot: moves nothing unless a container says where. */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * slotClick; only the shift-click (QUICK_MOVE) is played: transferStackInSlot runs again while it returns a
     * stack of the item still in the slot.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        ItemStack moved = ItemStack.field_190927_a;
        if (clickType == ClickType.QUICK_MOVE && slotId >= 0 && slotId < this.field_75151_b.size()) {
            Slot slot = this.field_75151_b.get(slotId);
            if (slot.func_82869_a(player)) {
                for (ItemStack rest = this.func_82846_b(player, slotId); !rest.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), rest); rest = this.func_82846_b(player, slotId)) {
                    moved = rest.func_77946_l();
                }
            }
        }
        return moved;
    }

    /**
     * mergeItemStack: puts the stack into the slots from start to end - 1 (backwards when reverse), first onto stacks
     * of the same item and tag up to the slot's and the item's limit, then what is left into the first empty slot that
     * takes it. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        for (int k = 0; k < end - start && !stack.func_190926_b(); ++k) {
            Slot slot = this.field_75151_b.get(reverse ? end - 1 - k : start + k);
            ItemStack present = slot.func_75211_c();
            if (!present.func_190926_b() && present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack)) {
                int count = Math.min(Math.min(slot.func_75219_a(), stack.func_77976_d()) - present.func_190916_E(), stack.func_190916_E());
                if (count > 0) {
                    present.func_190917_f(count);
                    stack.func_190918_g(count);
                    slot.func_75218_e();
                    merged = true;
                }
            }
        }
        for (int k = 0; k < end - start && !stack.func_190926_b(); ++k) {
            Slot slot = this.field_75151_b.get(reverse ? end - 1 - k : start + k);
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                merged = true;
                break;
            }
        }
        return merged;
    }

    /** isWithinUsableDistance: the block is still there and the player within 8 blocks of its centre. */
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.func_221485_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == block
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }
}
