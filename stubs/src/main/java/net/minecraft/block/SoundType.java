// Stand-in for Minecraft's SoundType: sounds are not played here.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

/**
 * Each sound event getter returns null in this stub, unlike Minecraft, where each sound type gives
 * its own sounds.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185854_g = new SoundType();

	public float func_185843_a() {
		return 1.0F;
	}
	public float func_185847_b() {
		return 1.0F;
	}
	public SoundEvent func_185845_c() {
		return null;
	}
	public SoundEvent func_185841_e() {
		return null;
	}
}
