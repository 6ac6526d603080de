// Stand-in for Forge's Loader.
package net.minecraftforge.fml.common;

import java.util.*;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private static final Set<String> LOADED = new HashSet<>();
	private ModContainer active;

	static {
		LOADED.add("minecraft");
		LOADED.add("forge");
		LOADED.add("sbackpackslegacy");
		LOADED.add("scorelegacy");
	}
	public static Loader instance() {
		return INSTANCE;
	}
	public static boolean isModLoaded(String modid) {
		// Checks a fixed, settable set, not the mods actually found.
		return LOADED.contains(modid);
	}
	public static void setModLoaded(String modid, boolean loaded) {
		if (loaded) {
			LOADED.add(modid);
		} else {
			LOADED.remove(modid);
		}
	}
	public ModContainer activeModContainer() {
		return active;
	}
	public void setActiveModContainer(ModContainer container) {
		active = container;
	}
}
