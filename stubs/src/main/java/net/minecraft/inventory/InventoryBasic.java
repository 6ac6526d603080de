// Stand-in for Minecraft's InventoryBasic.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String inventoryTitle;
	private final boolean hasCustomName;
	protected final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int slotCount) {
		this.inventoryTitle = title;
		this.hasCustomName = customName;
		this.stacks = new ItemStack[slotCount];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}
	public int func_70302_i_() {
		return stacks.length;
	}
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
	}
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack split = stack.func_77979_a(count);
		func_70296_d();
		return split;
	}
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (!stack.func_190926_b()) {
			stacks[index] = ItemStack.field_190927_a;
		}
		return stack;
	}
	public void func_70299_a(int index, ItemStack stack) {
		stacks[index] = stack;
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
			stack.func_190920_e(func_70297_j_());
		}
		func_70296_d();
	}
	public String func_70005_c_() {
		return inventoryTitle;
	}

}
