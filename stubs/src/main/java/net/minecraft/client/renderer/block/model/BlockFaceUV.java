// Stand-in for Minecraft's BlockFaceUV.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
	public BlockFaceUV(float[] uvs, int rotation) {
	}
}
