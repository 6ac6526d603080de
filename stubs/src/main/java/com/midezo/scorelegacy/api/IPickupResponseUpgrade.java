// Library replacement: IPickupResponseUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IPickupResponseUpgrade {
	ItemStack pickup(World world, ItemStack stack, boolean simulate);
}
