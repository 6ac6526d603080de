// Stand-in for Minecraft's BlockPartFace.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

public class BlockPartFace {
	public final int field_178245_c;

	/**
	 * Keeps only the tint index.
	 */
	public BlockPartFace(EnumFacing cullFace, int tintIndex, String texture, BlockFaceUV uv) {
		field_178245_c = tintIndex;
	}
}
