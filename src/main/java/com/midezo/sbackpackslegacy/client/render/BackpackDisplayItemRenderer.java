/*
 * Draws the extra parts of a placed backpack block each frame: the fluid boxes in its side tanks
 * and a chosen display item. The render call reads the backpack stack from the tile entity and the
 * facing from the block state. It passes both to renderFluids, then draws the display item with
 * its own transform. Each part sits inside its own matrix push and pop, so neither part's
 * transform leaks into the other.
 */
package com.midezo.sbackpackslegacy.client.render;

import com.midezo.sbackpackslegacy.backpack.BackpackBlock;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.Fluid;

public class BackpackDisplayItemRenderer extends TileEntitySpecialRenderer<BackpackTileEntity> {

    @Override
    public void func_192841_a(BackpackTileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack backpack = te.getBackpack();
        // An empty backpack stack stops everything here, so neither the fluids nor the display
        // item are drawn.
        if(backpack.func_190926_b()) {
            return;
        }

        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        // FACING is only read when the block at the tile's position is a BackpackBlock; any other
        // block state falls back to NORTH.
        EnumFacing facing = state.func_177230_c() instanceof BackpackBlock ? state.func_177229_b(BackpackBlock.FACING) : EnumFacing.NORTH;

        // Fluids are drawn before the display-item check, so the tanks still show when no display
        // item is set.
        renderFluids(BackpackRenderInfo.of(backpack), x, y, z, facing);

        ItemStack displayed = BackpackRenderInfo.getDisplayItem(backpack);
        if(displayed.func_190926_b()) {
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y, z + 0.5);
        // The item turns by the facing's own horizontal angle, which is a different rotation
        // source from getModelYRotation used for the fluids.
        GlStateManager.func_179114_b(-facing.func_185119_l(), 0, 1, 0);
        GlStateManager.func_179109_b(0, 0.6f, 0.25f);
        GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
        // The 180 degree flip about X, together with 180 plus the stored display rotation about Z,
        // sets the item's upright orientation and its per-backpack spin.
        GlStateManager.func_179114_b(-180, 1, 0, 0);
        GlStateManager.func_179114_b(180 + BackpackRenderInfo.getDisplayRotation(backpack), 0, 0, 1);
        // Item lighting is enabled only around the item draw and disabled again afterwards, so
        // later renders don't inherit it.
        RenderHelper.func_74519_b();
        Minecraft.func_71410_x().func_175599_af().func_181564_a(displayed, ItemCameraTransforms.TransformType.FIXED);
        RenderHelper.func_74518_a();
        GlStateManager.func_179121_F();
    }

    private static void renderFluids(BackpackRenderInfo renderInfo, double x, double y, double z, EnumFacing facing) {
        // A tank is drawn only if it exists, holds a non-null fluid and has a fill above zero;
        // when neither tank qualifies, no matrix is pushed at all.
        boolean left = renderInfo.hasLeftTank() && renderInfo.getLeftFluid() != null && renderInfo.getLeftFill() > 0;
        boolean right = renderInfo.hasRightTank() && renderInfo.getRightFluid() != null && renderInfo.getRightFill() > 0;
        if(!left && !right) {
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y, z + 0.5);
        GlStateManager.func_179114_b(-getModelYRotation(facing), 0, 1, 0);
        // Moving back half a block after the rotation makes the box coordinates relative to the
        // block corner, while the rotation still pivots about the block centre.
        GlStateManager.func_179137_b(-0.5, 0, -0.5);

        if(left) {
            renderFluid(renderInfo.getLeftFluid(), renderInfo.getLeftFill(), 12.85f);
        }
        if(right) {
            renderFluid(renderInfo.getRightFluid(), renderInfo.getRightFill(), 0.6f);
        }
        GlStateManager.func_179121_F();
    }

    private static void renderFluid(Fluid fluid, float fill, float xMin) {
        final float px = 1 / 16f;
        // Converts model pixels to block units. For example, the left tank (xMin 12.85) at fill
        // 0.5 spans x 12.85 to 15.35 px, y 1.5 to 4.5 px and z 6.75 to 9.25 px, each value divided
        // by 16. A fill of 1 gives the full 6 px of height.
        TankRenderHelper.renderFluidBox(fluid, xMin * px, 1.5f * px, 6.75f * px, (xMin + 2.5f) * px, (1.5f + fill * 6) * px, 9.25f * px);
    }

    private static float getModelYRotation(EnumFacing facing) {
        // Maps each horizontal facing to a quarter turn; NORTH and any non-horizontal facing fall
        // through to 0.
        switch (facing) {
            case EAST:
                return 90;
            case SOUTH:
                return 180;
            case WEST:
                return 270;
            default:
                return 0;
        }
    }
}
