// Stand-in for Minecraft's ItemTool.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemTool extends Item {
	protected float field_77864_a;
	protected float field_77865_bY;
	protected Item.ToolMaterial field_77862_b;
	private final String toolClass;

	public ItemTool(String toolClass, Item.ToolMaterial material, float attackDamage) {
		this.toolClass = toolClass;
		this.field_77862_b = material;
		this.field_77864_a = material.func_77998_b();
		this.field_77865_bY = attackDamage + material.func_78000_c();
		// Sets no creative tab, where the game's tool constructor puts it in the tools tab.
		func_77625_d(1);
		func_77656_e(material.func_77997_a());
		setHarvestLevel(toolClass, material.func_77996_d());
	}
	private boolean effectiveOn(IBlockState state) {
		if (state.func_177230_c().isToolEffective(toolClass, state)) {
			return true;
		}
		Material m = state.func_185904_a();
		return switch (toolClass) {
			case "pickaxe" -> m == Material.field_151576_e;
			case "axe" -> m == Material.field_151575_d;
			case "shovel" -> m == Material.field_151578_c || m == Material.field_151577_b;
			default -> false;
		};
	}
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return effectiveOn(state) ? field_77864_a : 1.0F;
	}
	public boolean func_150897_b(IBlockState state) {
		return effectiveOn(state) && field_77862_b.func_77996_d() >= state.func_177230_c().getHarvestLevel(state);
	}
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return attackDamageModifiers(slot, field_77865_bY);
	}
}
