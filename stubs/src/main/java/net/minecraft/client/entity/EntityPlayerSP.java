// Stand-in for Minecraft's EntityPlayerSP.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
	/**
	 * Minecraft's constructor takes the client, network handler and statistics as well.
	 */
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}
}
