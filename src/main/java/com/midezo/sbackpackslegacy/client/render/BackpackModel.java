/*
 * Builds the backpack's boxes once on a 64 by 64 texture and draws them at the current transform.
 * Cloth and border are tinted with the given RGB colours, and the remaining parts are drawn
 * untinted.
 */
package com.midezo.sbackpackslegacy.client.render;

import com.midezo.sbackpackslegacy.backpack.BackpackTier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * The worn backpack: the body in the cloth colour, its border in the border colour, the tier's
 * clips, and the tank and battery parts that the flags ask for.
 */
public class BackpackModel extends ModelBase {
	private static final ResourceLocation BACKPACK_TEXTURE = new ResourceLocation("sbackpackslegacy", "textures/entity/backpack.png");
	/**
	 * Converts model units to blocks, at 16 units per block.
	 */
	private static final float SCALE = 1 / 16F;

	private final ModelRenderer cloth;
	private final ModelRenderer border;
	private final ModelRenderer clips;
	private final ModelRenderer leftTank;
	private final ModelRenderer rightTank;
	private final ModelRenderer battery;

	public BackpackModel() {
		field_78090_t = 64;
		field_78089_u = 64;
		cloth = part(0, 0, -4, 0, 2, 8, 10, 4);
		border = part(0, 14, -4.5F, 9.5F, 1.5F, 9, 1, 5);
		clips = part(0, 20, -3, 3, 5.5F, 6, 1, 1);
		// Both tanks share one texture area and sit at mirrored positions: the left spans x 4 to
		// 7, the right x -7 to -4.
		leftTank = part(32, 0, 4, 4, 2, 3, 6, 4);
		rightTank = part(32, 0, -7, 4, 2, 3, 6, 4);
		battery = part(32, 10, -3, 10, 2, 6, 2, 3);
	}

	private ModelRenderer part(int textureX, int textureY, float x, float y, float z, int width, int height, int depth) {
		ModelRenderer part = new ModelRenderer(this, textureX, textureY);
		part.func_78790_a(x, y, z, width, height, depth, 0);
		return part;
	}

	public void render(int clothColor, int borderColor, BackpackTier tier, boolean showLeftTank, boolean showRightTank, boolean showBattery) {
		// Cloth and border are drawn with whatever texture is bound when render is called.
		renderColored(cloth, clothColor);
		renderColored(border, borderColor);
		// Reset to white so the clips and optional parts that follow are not tinted with the
		// border colour.
		GlStateManager.func_179131_c(1, 1, 1, 1);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sbackpackslegacy", "textures/entity/" + tier.getClipsTexture() + ".png"));
		clips.func_78785_a(SCALE);
		// The main texture is rebound after the tier's clips so the tanks and battery sample it
		// instead of the clips texture.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKPACK_TEXTURE);

		if (showLeftTank) {
			leftTank.func_78785_a(SCALE);
		}
		if (showRightTank) {
			rightTank.func_78785_a(SCALE);
		}
		if (showBattery) {
			battery.func_78785_a(SCALE);
		}
	}

	private static void renderColored(ModelRenderer part, int color) {
		// Splits 0xRRGGBB into 0 to 1 channels with full alpha; for example, 0xFF8000 gives red 1,
		// green 128/255 and blue 0.
		GlStateManager.func_179131_c((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, 1);
		part.func_78785_a(SCALE);
	}
}
