/*
 * Wraps a set of baked backpack item models so a stack is drawn with its chosen variant plus boxes
 * showing the fluid in its tanks. The override list reads the stack's render info and builds a key
 * from the variant index and each tank's fluid name and fill. It returns either this model or a
 * model cached in a map shared by every instance derived from the same root. Cached models bake
 * their fluid faces once and append them to the variant's unculled quads. Other queries are
 * delegated to the variant, and camera transforms come from a shared transform map.
 */
package com.midezo.sbackpackslegacy.client.render;

import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.BlockPartFace;
import net.minecraft.client.renderer.block.model.FaceBakery;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.PerspectiveMapWrapper;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.util.vector.Vector3f;

public class BackpackItemModel implements IBakedModel {

    /**
     * Tint indices stamped on the left and right fluid faces, so an item colour source can tell
     * the two tanks apart.
     */
    public static final int TINT_LEFT_FLUID = 2;
    public static final int TINT_RIGHT_FLUID = 3;

    private static final FaceBakery FACE_BAKERY = new FaceBakery();

    /**
     * Shared by every derived model; only variantIndex picks which entry is drawn.
     */
    private final IBakedModel[] variants;
    private final int variantIndex;
    private final ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms;
    private final ItemOverrideList overrides;
    private final String fluidKey;
    private final List<BakedQuad> fluidQuads;
    /**
     * The same concurrent map is handed to every model derived from one root, so all of them read
     * and fill a single cache.
     */
    private final Map<String, BackpackItemModel> looks;

    public BackpackItemModel(IBakedModel[] variants, ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms) {
        // The root model starts at variant 0 with no fluid faces. Because getFluidKey always
        // returns a string containing '|', no stack matches the root's empty key, so every stack
        // is served from the cache.
        this(variants, 0, transforms, "", Collections.emptyList(), new ConcurrentHashMap<>());
    }

    private BackpackItemModel(IBakedModel[] variants, int variantIndex, final ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms,
                              String fluidKey, List<BakedQuad> fluidQuads, final Map<String, BackpackItemModel> looks) {
        this.variants = variants;
        this.variantIndex = variantIndex;
        this.transforms = transforms;
        this.fluidKey = fluidKey;
        this.fluidQuads = fluidQuads;
        this.looks = looks;

        overrides = new ItemOverrideList(ImmutableList.of()) {
            @Nonnull
            @Override
            public IBakedModel handleItemState(@Nonnull IBakedModel originalModel, ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
                BackpackRenderInfo renderInfo = BackpackRenderInfo.of(stack);
                int index = renderInfo.getVariantIndex();
                String key = getFluidKey(renderInfo);

                // Returning this when both index and key already match skips the map lookup for a
                // model that already shows this look.
                if(index == BackpackItemModel.this.variantIndex && key.equals(BackpackItemModel.this.fluidKey)) {
                    return BackpackItemModel.this;
                }

                // Example: variant 1 with a left tank holding a fluid named water at fill 0.5 and
                // no right tank gives the key '1|water0.5|'. Because the fill is part of the key,
                // each distinct fill value creates and keeps its own model.
                return looks.computeIfAbsent(index + "|" + key,
                        k -> new BackpackItemModel(variants, index, transforms, key, makeFluidQuads(renderInfo), looks));
            }
        };
    }

    private static String getFluidKey(BackpackRenderInfo renderInfo) {
        // A missing tank and an empty tank both give an empty half of the key. A tank with a fluid
        // but fill 0 still adds its name and '0.0', yet produces no quads in makeFluidQuads.
        Fluid left = renderInfo.hasLeftTank() ? renderInfo.getLeftFluid() : null;
        Fluid right = renderInfo.hasRightTank() ? renderInfo.getRightFluid() : null;
        return (left == null ? "" : left.getName() + renderInfo.getLeftFill())
                + "|" + (right == null ? "" : right.getName() + renderInfo.getRightFill());
    }

    private static List<BakedQuad> makeFluidQuads(BackpackRenderInfo renderInfo) {
        List<BakedQuad> quads = new ArrayList<>();
        // Uses the same test as the block renderer (tank exists, fluid non-null, fill above zero)
        // and the same x start positions, 12.85 and 0.6.
        if(renderInfo.hasLeftTank() && renderInfo.getLeftFluid() != null && renderInfo.getLeftFill() > 0) {
            addFluidBox(quads, renderInfo.getLeftFluid(), renderInfo.getLeftFill(), 12.85f, TINT_LEFT_FLUID);
        }
        if(renderInfo.hasRightTank() && renderInfo.getRightFluid() != null && renderInfo.getRightFill() > 0) {
            addFluidBox(quads, renderInfo.getRightFluid(), renderInfo.getRightFill(), 0.6f, TINT_RIGHT_FLUID);
        }
        return quads;
    }

    private static void addFluidBox(List<BakedQuad> quads, Fluid fluid, float fill, float xMin, int tintIndex) {
        // A fluid whose still texture location is null is skipped, leaving that tank with no
        // faces.
        ResourceLocation still = fluid.getStill(new FluidStack(fluid, Fluid.BUCKET_VOLUME));
        if(still == null) {
            return;
        }
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(still.toString());

        // Coordinates here are in model pixels (0 to 16), so the box matches the block renderer's
        // tank: 2.5 px wide and deep, rising 6 px at full fill.
        Vector3f from = new Vector3f(xMin, 1.5f, 6.75f);
        Vector3f to = new Vector3f(xMin + 2.5f, 1.5f + fill * 6.0f, 9.25f);

        for(EnumFacing face : EnumFacing.values()) {
            float width = 2.5f;
            // Top and bottom faces map a 2.5 by 2.5 texture area. Side faces map 2.5 wide by fill
            // times 6 tall (for example 3 px at fill 0.5), so the texture is cropped to the fluid
            // height rather than stretched.
            float height = face.func_176740_k() == EnumFacing.Axis.Y ? 2.5f : fill * 6.0f;
            BlockFaceUV uv = new BlockFaceUV(new float[]{0, 0, width, height}, 0);
            BlockPartFace partFace = new BlockPartFace(null, tintIndex, "", uv);
            quads.add(FACE_BAKERY.makeBakedQuad(from, to, partFace, sprite, face, TRSRTransformation.identity(), null, false, true));
        }
    }

    private IBakedModel variant() {
        return variants[variantIndex];
    }

    @Nonnull
    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        // Fluid faces are appended only to the side-null list. They are added to a new copy so the
        // variant's own list is left untouched.
        if(side == null && !fluidQuads.isEmpty()) {
            List<BakedQuad> quads = new ArrayList<>(variant().func_188616_a(state, null, rand));
            quads.addAll(fluidQuads);
            return quads;
        }
        return variant().func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b() {
        return variant().func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        return true;
    }

    @Override
    public boolean func_188618_c() {
        return false;
    }

    @Nonnull
    @Override
    public TextureAtlasSprite func_177554_e() {
        return variant().func_177554_e();
    }

    @Nonnull
    @Override
    public ItemOverrideList func_188617_f() {
        return overrides;
    }

    @Nonnull
    @Override
    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(@Nonnull ItemCameraTransforms.TransformType cameraTransformType) {
        // Camera transforms come from the map given at construction, which every derived model
        // shares, not from the current variant.
        return PerspectiveMapWrapper.handlePerspective(this, transforms, cameraTransformType);
    }

}
