// Stand-in for Baubles' BaublesApi.
package baubles.api;

import java.util.*;

import baubles.api.cap.*;
import net.minecraft.entity.player.EntityPlayer;

public class BaublesApi {
	private static final Map<EntityPlayer, IBaublesItemHandler> HANDLERS = new WeakHashMap<>();

	/**
	 * Per-player map here; Baubles reads the player's capability instead.
	 */
	public static synchronized IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
		return HANDLERS.computeIfAbsent(player, p -> new BaublesContainer());
	}
}
