/*
 * An item entity that never reaches despawn age and cannot be damaged.
 */
package com.midezo.sbackpackslegacy.upgrades.everlasting;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EverlastingBackpackItemEntity extends EntityItem {
	public EverlastingBackpackItemEntity(World world) {
		super(world);
		lifespan = Integer.MAX_VALUE;
	}

	public EverlastingBackpackItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
		// Never reaches the despawn age.
		lifespan = Integer.MAX_VALUE;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		return true;
	}
}
