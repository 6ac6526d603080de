// Stand-in for Minecraft's LanguageMap.
package net.minecraft.util.text.translation;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class LanguageMap {
	private static final Map<String, String> MAP = new HashMap<>();

	static {
		// Only these keys exist until load is called; Minecraft reads its whole language file.
		MAP.put("commands.generic.usage", "Usage: %s");
		MAP.put("commands.generic.notFound", "Unknown command");
		MAP.put("commands.generic.permission", "You do not have permission to use this command");
		MAP.put("commands.generic.exception", "An error occurred while running this command");
		MAP.put("commands.generic.player.notFound", "Player %s not found");
		MAP.put("commands.generic.boolean.invalid", "'%s' is not true or false");
	}
	public static synchronized void load(InputStream in) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.isEmpty() || line.charAt(0) == '#') {
					continue;
				}
				int i = line.indexOf('=');
				if (i > 0) {
					MAP.put(line.substring(0, i), line.substring(i + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public static synchronized String translate(String key, Object... args) {
		String value = MAP.getOrDefault(key, key);
		if (args.length == 0) {
			return value;
		}
		try {
			return String.format(value, args);
		} catch (IllegalFormatException e) {
			// Minecraft prefixes this value with "Format error: ".
			return value;
		}
	}
}
