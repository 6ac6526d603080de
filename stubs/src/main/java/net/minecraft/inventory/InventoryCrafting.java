// Stand-in for Minecraft's InventoryCrafting.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
	private final int inventoryWidth;
	private final int inventoryHeight;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		super("container.crafting", false, width * height);
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}
	public ItemStack func_70463_b(int row, int column) {
		return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
	}
	public ItemStack func_70298_a(int index, int count) {
		ItemStack split = super.func_70298_a(index, count);
		if (!split.func_190926_b() && eventHandler != null) {
			eventHandler.func_75130_a(this);
		}
		return split;
	}
	public void func_70299_a(int index, ItemStack stack) {
		// Going through super caps the stack at the inventory limit, which the game's crafting
		// grid does not do.
		super.func_70299_a(index, stack);
		if (eventHandler != null) {
			eventHandler.func_75130_a(this);
		}
	}
	public int func_174923_h() {
		return inventoryHeight;
	}
	public int func_174922_i() {
		return inventoryWidth;
	}
}
