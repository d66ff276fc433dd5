// Stand-in for Minecraft's net.minecraft.state.properties.BlockStateProperties: only the shared properties the mod names.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final DirectionProperty field_208155_H = DirectionProperty.func_177712_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.Plane.HORIZONTAL);
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
