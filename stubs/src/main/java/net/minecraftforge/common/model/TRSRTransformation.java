// Stand-in for Forge's TRSRTransformation.
package net.minecraftforge.common.model;

import javax.vecmath.Matrix4f;

public final class TRSRTransformation implements ITransformation {
	private static final TRSRTransformation IDENTITY;

	static {
		Matrix4f matrix = new Matrix4f();
		matrix.setIdentity();
		IDENTITY = new TRSRTransformation(matrix);
	}
	private final Matrix4f matrix;

	private TRSRTransformation(Matrix4f matrix) {
		this.matrix = new Matrix4f(matrix);
	}
	public static TRSRTransformation identity() {
		return IDENTITY;
	}
	public Matrix4f getMatrix() {
		return new Matrix4f(matrix);
	}
}
