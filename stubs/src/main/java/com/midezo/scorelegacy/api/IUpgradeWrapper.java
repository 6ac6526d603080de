// Library replacement: IUpgradeWrapper.
package com.midezo.scorelegacy.api;

import net.minecraft.item.ItemStack;

public interface IUpgradeWrapper {
	ItemStack getUpgradeStack();

	boolean canBeDisabled();

	boolean isEnabled();

	void setEnabled(boolean enabled);
}
