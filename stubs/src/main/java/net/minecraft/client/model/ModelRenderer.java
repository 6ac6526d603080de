// Stand-in for Minecraft's ModelRenderer.
package net.minecraft.client.model;

/**
 * Every method is empty: nothing is built or rendered.
 */
public class ModelRenderer {
	public boolean field_78809_i;

	public ModelRenderer(ModelBase model) {
	}
	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
	}
	public ModelRenderer func_78784_a(int x, int y) {
		return this;
	}
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
	}
	public void func_78793_a(float x, float y, float z) {
	}
	public void func_78785_a(float scale) {
	}
	public void func_78794_c(float scale) {
	}
}
