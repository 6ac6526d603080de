// Library replacement: ItemDisplaySettingsCategory.
package com.midezo.scorelegacy.settings.itemdisplay;

import com.midezo.scorelegacy.settings.ISettingsCategory;

import java.util.function.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.IItemHandler;

public class ItemDisplaySettingsCategory implements ISettingsCategory {
	private static final String SLOT_TAG = "slot";
	private static final String ROTATION_TAG = "rotation";

	private final Supplier<IItemHandler> inventory;
	private final ObjIntConsumer<ItemStack> displaySetter;
	private final NBTTagCompound nbt;
	private final Consumer<NBTTagCompound> onCategoryChanged;

	public ItemDisplaySettingsCategory(Supplier<IItemHandler> inventory, ObjIntConsumer<ItemStack> displaySetter, NBTTagCompound nbt, Consumer<NBTTagCompound> onCategoryChanged) {
		this.inventory = inventory;
		this.displaySetter = displaySetter;
		this.nbt = nbt;
		this.onCategoryChanged = onCategoryChanged;
	}
	public int getSlot() {
		return nbt.func_74764_b(SLOT_TAG) ? nbt.func_74762_e(SLOT_TAG) : -1;
	}
	public int getRotation() {
		return nbt.func_74762_e(ROTATION_TAG);
	}
	public void selectSlot(int slot) {
		nbt.func_74768_a(SLOT_TAG, slot);
		changed();
	}
	public void unselectSlot() {
		nbt.func_82580_o(SLOT_TAG);
		changed();
	}
	public void rotate(boolean clockwise) {
		nbt.func_74768_a(ROTATION_TAG, ((getRotation() + (clockwise ? 45 : -45)) % 360 + 360) % 360);
		changed();
	}
	public void itemChanged(int slot) {
		if (slot == getSlot()) {
			updateDisplay();
		}
	}
	private void changed() {
		onCategoryChanged.accept(nbt);
		updateDisplay();
	}
	private void updateDisplay() {
		int slot = getSlot();
		IItemHandler handler = inventory.get();
		ItemStack stack = slot >= 0 && slot < handler.getSlots() ? handler.getStackInSlot(slot).func_77946_l() : ItemStack.field_190927_a;
		if (!stack.func_190926_b()) {
			stack.func_190920_e(1);
		}
		displaySetter.accept(stack, getRotation());
	}
}
