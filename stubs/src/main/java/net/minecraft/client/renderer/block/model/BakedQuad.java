// Stand-in for Minecraft's BakedQuad.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public class BakedQuad {
	protected final int field_178213_b;
	protected final EnumFacing field_178214_c;

	/**
	 * Keeps no vertex data and ignores the sprite.
	 */
	public BakedQuad(int tintIndex, EnumFacing face, TextureAtlasSprite sprite) {
		field_178213_b = tintIndex;
		field_178214_c = face;
	}

}
