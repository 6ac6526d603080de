// Stand-in for Minecraft's NBTPrimitive.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTPrimitive extends NBTBase {
	private final byte id;
	private final Number value;

	NBTPrimitive(byte id, Number value) {
		this.id = id;
		this.value = value;
	}
	void func_74734_a(DataOutput out) throws IOException {
		switch (id) {
			case 1 -> out.writeByte(value.byteValue());
			case 2 -> out.writeShort(value.shortValue());
			case 3 -> out.writeInt(value.intValue());
			case 4 -> out.writeLong(value.longValue());
			case 5 -> out.writeFloat(value.floatValue());
			default -> out.writeDouble(value.doubleValue());
		}
	}
	public byte func_74732_a() {
		return id;
	}
	public NBTBase func_74737_b() {
		return switch (id) {
			case 1 -> new NBTTagByte(value.byteValue());
			case 2 -> new NBTTagShort(value.shortValue());
			case 3 -> new NBTTagInt(value.intValue());
			case 4 -> new NBTTagLong(value.longValue());
			case 5 -> new NBTTagFloat(value.floatValue());
			default -> new NBTTagDouble(value.doubleValue());
		};
	}
	public long func_150291_c() {
		return value.longValue();
	}
	/**
	 * Float and double tags truncate here, -1.5 giving -1; the game floors them, giving -2.
	 */
	public int func_150287_d() {
		return value.intValue();
	}
	public short func_150289_e() {
		return value.shortValue();
	}
	public byte func_150290_f() {
		return value.byteValue();
	}
	public float func_150288_h() {
		return value.floatValue();
	}
	/**
	 * Boxed equals matches NaN to NaN, unlike the game's ==.
	 */
	public boolean equals(Object o) {
		return super.equals(o) && value.equals(((NBTPrimitive) o).value);
	}
	public int hashCode() {
		return value.hashCode() ^ id;
	}
	public String toString() {
		String suffix = switch (id) {
			case 1 -> "b";
			case 2 -> "s";
			case 4 -> "L";
			case 5 -> "f";
			case 6 -> "d";
			default -> "";
		};
		return value + suffix;
	}
}
