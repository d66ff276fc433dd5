// Stand-in for Minecraft's net.minecraft.block.DispenserBlock: its FACING property and the table of what each item
// does when dispensed (the stand-in has no dispenser block itself).
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;

public class DispenserBlock extends ContainerBlock {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();

    protected DispenserBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        field_149943_a.put(item.func_199767_j(), behavior);
    }
}
