// Stand-in for Minecraft's net.minecraft.tileentity.TileEntity: the data a block keeps at its position in a world
// (real: world and position, NBT save and load with the Forge capabilities, removal). Network syncing is plain.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        super(TileEntity.class);
        this.type = type;
        this.gatherCapabilities();
    }

    public TileEntityType<?> func_200662_C() { return type; }
    public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    /** The state at this tile's position in its world. */
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        if (nbt.func_74764_b("ForgeCaps")) this.deserializeCaps(nbt.func_74775_l("ForgeCaps"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = type == null ? null : type.getRegistryName();
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        CompoundNBT caps = this.serializeCaps();
        if (caps != null && !caps.func_150296_c().isEmpty()) nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    public CompoundNBT func_189517_E_() { return this.func_189515_b(new CompoundNBT()); }
    public SUpdateTileEntityPacket func_189518_D_() { return null; }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) { }
    public void onLoad() { }
    /**
     * Empty here, while Minecraft's markDirty records the chunk as changed and updates the
     * comparator outputs next to the block.
     */
    public void func_70296_d() { }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() {
        this.field_145846_f = true;
        this.invalidateCaps();
    }
}
