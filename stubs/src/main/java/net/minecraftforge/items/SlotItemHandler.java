// Stand-in for Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	/**
	 * isSameInventory is not overridden, so all such slots share one empty inventory and match
	 * each other; Forge compares their item handlers.
	 */
	private static final InventoryBasic EMPTY_INVENTORY = new InventoryBasic("[Null]", true, 0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(EMPTY_INVENTORY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && itemHandler.isItemValid(index, stack);
	}
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}
	public boolean func_82869_a(EntityPlayer playerIn) {
		return !itemHandler.extractItem(index, 1, true).func_190926_b();
	}
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}

}
