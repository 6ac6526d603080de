// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;

public abstract class TileEntity implements ICapabilityProvider {
	private static final Map<String, Class<? extends TileEntity>> BY_ID = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, String> IDS = new HashMap<>();

	static {
		func_190560_a("chest", TileEntityChest.class);
	}
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
		String key = id.indexOf(':') < 0 ? "minecraft:" + id : id;
		BY_ID.put(key, clazz);
		IDS.put(clazz, key);
	}
	public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = BY_ID.get(compound.func_74779_i("id"));
		if (clazz == null) {
			return null;
		}
		try {
			TileEntity te = clazz.getDeclaredConstructor().newInstance();
			te.func_145834_a(world);
			te.func_145839_a(compound);
			return te;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
	public World func_145831_w() {
		return field_145850_b;
	}
	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}
	public BlockPos func_174877_v() {
		return field_174879_c;
	}
	public void func_174878_a(BlockPos pos) {
		this.field_174879_c = pos;
	}
	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return writeInternal(compound);
	}
	private NBTTagCompound writeInternal(NBTTagCompound compound) {
		String id = IDS.get(getClass());
		if (id == null) {
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		compound.func_74778_a("id", id);
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}
	/**
	 * Empty here; Minecraft marks the containing chunk as changed and updates neighbouring
	 * comparators when a world is set.
	 */
	public void func_70296_d() {
	}
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}
	public NBTTagCompound func_189517_E_() {
		return writeInternal(new NBTTagCompound());
	}
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
	}
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	public void func_145843_s() {
		this.field_145846_f = true;
	}
	public void func_145829_t() {
		this.field_145846_f = false;
	}
	/**
	 * Always false here; Forge also reports capabilities attached through its capability event.
	 */
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
