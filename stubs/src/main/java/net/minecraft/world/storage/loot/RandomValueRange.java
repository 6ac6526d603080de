// Stand-in for Minecraft's RandomValueRange.
package net.minecraft.world.storage.loot;

public class RandomValueRange {
	private final float min;
	private final float max;

	public RandomValueRange(float min, float max) {
		this.min = min;
		this.max = max;
	}
	public RandomValueRange(float value) {
		this(value, value);
	}

}
