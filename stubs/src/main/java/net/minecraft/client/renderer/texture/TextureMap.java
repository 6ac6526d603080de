// Stand-in for Minecraft's TextureMap.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

	public final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();
	private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

	public TextureAtlasSprite func_174942_a(ResourceLocation location) {
		return sprites.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
	}
	public TextureAtlasSprite func_110572_b(String name) {
		return sprites.getOrDefault(name, missing);
	}
}
