// Library replacement: UpgradeType.
package com.midezo.scorelegacy.api;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class UpgradeType<W extends IUpgradeWrapper> {
	private final IFactory<W> factory;

	public UpgradeType(IFactory<W> factory) {
		this.factory = factory;
	}
	public W create(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		return factory.create(storageWrapper, upgrade, upgradeSaveHandler);
	}
	public interface IFactory<W extends IUpgradeWrapper> {
		W create(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler);
	}
}
