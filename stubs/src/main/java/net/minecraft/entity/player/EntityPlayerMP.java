// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.network.*;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
		new NetHandlerPlayServer(world.func_73046_m(), new NetworkManager(), this);
	}
	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

}
