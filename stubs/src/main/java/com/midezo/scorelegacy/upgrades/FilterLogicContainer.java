// Library replacement: FilterLogicContainer.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.common.gui.*;

import java.util.function.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class FilterLogicContainer<T extends FilterLogic> extends FilterLogicContainerBase<T, FilterLogicContainer.FilterSlot> {
	public FilterLogicContainer(IServerUpdater serverUpdater, Supplier<T> filterLogic, Consumer<Slot> addSlot) {
		super(serverUpdater, filterLogic, addSlot);
		FilterItemStackHandler handler = filterLogic.get().getFilterHandler();
		for (int slot = 0; slot < handler.getSlots(); slot++) {
			FilterSlot filterSlot = new FilterSlot(filterLogic, slot);
			filterSlots.add(filterSlot);
			addSlot.accept(filterSlot);
		}
	}
	public boolean isAllowList() {
		return filterLogic.get().isAllowList();
	}
	public void setAllowList(boolean allowList) {
		filterLogic.get().setAllowList(allowList);
		serverUpdater.sendBooleanToServer("allowList", allowList);
	}
	public static class FilterSlot extends SlotItemHandler implements IFilterSlot {
		private final Supplier<? extends FilterLogic> filterLogic;
		private final int index;

		public FilterSlot(Supplier<? extends FilterLogic> filterLogic, int index) {
			super(filterLogic.get().getFilterHandler(), index, -100, -100);
			this.filterLogic = filterLogic;
			this.index = index;
		}
		public ItemStack func_75211_c() {
			return filterLogic.get().getFilterHandler().getStackInSlot(index);
		}
		public void func_75215_d(ItemStack stack) {
			filterLogic.get().getFilterHandler().setStackInSlot(index, stack);
		}
		public ItemStack func_75209_a(int amount) {
			if (amount > 0) {
				func_75215_d(ItemStack.field_190927_a);
			}
			return ItemStack.field_190927_a;
		}
		public boolean func_82869_a(EntityPlayer player) {
			return false;
		}
	}
}
