// Stand-in for Minecraft's ServerCommandManager.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler {
	private final MinecraftServer server;

	/**
	 * Registers no commands, unlike the real class.
	 */
	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}
	protected MinecraftServer func_184879_a() {
		return server;
	}
}
