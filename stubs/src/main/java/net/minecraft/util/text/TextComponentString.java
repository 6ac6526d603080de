// Stand-in for Minecraft's TextComponentString.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}
	public String func_150261_e() {
		return text;
	}
	public TextComponentString func_150259_f() {
		return copyInto(new TextComponentString(text));
	}
	public boolean equals(Object o) {
		// Ignores style, which Minecraft's equality also compares.
		return this == o || o instanceof TextComponentString c && text.equals(c.text) && siblings.equals(c.siblings);
	}
	public int hashCode() {
		return 31 * text.hashCode() + siblings.hashCode();
	}
}
