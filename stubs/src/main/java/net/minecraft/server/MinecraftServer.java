// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.google.common.util.concurrent.*;

import java.util.*;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private final Map<Integer, WorldServer> worlds = new TreeMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private ServerCommandManager commandManager;

	public MinecraftServer() {
		worlds.put(0, new WorldServer(this, 0));
	}
	public WorldServer func_71218_a(int dimension) {
		WorldServer world = worlds.get(dimension);
		if (world == null) {
			world = new WorldServer(this, dimension);
			worlds.put(dimension, world);
		}
		return world;
	}
	public PlayerList func_184103_al() {
		return playerList;
	}
	public String[] func_71213_z() {
		return playerList.func_72369_d();
	}
	public ServerCommandManager func_71187_D() {
		if (commandManager == null) {
			commandManager = new ServerCommandManager(this);
		}
		return commandManager;
	}
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs the task at once on the calling thread; Minecraft queues it unless it is called on
		// the server thread.
		task.run();
		return Futures.immediateFuture(null);
	}
}
