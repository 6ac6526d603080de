// Stand-in for Minecraft's WorldServer.
package net.minecraft.world;

import com.google.common.util.concurrent.*;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final int dimension;

	public WorldServer(MinecraftServer server, int dimension) {
		super(false);
		this.server = server;
		this.dimension = dimension;
		if (dimension != 0 && server != null) {
			this.field_72988_C = server.func_71218_a(0).func_175693_T();
		}
	}
	public MinecraftServer func_73046_m() {
		return server;
	}
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs at once; Minecraft queues the task when called off the server thread.
		task.run();
		return Futures.immediateFuture(null);
	}
}
