// Stand-in for Minecraft's RenderPlayer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
	public RenderPlayer(RenderManager renderManager) {
		this(renderManager, false);
	}
	/**
	 * Ignores smallArms, so both skins share one model.
	 */
	public RenderPlayer(RenderManager renderManager, boolean smallArms) {
		super(renderManager, new ModelBiped(), 0.5f);
	}
}
