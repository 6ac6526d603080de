// Stand-in for Minecraft's ItemOverrideList (with Forge's additions).
package net.minecraft.client.renderer.block.model;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOverrideList {
	public ItemOverrideList(List<?> overrides) {
	}
	/**
	 * Ignores the overrides and always returns the original model.
	 */
	public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, World world, EntityLivingBase entity) {
		return originalModel;
	}
}
