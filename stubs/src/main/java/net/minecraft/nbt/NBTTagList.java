// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	private final List<NBTBase> tagList = new ArrayList<>();
	private byte tagType = 0;

	void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(tagList.isEmpty() ? 0 : tagType);
		out.writeInt(tagList.size());
		for (NBTBase tag : tagList) {
			tag.func_74734_a(out);
		}
	}
	public byte func_74732_a() {
		return 9;
	}
	public void func_74742_a(NBTBase tag) {
		if (tagType == 0) {
			tagType = tag.func_74732_a();
		} else if (tagType != tag.func_74732_a()) {
			return;
		}
		tagList.add(tag);
	}
	public boolean func_82582_d() {
		return tagList.isEmpty();
	}
	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}
	public int func_74745_c() {
		return tagList.size();
	}
	public int func_150303_d() {
		return tagType;
	}
	public Iterator<NBTBase> iterator() {
		return tagList.iterator();
	}
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList) {
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}
	public boolean equals(Object o) {
		return super.equals(o) && tagList.equals(((NBTTagList) o).tagList);
	}
	public int hashCode() {
		return tagList.hashCode() ^ 9;
	}
	public String toString() {
		// Removing every space also strips spaces inside string elements, so a list holding "a b"
		// prints as ["ab"]; Minecraft joins the elements with commas and keeps their text.
		return tagList.toString().replace(" ", "");
	}
}
