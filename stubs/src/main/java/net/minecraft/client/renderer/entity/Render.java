// Stand-in for Minecraft's Render.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected Render(RenderManager renderManager) {
	}
	/**
	 * Binds nothing here.
	 */
	public void func_110776_a(ResourceLocation location) {
	}
}
