// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.fml.common.network;

import java.util.*;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
	private final Map<String, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		// Refuses only duplicates, whereas Forge also refuses names starting with MC| or FML.
		if (channels.containsKey(name)) {
			throw new RuntimeException("Channel " + name + " already registered");
		}
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(modId(mod), handler);
	}
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(modId(mod));
	}
	private static String modId(Object mod) {
		if (mod instanceof String) {
			return (String) mod;
		}
		Mod info = mod.getClass().getAnnotation(Mod.class);
		if (info == null) {
			throw new IllegalArgumentException("Not a mod: " + mod);
		}
		return info.modid();
	}
}
