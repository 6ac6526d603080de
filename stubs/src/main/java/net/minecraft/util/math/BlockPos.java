// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	private static final int X_BITS = 26;
	private static final int Z_BITS = 26;
	private static final int Y_BITS = 64 - X_BITS - Z_BITS;
	private static final int Y_SHIFT = Z_BITS;
	private static final int X_SHIFT = Y_SHIFT + Y_BITS;
	private static final long X_MASK = (1L << X_BITS) - 1L;
	private static final long Y_MASK = (1L << Y_BITS) - 1L;
	private static final long Z_MASK = (1L << Z_BITS) - 1L;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}
	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}
	public BlockPos(Entity entity) {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}
	public BlockPos(Vec3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}
	public BlockPos(Vec3i vec) {
		this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}
	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}
	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}
	public BlockPos func_177981_b(int n) {
		return func_177967_a(EnumFacing.UP, n);
	}
	public BlockPos func_177972_a(EnumFacing facing) {
		return func_177967_a(facing, 1);
	}
	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return n == 0 ? this : func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}
	public BlockPos func_177955_d(Vec3i vec) {
		return new BlockPos(super.func_177955_d(vec));
	}
	public long func_177986_g() {
		return ((long) func_177958_n() & X_MASK) << X_SHIFT | ((long) func_177956_o() & Y_MASK) << Y_SHIFT | (long) func_177952_p() & Z_MASK;
	}
	public static BlockPos func_177969_a(long serialized) {
		int x = (int) (serialized << (64 - X_SHIFT - X_BITS) >> (64 - X_BITS));
		int y = (int) (serialized << (64 - Y_SHIFT - Y_BITS) >> (64 - Y_BITS));
		int z = (int) (serialized << (64 - Z_BITS) >> (64 - Z_BITS));
		return new BlockPos(x, y, z);
	}
}
