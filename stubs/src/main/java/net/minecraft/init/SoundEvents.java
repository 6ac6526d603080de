// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.*;

public class SoundEvents {
	public static final SoundEvent field_187638_cR = register("entity.item.pickup");

	/**
	 * Not registered anywhere, unlike the real class.
	 */
	private static SoundEvent register(String name) {
		ResourceLocation location = new ResourceLocation(name);
		return new SoundEvent(location).setRegistryName(location);
	}
}
