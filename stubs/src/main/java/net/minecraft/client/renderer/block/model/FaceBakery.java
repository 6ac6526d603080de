// Stand-in for Minecraft's FaceBakery (with Forge's additions).
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.model.ITransformation;

import org.lwjgl.util.vector.Vector3f;

public class FaceBakery {
	/**
	 * Ignores geometry, transform and UV arguments; only the tint index and facing reach the quad.
	 */
	public BakedQuad makeBakedQuad(Vector3f from, Vector3f to, BlockPartFace face, TextureAtlasSprite sprite, EnumFacing facing,
			ITransformation transform, BlockPartRotation partRotation, boolean uvLocked, boolean shade) {
		return new BakedQuad(face.field_178245_c, facing, sprite);
	}
}
