// Stand-in for Minecraft's RenderItem.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	/**
	 * Renders nothing here.
	 */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
	}
}
