// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Only five of Minecraft's codes.
	 */
	GRAY('7'),
	DARK_GRAY('8'),
	GREEN('a'),
	RED('c'),
	WHITE('f');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}
	public String toString() {
		return "\u00a7" + code;
	}
}
