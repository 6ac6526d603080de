// Stand-in for Minecraft's ModelBiped.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78115_e = new ModelRenderer(this, 16, 16);
}
