// Stand-in for Minecraft's RangedAttribute.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;

	/**
	 * Minimum and maximum are ignored here, unlike the real class.
	 */
	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
	public String func_111108_a() {
		return name;
	}
	public double func_111110_b() {
		return defaultValue;
	}
}
