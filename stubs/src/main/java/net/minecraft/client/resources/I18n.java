// Stand-in for Minecraft's I18n (client).
package net.minecraft.client.resources;

import net.minecraft.util.text.translation.LanguageMap;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		return LanguageMap.translate(key, args);
	}
}
