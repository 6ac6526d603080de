// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(true, false);
	public static final Material field_151577_b = new Material(false, true);
	public static final Material field_151578_c = new Material(false, true);
	public static final Material field_151575_d = new Material(false, true);
	public static final Material field_151576_e = new Material(false, true);
	public static final Material field_151580_n = new Material(false, true);
	public static final Material field_151585_k = new Material(false, false);
	public static final Material field_151582_l = new Material(true, false);

	private final boolean replaceable;
	private final boolean solid;

	public Material(boolean replaceable, boolean solid) {
		this.replaceable = replaceable;
		this.solid = solid;
	}
	public boolean func_76222_j() {
		return replaceable;
	}

}
