// Stand-in for Minecraft's TextComponentBase.
package net.minecraft.util.text;

import com.google.common.collect.Iterators;
import java.util.*;

public abstract class TextComponentBase implements ITextComponent {
	protected List<ITextComponent> siblings = new ArrayList<>();
	private Style style;

	public ITextComponent func_150257_a(ITextComponent component) {
		// Unlike Minecraft, the sibling's style is not given this component's style as its parent.
		siblings.add(component);
		return this;
	}
	public List<ITextComponent> func_150253_a() {
		return siblings;
	}
	public ITextComponent func_150258_a(String text) {
		return func_150257_a(new TextComponentString(text));
	}
	public ITextComponent func_150255_a(Style style) {
		this.style = style;
		return this;
	}
	public Style func_150256_b() {
		if (style == null) {
			style = new Style();
		}
		return style;
	}
	public Iterator<ITextComponent> iterator() {
		// Yields the original siblings, not the deep copies that Minecraft's iterator returns.
		Iterator<ITextComponent> rest = Iterators.concat(Iterators.transform(siblings.iterator(), ITextComponent::iterator));
		return Iterators.concat(Iterators.singletonIterator(this), rest);
	}
	public final String func_150260_c() {
		StringBuilder sb = new StringBuilder();
		for (ITextComponent component : this) {
			sb.append(component.func_150261_e());
		}
		return sb.toString();
	}
	protected <T extends TextComponentBase> T copyInto(T copy) {
		copy.func_150255_a(func_150256_b().func_150232_l());
		for (ITextComponent sibling : siblings) {
			copy.func_150257_a(sibling.func_150259_f());
		}
		return copy;
	}
	public String toString() {
		return getClass().getSimpleName() + "{text='" + func_150260_c() + "'}";
	}
}
