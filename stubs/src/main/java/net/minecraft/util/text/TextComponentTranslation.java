// Stand-in for Minecraft's TextComponentTranslation.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.function.Function;
import net.minecraft.util.text.translation.LanguageMap;

public class TextComponentTranslation extends TextComponentBase {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.formatArgs = args;
	}
	private String translate(Function<ITextComponent, String> render) {
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = formatArgs[i] instanceof ITextComponent component ? render.apply(component) : formatArgs[i];
		}
		return LanguageMap.translate(key, args);
	}
	public String func_150261_e() {
		return translate(ITextComponent::func_150260_c);
	}
	public TextComponentTranslation func_150259_f() {
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = formatArgs[i] instanceof ITextComponent component ? component.func_150259_f() : formatArgs[i];
		}
		return copyInto(new TextComponentTranslation(key, args));
	}
	public boolean equals(Object o) {
		// Style is not compared here, unlike Minecraft, which also checks it.
		return this == o || o instanceof TextComponentTranslation c && key.equals(c.key)
				&& Arrays.equals(formatArgs, c.formatArgs) && siblings.equals(c.siblings);
	}
	public int hashCode() {
		return 31 * (31 * key.hashCode() + Arrays.hashCode(formatArgs)) + siblings.hashCode();
	}
}
