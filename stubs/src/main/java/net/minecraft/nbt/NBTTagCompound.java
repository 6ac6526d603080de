// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps insertion order, so writes and toString follow it; the game's compound uses a HashMap
	 * with no set order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

	void func_74734_a(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}
	public byte func_74732_a() {
		return 10;
	}
	public void func_74782_a(String key, NBTBase value) {
		if (value == null) {
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		}
		tagMap.put(key, value);
	}
	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NBTTagByte(value));
	}
	public void func_74777_a(String key, short value) {
		tagMap.put(key, new NBTTagShort(value));
	}
	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NBTTagInt(value));
	}
	public void func_74772_a(String key, long value) {
		tagMap.put(key, new NBTTagLong(value));
	}
	public void func_74776_a(String key, float value) {
		tagMap.put(key, new NBTTagFloat(value));
	}
	public void func_74778_a(String key, String value) {
		tagMap.put(key, new NBTTagString(value));
	}
	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}
	public void func_186854_a(String key, UUID value) {
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}
	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}
	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}
	public byte func_150299_b(String key) {
		NBTBase tag = tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}
	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}
	private NBTPrimitive number(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : new NBTTagByte((byte) 0);
	}
	public byte func_74771_c(String key) {
		return number(key).func_150290_f();
	}
	public short func_74765_d(String key) {
		return number(key).func_150289_e();
	}
	public int func_74762_e(String key) {
		return number(key).func_150287_d();
	}
	public long func_74763_f(String key) {
		return number(key).func_150291_c();
	}
	public float func_74760_g(String key) {
		return number(key).func_150288_h();
	}
	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? tagMap.get(key).func_150285_a_() : "";
	}
	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_82582_d() || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}
	public void func_82580_o(String key) {
		tagMap.remove(key);
	}
	public boolean func_82582_d() {
		return tagMap.isEmpty();
	}
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tagMap.forEach((k, v) -> copy.tagMap.put(k, v.func_74737_b()));
		return copy;
	}
	public boolean equals(Object o) {
		return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap);
	}
	public int hashCode() {
		return tagMap.hashCode() ^ 10;
	}
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			// Keys go out unquoted, where the game quotes keys holding anything beyond letters,
			// digits and ._+-.
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
