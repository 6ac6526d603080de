// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import java.util.*;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> SPECIAL_RENDERERS = new HashMap<>();

	public static void registerKeyBinding(KeyBinding key) {
		// Only records the binding; Forge adds it to the game's key settings.
		KEY_BINDINGS.add(key);
	}
	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
		SPECIAL_RENDERERS.put(tileEntityClass, renderer);
	}
}
