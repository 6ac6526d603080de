// Stand-in for Minecraft's NBTTagFloat.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
	public NBTTagFloat(float data) {
		super((byte) 5, data);
	}
}
