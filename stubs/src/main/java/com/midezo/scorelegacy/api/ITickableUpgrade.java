// Library replacement: ITickableUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ITickableUpgrade {
	void tick(EntityLivingBase entity, World world, BlockPos pos);
}
