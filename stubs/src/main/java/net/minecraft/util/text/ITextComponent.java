// Stand-in for Minecraft's ITextComponent.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent extends Iterable<ITextComponent> {
	ITextComponent func_150255_a(Style style);

	Style func_150256_b();

	ITextComponent func_150258_a(String text);

	ITextComponent func_150257_a(ITextComponent component);

	String func_150261_e();

	String func_150260_c();

	List<ITextComponent> func_150253_a();

	ITextComponent func_150259_f();
}
