/*
 * Draws the worn backpack's tank glass, tank fluid and battery charge bar from a
 * BackpackRenderInfo, using models built once in static state and shared by every call.
 * renderWornTanks draws each present tank's glass, then passes its fluid to renderWornFluid, which
 * turns the fill fraction into box bounds for renderFluidBox; that method emits six tinted faces
 * through quad. renderWornBatteryCharge picks one of four prebuilt bars by charge. Both entry
 * points return before any GL call when there is nothing to draw.
 */
package com.midezo.sbackpackslegacy.client.render;

import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import org.lwjgl.opengl.GL11;

/**
 * Renders the worn backpack's fluid tanks and battery charge bar.
 */
public final class TankRenderHelper {
	private static final ResourceLocation TANK_GLASS_TEXTURE = new ResourceLocation("sbackpackslegacy", "textures/entity/tank_glass.png");
	private static final ResourceLocation BACKPACK_TEXTURE = new ResourceLocation("sbackpackslegacy", "textures/entity/backpack.png");
	private static final float SCALE = 1 / 16f;

	private static final GlassModel GLASS = new GlassModel();
	/**
	 * Entry i is a bar i+1 pixels wide, so the index is the charge step minus one.
	 */
	private static final ModelRenderer[] CHARGE_BARS = new ModelRenderer[4];

	static {
		ModelBase backpackModel = new ModelBase() {
		};
		// The texture size is set before the bars are created so each bar is built against 64 by
		// 64, at texture offset 18, 55.
		backpackModel.field_78090_t = 64;
		backpackModel.field_78089_u = 64;

		for (int i = 1; i <= 4; i++) {
			ModelRenderer bar = new ModelRenderer(backpackModel, 18, 55);
			bar.func_78790_a(-2f, -3f, -1f - 5.01f, i, 1, 1, 0f);
			CHARGE_BARS[i - 1] = bar;
		}
	}

	private TankRenderHelper() {
	}

	/**
	 * Renders the backpack's fluid tanks (glass and contents).
	 */
	static void renderWornTanks(BackpackRenderInfo renderInfo) {
		// With no tank, return before any state change, so nothing has to be undone.
		if (!renderInfo.hasLeftTank() && !renderInfo.hasRightTank()) {
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();

		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(0.5f, 0.6f, 0.5f);

		// All glass is drawn while the glass texture is bound; fluids come after because
		// renderFluidBox binds the block atlas in its place.
		mc.func_110434_K().func_110577_a(TANK_GLASS_TEXTURE);
		if (renderInfo.hasLeftTank()) {
			GLASS.leftTankGlass.func_78785_a(SCALE);
		}
		if (renderInfo.hasRightTank()) {
			GLASS.rightTankGlass.func_78785_a(SCALE);
		}

		if (renderInfo.hasLeftTank()) {
			// Offsets -14.5 and 11 put each 3.5 pixel fluid column inside its glass, which spans
			// -15 to -11 and 11 to 15 in GlassModel.
			renderWornFluid(renderInfo.getLeftFluid(), renderInfo.getLeftFill(), -14.5f);
		}
		if (renderInfo.hasRightTank()) {
			renderWornFluid(renderInfo.getRightFluid(), renderInfo.getRightFill(), 11f);
		}

		GlStateManager.func_179121_F();
	}

	private static void renderWornFluid(@Nullable Fluid fluid, float fill, float offX) {
		if (fluid == null || fill <= 0) {
			return;
		}
		// Fill 1 gives 10 pixels, the glass height; y2 is fixed at 75/32, which is 37.5 pixels or
		// 24 + 3.5 + 10 from GlassModel, so the fluid is anchored at that glass edge. Example:
		// fill 0.5 gives fillHeight 5 and y1 = 32.5/16.
		float fillHeight = fill * 10f;
		renderFluidBox(fluid,
				offX * SCALE,
				(37.5f - fillHeight) * SCALE,
				-2.5f / 20f,
				(offX + 3.5f) * SCALE,
				75f / 32f,
				2.5f / 20f);
	}

	/**
	 * Renders the battery charge bar, its length proportional to the stored charge.
	 */
	static void renderWornBatteryCharge(BackpackRenderInfo renderInfo) {
		// Charge is cut into four steps: 0.6 gives (int) 2.4 = 2 and draws CHARGE_BARS[1], while
		// anything under 0.25 gives 0 and draws nothing.
		int charge = (int) (renderInfo.getBatteryCharge() * 4f);
		if (!renderInfo.hasBattery() || charge <= 0) {
			return;
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKPACK_TEXTURE);

		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(0f, 1.5f, 0f);
		// Math.min caps a charge above 1.0 at the widest bar, keeping the index inside the array.
		CHARGE_BARS[Math.min(4, charge) - 1].func_78785_a(SCALE);
		GlStateManager.func_179121_F();
	}

	/**
	 * Draws a box using the fluid's still sprite, tinted by the fluid color.
	 */
	static void renderFluidBox(Fluid fluid, float x1, float y1, float z1, float x2, float y2, float z2) {
		Minecraft mc = Minecraft.func_71410_x();
		FluidStack stack = new FluidStack(fluid, Fluid.BUCKET_VOLUME);
		ResourceLocation still = fluid.getStill(stack);
		// A fluid with no still texture returns before any binding or state change.
		if (still == null) {
			return;
		}
		TextureAtlasSprite sprite = mc.func_147117_R().func_110572_b(still.toString());
		int color = fluid.getColor(stack);
		// Color is read as 0xRRGGBB with the top byte ignored, and every vertex gets alpha 1;
		// 0x3F76E4 gives r 63/255, g 118/255, b 228/255.
		float r = ((color >> 16) & 255) / 255f;
		float g = ((color >> 8) & 255) / 255f;
		float b = (color & 255) / 255f;

		mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		GlStateManager.func_179140_f();
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);

		// UV extents are clamped to one full sprite (16 pixels).
		float minU = sprite.func_94209_e();
		float minV = sprite.func_94206_g();
		// Extents become pixels by dividing by 0.0625, so a 3.5/16 wide column gives 3.5, fill 0.5
		// gives 5 and the 0.25 deep z range gives 4; used as max U or V, each face shows that much
		// of the sprite instead of stretching it.
		float sizeU = sprite.func_94214_a(Math.min(16f, Math.abs(x2 - x1) / 0.0625f));
		float sizeY = sprite.func_94207_b(Math.min(16f, Math.abs(y2 - y1) / 0.0625f));
		float sizeV = sprite.func_94207_b(Math.min(16f, Math.abs(z2 - z1) / 0.0625f));
		float sizeU2 = sprite.func_94214_a(Math.min(16f, Math.abs(z2 - z1) / 0.0625f));

		// front
		quad(buffer, x1, y1, z1, x2, y1, z1, x2, y2, z1, x1, y2, z1, minU, minV, sizeU, sizeY, r, g, b);
		// back
		quad(buffer, x1, y1, z2, x1, y2, z2, x2, y2, z2, x2, y1, z2, minU, minV, sizeU, sizeY, r, g, b);
		// left
		quad(buffer, x1, y1, z1, x1, y2, z1, x1, y2, z2, x1, y1, z2, minU, minV, sizeU2, sizeY, r, g, b);
		// right
		quad(buffer, x2, y1, z1, x2, y1, z2, x2, y2, z2, x2, y2, z1, minU, minV, sizeU2, sizeY, r, g, b);
		// bottom
		quad(buffer, x1, y1, z1, x1, y1, z2, x2, y1, z2, x2, y1, z1, minU, minV, sizeU, sizeV, r, g, b);
		// top
		quad(buffer, x1, y2, z1, x2, y2, z1, x2, y2, z2, x1, y2, z2, minU, minV, sizeU, sizeV, r, g, b);

		tessellator.func_78381_a();

		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
	}

	/**
	 * Corners get UVs (minU,maxV), (maxU,maxV), (maxU,minV), (minU,minV) in the order given, so
	 * the caller's corner order decides which sprite corner each gets; bb carries blue because b
	 * names the buffer.
	 */
	private static void quad(BufferBuilder b, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4,
							 float minU, float minV, float maxU, float maxV, float r, float g, float bb) {
		b.func_181662_b(x1, y1, z1).func_187315_a(minU, maxV).func_181666_a(r, g, bb, 1f).func_181675_d();
		b.func_181662_b(x2, y2, z2).func_187315_a(maxU, maxV).func_181666_a(r, g, bb, 1f).func_181675_d();
		b.func_181662_b(x3, y3, z3).func_187315_a(maxU, minV).func_181666_a(r, g, bb, 1f).func_181675_d();
		b.func_181662_b(x4, y4, z4).func_187315_a(minU, minV).func_181666_a(r, g, bb, 1f).func_181675_d();
	}

	/**
	 * Each tank is three flat panels on a 32 by 32 texture: a 4 wide front at z -2.5, a 5 deep
	 * side and a back at z 2.5, all 10 tall.
	 */
	private static final class GlassModel extends ModelBase {
		final ModelRenderer leftTankGlass;
		final ModelRenderer rightTankGlass;

		GlassModel() {
			field_78090_t = 32;
			field_78089_u = 32;
			leftTankGlass = new ModelRenderer(this);
			leftTankGlass.func_78793_a(0.0F, 24.0F, 0.0F);
			leftTankGlass.func_78784_a(18, 5).func_78790_a(-15.0F, 3.5F, -2.5F, 4, 10, 0, 0.0F);
			leftTankGlass.func_78784_a(0, 0).func_78790_a(-15.0F, 3.5F, -2.5F, 0, 10, 5, 0.0F);
			leftTankGlass.func_78784_a(10, 5).func_78790_a(-15.0F, 3.5F, 2.5F, 4, 10, 0, 0.0F);

			rightTankGlass = new ModelRenderer(this);
			rightTankGlass.func_78793_a(0.0F, 24.0F, 0.0F);
			// The right tank sets field_78809_i and puts its side panel at x 15, its outer edge,
			// where the left one uses -15.
			rightTankGlass.field_78809_i = true;
			rightTankGlass.func_78784_a(18, 5).func_78790_a(11.0F, 3.5F, -2.5F, 4, 10, 0, 0.0F);
			rightTankGlass.func_78784_a(0, 0).func_78790_a(15.0F, 3.5F, -2.5F, 0, 10, 5, 0.0F);
			rightTankGlass.func_78784_a(10, 5).func_78790_a(11.0F, 3.5F, 2.5F, 4, 10, 0, 0.0F);
		}
	}
}
