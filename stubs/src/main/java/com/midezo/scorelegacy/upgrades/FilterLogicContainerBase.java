// Library replacement: FilterLogicContainerBase.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.common.gui.IServerUpdater;

import java.util.*;
import java.util.function.*;

import net.minecraft.inventory.Slot;

public abstract class FilterLogicContainerBase<T, S extends Slot> {
	protected final IServerUpdater serverUpdater;
	protected final Supplier<T> filterLogic;
	protected final List<S> filterSlots = new ArrayList<>();

	protected FilterLogicContainerBase(IServerUpdater serverUpdater, Supplier<T> filterLogic, Consumer<Slot> addSlot) {
		this.serverUpdater = serverUpdater;
		this.filterLogic = filterLogic;
	}
	public T getFilterLogic() {
		return filterLogic.get();
	}
	public List<S> getFilterSlots() {
		return filterSlots;
	}
}
