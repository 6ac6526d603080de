// Stand-in for Minecraft's Style.
package net.minecraft.util.text;

import net.minecraft.util.text.event.*;

public class Style {
	private static final Style ROOT = new Style() {
		public Style func_150221_a(Style parent) {
			throw new UnsupportedOperationException();
		}
	};

	private Style parent;
	private TextFormatting color;
	private Boolean bold;
	private Boolean italic;
	private Boolean underlined;
	private Boolean strikethrough;
	private Boolean obfuscated;
	private ClickEvent clickEvent;
	private HoverEvent hoverEvent;
	private String insertion;

	private Style parent() {
		return parent == null ? ROOT : parent;
	}
	public TextFormatting func_150215_a() {
		return color != null ? color : this == ROOT ? null : parent().func_150215_a();
	}
	public boolean func_150223_b() {
		return bold != null ? bold : this != ROOT && parent().func_150223_b();
	}
	public boolean func_150242_c() {
		return italic != null ? italic : this != ROOT && parent().func_150242_c();
	}
	public boolean func_150236_d() {
		return strikethrough != null ? strikethrough : this != ROOT && parent().func_150236_d();
	}
	public boolean func_150234_e() {
		return underlined != null ? underlined : this != ROOT && parent().func_150234_e();
	}
	public boolean func_150233_f() {
		return obfuscated != null ? obfuscated : this != ROOT && parent().func_150233_f();
	}
	public ClickEvent func_150235_h() {
		return clickEvent != null ? clickEvent : this == ROOT ? null : parent().func_150235_h();
	}
	public HoverEvent func_150210_i() {
		return hoverEvent != null ? hoverEvent : this == ROOT ? null : parent().func_150210_i();
	}
	public String func_179986_j() {
		return insertion != null ? insertion : this == ROOT ? null : parent().func_179986_j();
	}
	public boolean func_150229_g() {
		return color == null && bold == null && italic == null && underlined == null && strikethrough == null
				&& obfuscated == null && clickEvent == null && hoverEvent == null && insertion == null;
	}
	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}
	public Style func_150241_a(ClickEvent clickEvent) {
		this.clickEvent = clickEvent;
		return this;
	}
	public Style func_150209_a(HoverEvent hoverEvent) {
		this.hoverEvent = hoverEvent;
		return this;
	}
	public Style func_150221_a(Style parent) {
		this.parent = parent;
		return this;
	}
	public String func_150218_j() {
		if (func_150229_g()) {
			return parent != null ? parent.func_150218_j() : "";
		}
		StringBuilder sb = new StringBuilder();
		if (func_150215_a() != null) {
			sb.append(func_150215_a());
		}
		if (func_150223_b()) {
			sb.append(TextFormatting.BOLD);
		}
		if (func_150242_c()) {
			sb.append(TextFormatting.ITALIC);
		}
		if (func_150234_e()) {
			sb.append(TextFormatting.UNDERLINE);
		}
		if (func_150233_f()) {
			sb.append(TextFormatting.OBFUSCATED);
		}
		if (func_150236_d()) {
			sb.append(TextFormatting.STRIKETHROUGH);
		}
		return sb.toString();
	}
	public Style func_150232_l() {
		Style copy = new Style();
		copy.parent = parent;
		copy.color = color;
		copy.bold = bold;
		copy.italic = italic;
		copy.underlined = underlined;
		copy.strikethrough = strikethrough;
		copy.obfuscated = obfuscated;
		copy.clickEvent = clickEvent;
		copy.hoverEvent = hoverEvent;
		copy.insertion = insertion;
		return copy;
	}
}
