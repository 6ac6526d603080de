// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int field_70292_b;
	private int field_145804_b;
	private int field_70291_e = 5;
	private String field_145801_f;
	public int lifespan = 6000;

	public EntityItem(World world) {
		super(world);
	}
	public EntityItem(World world, double x, double y, double z) {
		super(world);
		func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
	}
	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		func_92058_a(stack);
	}
	public ItemStack func_92059_d() {
		return item;
	}
	public void func_92058_a(ItemStack stack) {
		this.item = stack;
	}
	public void func_70071_h_() {
		if (item.func_190926_b()) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (field_145804_b > 0 && field_145804_b != 32767) {
			--field_145804_b;
		}
		// Motion is added unchanged: no gravity, friction, collision or merging, unlike the real
		// class.
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		if (field_70292_b != -32768) {
			++field_70292_b;
		}
		if (!field_70170_p.field_72995_K && field_70292_b >= lifespan) {
			func_70106_y();
		}
	}
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source)) {
			return false;
		}
		field_70291_e = (int) (field_70291_e - amount);
		if (field_70291_e <= 0) {
			func_70106_y();
		}
		return false;
	}
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_145804_b > 0 || field_70128_L) {
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) {
			return;
		}
		ItemStack stack = func_92059_d();
		// No pickup sound, statistics or owner check happen here, unlike the real class.
		if (!stack.func_190926_b() && player.field_71071_by.func_70441_a(stack) && stack.func_190926_b()) {
			func_70106_y();
		}
	}
	public void func_174869_p() {
		this.field_145804_b = 10;
	}
	public void func_174867_a(int ticks) {
		this.field_145804_b = ticks;
	}
	public boolean func_174874_s() {
		return field_145804_b > 0;
	}
	public String func_145800_j() {
		return field_145801_f;
	}
	public void func_145799_b(String thrower) {
		this.field_145801_f = thrower;
	}
}
