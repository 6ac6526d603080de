// Library replacement: ISubStorageProvider.
package com.midezo.scorelegacy.api;

import java.util.List;

import net.minecraftforge.items.IItemHandlerModifiable;

public interface ISubStorageProvider {
	List<IItemHandlerModifiable> getInventoriesForUpgradeProcessing(IItemHandlerModifiable ownInventory);

	<T> List<T> getSubStorageWrappersThatImplement(Class<T> type);
}
