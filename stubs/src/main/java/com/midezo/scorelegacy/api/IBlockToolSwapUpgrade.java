// Library replacement: IBlockToolSwapUpgrade.
package com.midezo.scorelegacy.api;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockToolSwapUpgrade {
	boolean canProcessBlockInteract();

	boolean onBlockInteract(World world, BlockPos pos, IBlockState blockState, EntityPlayer player);
}
