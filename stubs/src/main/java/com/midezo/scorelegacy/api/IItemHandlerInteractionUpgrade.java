// Library replacement: IItemHandlerInteractionUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.IItemHandler;

public interface IItemHandlerInteractionUpgrade {
	void onHandlerInteract(IItemHandler itemHandler, EntityPlayer player);
}
