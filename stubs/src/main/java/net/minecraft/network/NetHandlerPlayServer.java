// Stand-in for Minecraft's NetHandlerPlayServer.
package net.minecraft.network;

import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
	public final NetworkManager field_147371_a;
	public EntityPlayerMP field_147369_b;
	public final List<Packet<?>> sentPackets = new ArrayList<>();

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}
	public void func_147359_a(Packet<?> packet) {
		// Only records the packet; Minecraft sends it through the network manager.
		sentPackets.add(packet);
	}
}
