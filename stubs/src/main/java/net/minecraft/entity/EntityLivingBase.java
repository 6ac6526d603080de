// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.Arrays;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final ItemStack[] equipment = new ItemStack[6];
	public float field_70761_aq;

	public EntityLivingBase(World world) {
		super(world);
		Arrays.fill(equipment, ItemStack.field_190927_a);
	}
	protected static int slotIndex(EntityEquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return 0;
		case OFFHAND:
			return 1;
		case FEET:
			return 2;
		case LEGS:
			return 3;
		case CHEST:
			return 4;
		default:
			return 5;
		}
	}
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment[slotIndex(slot)];
	}
	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}
	public ItemStack func_184586_b(EnumHand hand) {
		return heldStack(hand == EnumHand.MAIN_HAND);
	}
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		setHeldStack(hand == EnumHand.MAIN_HAND, stack);
	}
	protected ItemStack heldStack(boolean mainHand) {
		return equipment[mainHand ? 0 : 1];
	}
	protected void setHeldStack(boolean mainHand, ItemStack stack) {
		equipment[mainHand ? 0 : 1] = stack;
	}
	public boolean func_70631_g_() {
		return false;
	}
}
