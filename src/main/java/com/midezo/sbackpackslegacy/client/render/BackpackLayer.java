/*
 * Draws a backpack on the back of a living entity as a render layer. For players the backpack
 * comes from WornBackpack; for other entities it comes only from a chest slot holding a
 * BackpackItem. In both cases a capability wrapper is required. One matrix is pushed and aligned
 * with the body, either by an animated body renderer or by a manual sneak tilt. Offsets for
 * armour, children and endermen follow, then the model, battery charge, tanks and display item are
 * drawn before the matrix is popped.
 */
package com.midezo.sbackpackslegacy.client.render;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.WornBackpack;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BackpackLayer implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("sbackpackslegacy", "textures/entity/backpack.png");
    /**
     * The child Y offset replaces the adult -0.75, while the child Z offset is added to the adult
     * value; the whole model is then scaled to 0.55.
     */
    private static final float CHILD_Y_OFFSET = 0.3f;
    private static final float CHILD_Z_OFFSET = 0.1f;
    private static final float CHILD_SCALE = 0.55f;
    private static final BackpackModel MODEL = new BackpackModel();

    private final RenderLivingBase<?> renderer;

    public BackpackLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack backpack;
        boolean wearsArmor;
        if(entity instanceof EntityPlayer) {
            WornBackpack worn = WornBackpack.find((EntityPlayer) entity);
            if(worn == null) {
                return;
            }
            backpack = worn.getBackpack();
            // Armour counts only when the backpack is worn somewhere other than the chest slot and
            // that slot holds something; it moves the backpack 0.05 further along Z (-0.35 instead
            // of -0.3).
            wearsArmor = !worn.isInChestSlot() && !entity.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        } else {
            backpack = entity.func_184582_a(EntityEquipmentSlot.CHEST);
            // For non-players the chest stack must be a BackpackItem, which is what the cast at
            // the model render relies on along this path.
            if(!(backpack.func_77973_b() instanceof BackpackItem)) {
                return;
            }
            wearsArmor = false;
        }

        BackpackWrapper wrapper = CapabilityBackpackWrapper.get(backpack);
        if(wrapper == null) {
            return;
        }

        GlStateManager.func_179094_E();

        // An animated body renderer already carries the body's pose, so the manual sneak tilt
        // below applies only when none is found.
        ModelRenderer animatedBody = getAnimatedBody();
        if(animatedBody != null) {
            animatedBody.func_78794_c(scale); // follow the animated body's own transform
        } else if(entity.func_70093_af()) {
            GlStateManager.func_179109_b(0f, 0.2f, 0f);
            float vanillaXRotation = 0.5f; // vanilla sneaking body rotation, in radians
            // 0.5 radians converts to about 28.65 degrees.
            GlStateManager.func_179114_b(vanillaXRotation * (180f / (float) Math.PI), 1f, 0f, 0f);
        }
        // A half turn about Y places the model on the back instead of facing forward.
        GlStateManager.func_179114_b(180, 0, 1, 0);

        float zOffset = wearsArmor ? -0.35f : -0.3f;
        float yOffset = -0.75f;

        // Child example without armour: zOffset becomes -0.3 + 0.1 = -0.2 and yOffset becomes 0.3.
        // The scale is applied after the translation, so these offsets are in unscaled units.
        if(entity.func_70631_g_()) {
            zOffset += CHILD_Z_OFFSET;
            yOffset = CHILD_Y_OFFSET;
        }

        GlStateManager.func_179109_b(0f, yOffset, zOffset);
        if(entity.func_70631_g_()) {
            GlStateManager.func_179152_a(CHILD_SCALE, CHILD_SCALE, CHILD_SCALE);
        }
        if(entity instanceof EntityEnderman) {
            GlStateManager.func_179109_b(0f, -0.8f, 0f);
        }

        renderer.func_110776_a(TEXTURE);
        // Face culling is off only while the model, battery and tanks are drawn, and is turned
        // back on before the display item.
        GlStateManager.func_179129_p();

        BackpackRenderInfo renderInfo = BackpackRenderInfo.of(backpack);
        // Colours come from the wrapper, and tank and battery presence from the render info, so
        // the model can leave out attachments the backpack lacks.
        MODEL.render(wrapper.getClothColor(), wrapper.getBorderColor(), ((BackpackItem) backpack.func_77973_b()).getTier(),
                renderInfo.hasLeftTank(), renderInfo.hasRightTank(), renderInfo.hasBattery());

        TankRenderHelper.renderWornBatteryCharge(renderInfo);
        TankRenderHelper.renderWornTanks(renderInfo);

        GlStateManager.func_179089_o();

        // Drawn inside the outer matrix, so the item inherits every body, child and enderman
        // transform applied above.
        renderDisplayItem(backpack);

        GlStateManager.func_179121_F();
    }

    @Nullable
    private ModelRenderer getAnimatedBody() {
        ModelBase model = renderer.func_177087_b();
        if(model instanceof ModelBiped) {
            ModelRenderer body = ((ModelBiped) model).field_78115_e;
            // The body is matched by class name prefix, so no compile-time reference to that
            // package is needed; any other body, including vanilla's, yields null.
            if(body != null && body.getClass().getName().startsWith("goblinbob.mobends.")) {
                return body;
            }
        }
        return null;
    }

    private static void renderDisplayItem(ItemStack backpack) {
        ItemStack displayed = BackpackRenderInfo.getDisplayItem(backpack);
        if(displayed.func_190926_b()) {
            return;
        }
        GlStateManager.func_179094_E();
        // Offsets the item 0.9 on Y and -0.25 on Z from the backpack origin at half scale, then
        // spins it about Z by 180 plus the stack's stored display rotation.
        GlStateManager.func_179109_b(0, 0.9f, -0.25f);
        GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
        GlStateManager.func_179114_b(180 + BackpackRenderInfo.getDisplayRotation(backpack), 0, 0, 1);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(displayed, ItemCameraTransforms.TransformType.FIXED);
        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }

}
