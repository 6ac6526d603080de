// Stand-in for Minecraft's NBTTagShort.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
	public NBTTagShort(short data) {
		super((byte) 2, data);
	}
}
