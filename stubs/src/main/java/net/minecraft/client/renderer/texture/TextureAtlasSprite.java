// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	public final String iconName;

	public TextureAtlasSprite(String iconName) {
		this.iconName = iconName;
	}
	public float func_94209_e() {
		return 0;
	}
	public float func_94206_g() {
		return 0;
	}
	/**
	 * Maps 0 to 16 onto 0 to 1 of the whole atlas, not this sprite's bounds.
	 */
	public float func_94214_a(double u) {
		return (float) (u / 16);
	}
	public float func_94207_b(double v) {
		return (float) (v / 16);
	}
}
