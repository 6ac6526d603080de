// Stand-in for Minecraft's BlockPartRotation.
package net.minecraft.client.renderer.block.model;

public class BlockPartRotation {
}
