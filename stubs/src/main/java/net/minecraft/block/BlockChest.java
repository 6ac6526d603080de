// Stand-in for Minecraft's BlockChest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.*;
import net.minecraft.world.World;

/**
 * Takes no chest type and has no facing property, unlike Minecraft's BlockChest.
 */
public class BlockChest extends Block {
	public BlockChest() {
		super(Material.field_151575_d);
	}
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityChest();
	}
}
