// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityType: makes the tile entities of the blocks it names.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType) {
        // The valid blocks and data fixer type are dropped here, where Minecraft keeps the blocks
        // to check which ones may hold this tile entity.
        this.factory = factory;
    }

    public T func_200968_a() { return factory.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, ImmutableSet.copyOf(blocks));
        }

        public TileEntityType<T> func_206865_a(Type<?> dataFixerType) {
            return new TileEntityType<>(factory, blocks, dataFixerType);
        }
    }
}
