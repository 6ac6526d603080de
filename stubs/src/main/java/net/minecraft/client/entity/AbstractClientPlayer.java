// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	/**
	 * Takes a plain name, where Minecraft's constructor takes a GameProfile.
	 */
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}
}
