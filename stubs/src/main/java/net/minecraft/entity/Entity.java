// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
	private static int nextEntityID;

	private int field_145783_c;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public int field_70173_aa;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private boolean sneaking;
	private boolean field_83001_bt;

	public Entity(World world) {
		this.field_145783_c = nextEntityID++;
		this.field_70170_p = world;
	}
	public int func_145782_y() {
		return field_145783_c;
	}
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}
	public void func_70071_h_() {
		func_70030_z();
	}
	public void func_70030_z() {
		++field_70173_aa;
		if (field_70163_u < -64.0D) {
			func_70076_C();
		}
	}
	protected void func_70076_C() {
		func_70106_y();
	}
	public void func_70106_y() {
		this.field_70128_L = true;
	}
	public boolean func_70089_S() {
		return !field_70128_L;
	}
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
	public boolean func_180431_b(DamageSource source) {
		return field_83001_bt;
	}
	public boolean func_70093_af() {
		return sneaking;
	}
	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}
	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0D / 360.0D + 0.5D) & 3);
	}
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public double func_70068_e(Entity entity) {
		return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}
	public double func_174831_c(BlockPos pos) {
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	/**
	 * Gives the class's simple name, while the real Entity returns the custom name tag if set,
	 * else the translated entity name.
	 */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}
	public void func_145747_a(ITextComponent component) {
	}
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}
	public BlockPos func_180425_c() {
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5D), (int) Math.floor(field_70161_v));
	}
	public World func_130014_f_() {
		return field_70170_p;
	}
	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}
	/**
	 * Always false here, and getCapability below always null, unlike the real Entity, which asks
	 * its attached capabilities.
	 */
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
