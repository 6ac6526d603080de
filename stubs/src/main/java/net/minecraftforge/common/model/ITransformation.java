// Stand-in for Forge's ITransformation.
package net.minecraftforge.common.model;

import javax.vecmath.Matrix4f;

public interface ITransformation {
	Matrix4f getMatrix();
}
