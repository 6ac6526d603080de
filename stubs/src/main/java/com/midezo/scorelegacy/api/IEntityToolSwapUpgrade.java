// Library replacement: IEntityToolSwapUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IEntityToolSwapUpgrade {
	boolean canProcessEntityInteract();

	boolean onEntityInteract(World world, Entity entity, EntityPlayer player);
}
