// Library replacement: FilterLogic.
package com.midezo.scorelegacy.upgrades;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

public class FilterLogic {
	private static final String FILTER_TAG = "filter";
	private static final String ALLOW_LIST_TAG = "allowList";
	private static final String ITEMS_TAG = "items";
	private static final String SLOT_TAG = "slot";

	protected final ItemStack upgrade;
	protected final Consumer<ItemStack> saveHandler;
	private final FilterItemStackHandler filterHandler;
	private boolean allowByDefault = false;

	public FilterLogic(ItemStack upgrade, Consumer<ItemStack> saveHandler, int filterSlotCount) {
		this.upgrade = upgrade;
		this.saveHandler = saveHandler;
		filterHandler = new FilterItemStackHandler(filterSlotCount, this::saveFilters);
		NBTTagCompound filter = getFilterTag();
		NBTTagList items = filter.func_150295_c(ITEMS_TAG, 10);
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound entry = items.func_150305_b(i);
			filterHandler.load(entry.func_74762_e(SLOT_TAG), new ItemStack(entry));
		}
	}
	private NBTTagCompound getFilterTag() {
		NBTTagCompound tag = upgrade.func_77978_p();
		return tag == null ? new NBTTagCompound() : tag.func_74775_l(FILTER_TAG);
	}
	private NBTTagCompound getOrCreateFilterTag() {
		NBTTagCompound tag = upgrade.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
			upgrade.func_77982_d(tag);
		}
		if (!tag.func_74764_b(FILTER_TAG)) {
			tag.func_74782_a(FILTER_TAG, new NBTTagCompound());
		}
		return tag.func_74775_l(FILTER_TAG);
	}
	private void saveFilters() {
		NBTTagList items = new NBTTagList();
		for (int slot = 0; slot < filterHandler.getSlots(); slot++) {
			ItemStack stack = filterHandler.getStackInSlot(slot);
			if (!stack.func_190926_b()) {
				NBTTagCompound entry = stack.func_77955_b(new NBTTagCompound());
				entry.func_74768_a(SLOT_TAG, slot);
				items.func_74742_a(entry);
			}
		}
		getOrCreateFilterTag().func_74782_a(ITEMS_TAG, items);
		saveHandler.accept(upgrade);
	}
	public FilterItemStackHandler getFilterHandler() {
		return filterHandler;
	}
	public void setAllowByDefault() {
		allowByDefault = true;
	}
	public boolean isAllowList() {
		NBTTagCompound filter = getFilterTag();
		return filter.func_74764_b(ALLOW_LIST_TAG) ? filter.func_74767_n(ALLOW_LIST_TAG) : !allowByDefault;
	}
	public void setAllowList(boolean allowList) {
		getOrCreateFilterTag().func_74757_a(ALLOW_LIST_TAG, allowList);
		saveHandler.accept(upgrade);
	}
	public boolean matches(ItemStack stack) {
		if (stack.func_190926_b()) {
			return false;
		}
		boolean matched = false;
		for (int slot = 0; slot < filterHandler.getSlots() && !matched; slot++) {
			matched = stackMatchesFilter(stack, filterHandler.getStackInSlot(slot));
		}
		return isAllowList() == matched;
	}
	protected boolean stackMatchesFilter(ItemStack stack, ItemStack filter) {
		return !filter.func_190926_b() && stack.func_77973_b() == filter.func_77973_b() && stack.func_77960_j() == filter.func_77960_j();
	}
}
