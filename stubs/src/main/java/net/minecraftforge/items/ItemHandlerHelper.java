// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemHandlerHelper {
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
		if (dest == null || stack.func_190926_b()) {
			return stack;
		}
		for (int i = 0; i < dest.getSlots(); i++) {
			stack = dest.insertItem(i, stack, simulate);
			if (stack.func_190926_b()) {
				return ItemStack.field_190927_a;
			}
		}
		return stack;
	}
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b() || a.func_77960_j() != b.func_77960_j()) {
			return false;
		}
		NBTTagCompound tagA = a.func_77978_p();
		NBTTagCompound tagB = b.func_77978_p();
		return (tagA == null ? tagB == null : tagA.equals(tagB)) && a.areCapsCompatible(b);
	}
	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
