// Stand-in for Minecraft's SPacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<INetHandler> {
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
		this.blockPos = pos;
		this.tileEntityType = type;
		this.nbt = compound;
	}
	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
