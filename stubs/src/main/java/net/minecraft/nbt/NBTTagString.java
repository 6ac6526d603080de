// Stand-in for Minecraft's NBTTagString.
package net.minecraft.nbt;

import java.io.*;
import java.util.Objects;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString() {
		this("");
	}
	public NBTTagString(String data) {
		this.data = Objects.requireNonNull(data, "Null string not allowed");
	}
	void func_74734_a(DataOutput out) throws IOException {
		out.writeUTF(data);
	}
	public byte func_74732_a() {
		return 8;
	}
	public NBTTagString func_74737_b() {
		return new NBTTagString(data);
	}
	public boolean func_82582_d() {
		return data.isEmpty();
	}
	public String func_150285_a_() {
		return data;
	}
	public boolean equals(Object o) {
		return super.equals(o) && data.equals(((NBTTagString) o).data);
	}
	public int hashCode() {
		return data.hashCode();
	}
	public String toString() {
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
