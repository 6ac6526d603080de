/*
 * Keeps one weapon filter and one filter per tool type as item stacks in the upgrade stack's NBT.
 * They sit in a filters compound, with the tool filters nested under their own compound. Reads
 * never attach tags to the upgrade. Writes create the compounds they need, store a one-count copy
 * or remove the key for an empty stack, and then call the save handler. Matching compares only the
 * item, and an empty filter matches everything.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ToolSwapperFilterLogic {
	private static final String FILTERS_TAG = "toolFilters";
	private static final String WEAPON_TAG = "weapon";
	private static final String TOOLS_TAG = "tools";

	private final ItemStack upgrade;
	private final Consumer<ItemStack> saveHandler;
	// Fixed once per logic, so client and server lay the filter slots out alike.
	private final List<String> toolFilterTypes = new ArrayList<>(ToolTypes.getAll());

	public ToolSwapperFilterLogic(ItemStack upgrade, Consumer<ItemStack> saveHandler) {
		this.upgrade = upgrade;
		this.saveHandler = saveHandler;
	}

	public List<String> getToolFilterTypes() {
		return toolFilterTypes;
	}

	public ItemStack getWeaponFilter() {
		return readFilter(getFiltersTag(), WEAPON_TAG);
	}

	public void setWeaponFilter(ItemStack stack) {
		writeFilter(getOrCreateFiltersTag(), WEAPON_TAG, stack);
	}

	public ItemStack getToolFilter(String toolType) {
		// A missing filters or tools compound reads as an empty compound, so an unset tool type
		// gives an empty filter and matches everything.
		return readFilter(getFiltersTag().func_74775_l(TOOLS_TAG), toolType);
	}

	public void setToolFilter(String toolType, ItemStack stack) {
		NBTTagCompound filters = getOrCreateFiltersTag();
		// The tools compound is stored on the filters tag before writing, so the filter lands in
		// NBT that is kept on the upgrade.
		if (!filters.func_74764_b(TOOLS_TAG)) {
			filters.func_74782_a(TOOLS_TAG, new NBTTagCompound());
		}
		writeFilter(filters.func_74775_l(TOOLS_TAG), toolType, stack);
	}

	public boolean matchesWeaponFilter(ItemStack stack) {
		return matches(getWeaponFilter(), stack);
	}

	public boolean matchesToolFilter(ItemStack stack, String toolType) {
		return matches(getToolFilter(toolType), stack);
	}

	// "Like it" means the same item; damage and NBT don't matter. An empty filter passes everything.
	private static boolean matches(ItemStack filter, ItemStack stack) {
		return filter.func_190926_b() || filter.func_77973_b() == stack.func_77973_b();
	}

	private static ItemStack readFilter(NBTTagCompound tag, String key) {
		// Each read builds a new stack from NBT, so changing the returned stack does not change
		// the stored filter.
		return tag.func_74764_b(key) ? new ItemStack(tag.func_74775_l(key)) : ItemStack.field_190927_a;
	}

	private void writeFilter(NBTTagCompound tag, String key, ItemStack stack) {
		// Setting an empty stack clears the filter by removing its key rather than storing an
		// empty entry.
		if (stack.func_190926_b()) {
			tag.func_82580_o(key);
		} else {
			ItemStack filter = stack.func_77946_l();
			// The copy is cut to one item, so the stored filter never carries the count of the
			// stack it was set from.
			filter.func_190920_e(1);
			tag.func_74782_a(key, filter.func_77955_b(new NBTTagCompound()));
		}
		// The save handler runs after both a clear and a set, so each change is persisted through
		// the upgrade.
		saveHandler.accept(upgrade);
	}

	private NBTTagCompound getFiltersTag() {
		NBTTagCompound tag = upgrade.func_77978_p();
		// With no tag on the upgrade, a detached empty compound is returned, and reading a filter
		// does not give the upgrade NBT.
		return tag == null ? new NBTTagCompound() : tag.func_74775_l(FILTERS_TAG);
	}

	private NBTTagCompound getOrCreateFiltersTag() {
		NBTTagCompound tag = upgrade.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
			// The new tag is attached to the upgrade first, so the compounds created below are
			// saved with it.
			upgrade.func_77982_d(tag);
		}
		if (!tag.func_74764_b(FILTERS_TAG)) {
			tag.func_74782_a(FILTERS_TAG, new NBTTagCompound());
		}
		return tag.func_74775_l(FILTERS_TAG);
	}
}
