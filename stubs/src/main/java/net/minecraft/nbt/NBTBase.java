// Stand-in for Minecraft's NBTBase.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
	abstract void func_74734_a(DataOutput out) throws IOException;

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public boolean func_82582_d() {
		return false;
	}
	protected String func_150285_a_() {
		return toString();
	}
	static NBTBase read(byte id, DataInput in, int depth) throws IOException {
		// The game throws a RuntimeException for this depth, not an IOException.
		if (depth > 512) {
			throw new IOException("NBT tree too deep");
		}
		switch (id) {
			case 1: return new NBTTagByte(in.readByte());
			case 2: return new NBTTagShort(in.readShort());
			case 3: return new NBTTagInt(in.readInt());
			case 4: return new NBTTagLong(in.readLong());
			case 5: return new NBTTagFloat(in.readFloat());
			case 6: return new NBTTagDouble(in.readDouble());
			case 8: return new NBTTagString(in.readUTF());
			case 9: {
				NBTTagList list = new NBTTagList();
				byte type = in.readByte();
				int size = in.readInt();
				for (int i = 0; i < size; i++) {
					list.func_74742_a(read(type, in, depth + 1));
				}
				return list;
			}
			case 10: {
				NBTTagCompound compound = new NBTTagCompound();
				byte type;
				while ((type = in.readByte()) != 0) {
					String key = in.readUTF();
					compound.func_74782_a(key, read(type, in, depth + 1));
				}
				return compound;
			}
			// Types 7, 11 and 12 end here, where the game reads them as arrays.
			default: throw new IOException("Unknown NBT tag type " + id);
		}
	}
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a();
	}
	public int hashCode() {
		return func_74732_a();
	}
}
