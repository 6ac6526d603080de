// Stand-in for Minecraft's NBTTagDouble.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	public NBTTagDouble(double data) {
		super((byte) 6, data);
	}
}
