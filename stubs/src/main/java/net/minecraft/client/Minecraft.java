// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import com.google.common.util.concurrent.*;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.*;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
	private static Minecraft instance;

	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public GuiScreen field_71462_r;
	public RayTraceResult field_71476_x;
	private final TextureManager textureManager = new TextureManager();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	private Minecraft() {
	}
	public static synchronized Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}
	/**
	 * Runs the task at once on the calling thread; Minecraft runs it at once only on its main
	 * thread and queues it otherwise.
	 */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.immediateFuture(null);
	}
	public TextureManager func_110434_K() {
		return textureManager;
	}
	public TextureMap func_147117_R() {
		return textureMapBlocks;
	}
	public RenderItem func_175599_af() {
		return renderItem;
	}
	public RenderManager func_175598_ae() {
		return renderManager;
	}
	public ItemColors getItemColors() {
		return itemColors;
	}
}
