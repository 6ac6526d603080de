// Stand-in for Minecraft's RenderManager.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;

public class RenderManager {
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
	private final Map<String, RenderPlayer> skinMap = new LinkedHashMap<>();

	/**
	 * Maps only endermen and items to placeholder renderers; Minecraft registers one for each
	 * entity type.
	 */
	public RenderManager() {
		skinMap.put("default", new RenderPlayer(this));
		skinMap.put("slim", new RenderPlayer(this, true));
		field_78729_o.put(EntityEnderman.class, new RenderLivingBase<EntityEnderman>(this, new ModelBiped(), 0.5f));
		field_78729_o.put(EntityItem.class, new Render<EntityItem>(this) {
		});
	}
	public Map<String, RenderPlayer> getSkinMap() {
		return skinMap;
	}
}
