// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.*;
import net.minecraft.util.math.*;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, AxisDirection.NEGATIVE, Axis.Y, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, AxisDirection.POSITIVE, Axis.Y, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, AxisDirection.NEGATIVE, Axis.Z, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, AxisDirection.POSITIVE, Axis.Z, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, AxisDirection.NEGATIVE, Axis.X, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, AxisDirection.POSITIVE, Axis.X, new Vec3i(1, 0, 0));

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final Vec3i directionVec;

	EnumFacing(int index, int opposite, int horizontalIndex, AxisDirection axisDirection, Axis axis, Vec3i directionVec) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axisDirection = axisDirection;
		this.axis = axis;
		this.directionVec = directionVec;
	}
	public int func_176736_b() {
		return horizontalIndex;
	}
	public Axis func_176740_k() {
		return axis;
	}
	public EnumFacing func_176734_d() {
		return values()[opposite];
	}
	public EnumFacing func_176746_e() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}
	public EnumFacing func_176735_f() {
		switch (this) {
			case NORTH: return WEST;
			case EAST: return NORTH;
			case SOUTH: return EAST;
			case WEST: return SOUTH;
			default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}
	public int func_82601_c() {
		return directionVec.func_177958_n();
	}
	public int func_96559_d() {
		return directionVec.func_177956_o();
	}
	public int func_82599_e() {
		return directionVec.func_177952_p();
	}
	public float func_185119_l() {
		return (float) ((horizontalIndex & 3) * 90);
	}
	public String func_176610_l() {
		return name().toLowerCase(Locale.ROOT);
	}
	public String toString() {
		return func_176610_l();
	}
	public static EnumFacing func_176731_b(int horizontalIndex) {
		return HORIZONTALS[MathHelper.func_76130_a(horizontalIndex % 4)];
	}
	public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
		X(Plane.HORIZONTAL),
		Y(Plane.VERTICAL),
		Z(Plane.HORIZONTAL);

		private final Plane plane;

		Axis(Plane plane) {
			this.plane = plane;
		}
		public Plane func_176716_d() {
			return plane;
		}
		public boolean apply(EnumFacing facing) {
			return facing != null && facing.func_176740_k() == this;
		}
		public String func_176610_l() {
			return name().toLowerCase(Locale.ROOT);
		}
		public String toString() {
			return func_176610_l();
		}
	}
	public enum AxisDirection {
		POSITIVE(1),
		NEGATIVE(-1);

		private final int offset;

		AxisDirection(int offset) {
			this.offset = offset;
		}
	}

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL,
		VERTICAL;

		public EnumFacing[] func_179518_a() {
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}
		public boolean apply(EnumFacing facing) {
			return facing != null && facing.func_176740_k().func_176716_d() == this;
		}
		public Iterator<EnumFacing> iterator() {
			return Iterators.forArray(func_179518_a());
		}
	}
}
