// Stand-in for Forge's FMLCommonHandler.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.SERVER;
	private Side effectiveSide = Side.SERVER;
	private MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}
	public Side getSide() {
		return side;
	}
	public void setSide(Side side) {
		this.side = side;
	}
	public Side getEffectiveSide() {
		// A stored value here, not derived from the current thread as Forge does.
		return effectiveSide;
	}
	public void setEffectiveSide(Side side) {
		effectiveSide = side;
	}
	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}
	public void setMinecraftServerInstance(MinecraftServer server) {
		this.server = server;
	}
}
