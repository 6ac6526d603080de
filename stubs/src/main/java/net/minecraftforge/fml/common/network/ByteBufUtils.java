// Stand-in for Forge's ByteBufUtils.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.*;

import java.io.DataInputStream;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

public class ByteBufUtils {
	private ByteBufUtils() {
	}
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		if (tag == null) {
			to.writeByte(0);
			return;
		}
		try {
			CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}
	public static NBTTagCompound readTag(ByteBuf from) {
		int start = from.readerIndex();
		if (from.readByte() == 0) {
			return null;
		}
		from.readerIndex(start);
		try {
			// No size limit, unlike Forge's read.
			return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from)));
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		// Writes one compound tag, whereas Forge writes the stack in PacketBuffer's item format.
		writeTag(to, stack.func_190926_b() ? null : stack.func_77955_b(new NBTTagCompound()));
	}
	public static ItemStack readItemStack(ByteBuf from) {
		NBTTagCompound tag = readTag(from);
		return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
	}
}
