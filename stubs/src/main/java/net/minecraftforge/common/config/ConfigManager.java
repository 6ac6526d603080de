// Stand-in for Forge's ConfigManager.
package net.minecraftforge.common.config;

import java.util.*;

public class ConfigManager {
	public static final List<String> SYNCED = new ArrayList<>();

	public static void sync(String modid, Config.Type type) {
		// Records the modid only; Forge reloads config.
		SYNCED.add(modid);
	}
}
