// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	/**
	 * Carries no flags here; Minecraft's out-of-world source bypasses armor and also hurts
	 * creative players.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");

	public final String field_76373_n;
	private boolean fireDamage;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}
	public DamageSource func_76361_j() {
		this.fireDamage = true;
		return this;
	}
	public DamageSource func_94540_d() {
		this.explosion = true;
		return this;
	}

}
