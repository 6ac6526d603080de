// Library replacement: IAttackEntityResponseUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IAttackEntityResponseUpgrade {
	boolean onAttackEntity(EntityPlayer player);
}
