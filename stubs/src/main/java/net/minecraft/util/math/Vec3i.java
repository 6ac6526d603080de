// Stand-in for Minecraft's Vec3i.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public Vec3i(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}
	public int func_177958_n() {
		return x;
	}
	public int func_177956_o() {
		return y;
	}
	public int func_177952_p() {
		return z;
	}
	public Vec3i func_177955_d(Vec3i vec) {
		return new Vec3i(y * vec.z - z * vec.y, z * vec.x - x * vec.z, x * vec.y - y * vec.x);
	}
	public boolean equals(Object o) {
		return this == o || o instanceof Vec3i v && x == v.x && y == v.y && z == v.z;
	}
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}
	public int compareTo(Vec3i o) {
		if (y != o.y) {
			return y - o.y;
		}
		return z != o.z ? z - o.z : x - o.x;
	}
	public String toString() {
		return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
