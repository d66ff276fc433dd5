// Stand-in for Minecraft's net.minecraft.world.World: an unbounded world held in memory (real: block states, tile
// entities, entities, ticking, time of day, random, field_72995_K = is-client). Setting a block runs the old state's
// onReplaced, makes the new block's tile entity and lets the six neighbours update their shape, as in the game; there
// are no chunks, no redstone and no block ticks. Sky light is 15 where no solid block stands above, else 0.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public abstract class World implements IWorld, AutoCloseable {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final ITickList<Fluid> fluidTicks = (pos, item, delay) -> { };
    private final RecipeManager recipeManager = new RecipeManager();
    private int maxY;
    private long gameTime;
    private long dayTime;
    private Biome biome = new Biome(Biome.Category.PLAINS, new BiomeGenerationSettings.Builder()
            .func_242517_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P())).func_242508_a());

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // ---- blocks ----

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_204520_s(); }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return func_241211_a_(pos, state, flags, 512); }

    public boolean func_241211_a_(BlockPos pos, BlockState newState, int flags, int recursionLeft) {
        pos = pos.func_185334_h();
        BlockState old = func_180495_p(pos);
        if (old == newState) return false;
        if (newState == Blocks.field_150350_a.func_176223_P()) blocks.remove(pos);
        else {
            blocks.put(pos, newState);
            maxY = Math.max(maxY, pos.func_177956_o());
        }
        if (!field_72995_K) old.func_196947_b(this, pos, newState, (flags & 64) != 0);
        else if (old.func_177230_c() != newState.func_177230_c() && old.hasTileEntity()) func_175713_t(pos);
        if (newState.hasTileEntity() && func_175625_s(pos) == null) {
            TileEntity tile = newState.func_177230_c().createTileEntity(newState, this);
            if (tile != null) func_175690_a(pos, tile);
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState updated = neighbour.func_196956_a(direction.func_176734_d(), newState, this, neighbourPos, pos);
                if (updated != neighbour) func_241211_a_(neighbourPos, updated, flags & ~(1 | 32), recursionLeft - 1);
            }
        }
        return true;
    }

    /** Replaces the block by its fluid's block (air when it holds none). */
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        BlockState fluidBlock = func_204610_c(pos).func_206888_e() ? Blocks.field_150350_a.func_176223_P() : Blocks.field_150355_j.func_176223_P();
        return func_180501_a(pos, fluidBlock, 3 | (isMoving ? 64 : 0));
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    // ---- tile entities ----

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity tile = tileEntities.get(pos);
        return tile == null || tile.func_145837_r() ? null : tile;
    }

    /** Puts the tile at pos in this world (an older one there is removed) and calls its onLoad. */
    public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
        if (tile == null || tile.func_145837_r()) return;
        pos = pos.func_185334_h();
        tile.func_226984_a_(this, pos);
        TileEntity old = tileEntities.put(pos, tile);
        if (old != null && old != tile) old.func_145843_s();
        tile.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tile = tileEntities.remove(pos);
        if (tile != null) tile.func_145843_s();
    }

    /** Ticks every ITickableTileEntity in the world. */
    public void func_217391_K() {
        for (Map.Entry<BlockPos, TileEntity> entry : new ArrayList<>(tileEntities.entrySet())) {
            TileEntity tile = entry.getValue();
            if (!tile.func_145837_r() && tile instanceof ITickableTileEntity) ((ITickableTileEntity) tile).func_73660_a();
            if (tile.func_145837_r()) tileEntities.remove(entry.getKey(), tile);
        }
    }

    // ---- entities ----

    public boolean func_217376_c(Entity entity) {
        if (entities.contains(entity)) return false;
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                T t = (T) entity;
                if (filter == null || filter.test(t)) found.add(t);
            }
        }
        return found;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity) players.add((PlayerEntity) entity);
        }
        return players;
    }

    /** setEntityState: the status byte reaches the entity at once, as the stand-in's world serves both sides. */
    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }

    /** playSound at a point: sounds only show something. */
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    /** Every entity in the world, in the order they were added (a stand-in helper; the game keeps them by chunk). */
    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    // ---- ticking and time ----

    /** One game tick: the clocks advance, every entity ticks (dead ones then leave the world), then the tile entities. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.func_70089_S()) entity.func_70071_h_();
        }
        entities.removeIf(entity -> !entity.func_70089_S());
        func_217391_K();
    }

    public long func_82737_E() { return gameTime; }
    public void func_241114_a_(long time) { this.dayTime = time; }

    /** Day is the first half of each 24000-tick day. */
    public boolean func_72935_r() { return Math.floorMod(dayTime, 24000L) < 12000L; }
    public boolean func_226690_K_() { return !func_72935_r(); }

    // ---- the rest ----

    public Random func_201674_k() { return field_73012_v; }
    public boolean func_201670_d() { return field_72995_K; }
    public RecipeManager func_199532_z() { return recipeManager; }
    public ITickList<Fluid> func_205219_F_() { return fluidTicks; }
    public Biome func_226691_t_(BlockPos pos) { return biome; }

    /** Sets the biome of the whole world (a stand-in helper). */
    public void setBiome(Biome biome) { this.biome = biome; }

    public int func_226658_a_(LightType type, BlockPos pos) {
        if (type == LightType.BLOCK) return func_180495_p(pos).getLightValue(this, pos);
        for (int y = pos.func_177956_o() + 1; y <= maxY; y++) {
            if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_200132_m()) return 0;
        }
        return 15;
    }

    public void close() { }
}
