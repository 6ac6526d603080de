// Stand-in for Minecraft's CompressedStreamTools.
package net.minecraft.nbt;

import java.io.*;

public class CompressedStreamTools {
	public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException {
		byte type = in.readByte();
		if (type != 10) {
			throw new IOException("Root tag must be a named compound tag");
		}
		in.readUTF();
		return (NBTTagCompound) NBTBase.read(type, in, 0);
	}
	public static void func_74800_a(NBTTagCompound compound, DataOutput out) throws IOException {
		out.writeByte(compound.func_74732_a());
		out.writeUTF("");
		compound.func_74734_a(out);
	}
}
