// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float value) {
		// Exact here, unlike Minecraft's table lookup, so results can differ slightly.
		return (float) Math.sin(value);
	}
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
	public static int func_76141_d(float value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
	public static int func_76128_c(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
	public static int func_76130_a(int value) {
		return Math.abs(value);
	}

}
