// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.management;

import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}
	public void addPlayer(EntityPlayerMP player) {
		if (!players.contains(player)) {
			players.add(player);
		}
		player.field_70170_p.func_72838_d(player);
	}
	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}
	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP player : players) {
			if (player.func_70005_c_().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
	public String[] func_72369_d() {
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; ++i) {
			names[i] = players.get(i).func_70005_c_();
		}
		return names;
	}

}
