// Stand-in for Forge's PerspectiveMapWrapper.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.*;
import net.minecraftforge.common.model.TRSRTransformation;

import org.apache.commons.lang3.tuple.Pair;

public class PerspectiveMapWrapper {
	public static ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> getTransforms(ItemCameraTransforms transforms) {
		ImmutableMap.Builder<ItemCameraTransforms.TransformType, TRSRTransformation> builder = ImmutableMap.builder();
		for (ItemCameraTransforms.TransformType type : ItemCameraTransforms.TransformType.values()) {
			// Every type maps to identity here; Forge converts the model's actual camera
			// transforms.
			builder.put(type, TRSRTransformation.identity());
		}
		return builder.build();
	}
	public static Pair<? extends IBakedModel, Matrix4f> handlePerspective(IBakedModel model,
			ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms, ItemCameraTransforms.TransformType type) {
		TRSRTransformation transform = transforms.getOrDefault(type, TRSRTransformation.identity());
		return Pair.of(model, transform.getMatrix());
	}
}
