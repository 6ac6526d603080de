// Library replacement: IBlockClickResponseUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public interface IBlockClickResponseUpgrade {
	boolean onBlockClick(EntityPlayer player, BlockPos pos);
}
