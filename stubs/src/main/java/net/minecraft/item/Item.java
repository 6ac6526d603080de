// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.*;

import com.google.common.collect.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private CreativeTabs tab;
	private String translationKey;
	private final Map<String, Integer> toolClasses = new HashMap<>();

	public static Item func_150898_a(Block block) {
		Item item = field_179220_a.get(block);
		return item == null ? Items.field_190931_a : item;
	}
	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}
	public int func_77639_j() {
		return field_77777_bU;
	}
	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}
	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		if (maxDamage > 0) {
			// Unlike the game's item, a positive max damage here also clears the subtypes flag,
			// which changes what func_77645_m returns.
			func_77627_a(false);
		}
		return this;
	}
	public boolean func_77645_m() {
		return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1);
	}
	public Item func_77627_a(boolean hasSubtypes) {
		field_77787_bX = hasSubtypes;
		return this;
	}
	public Item func_77655_b(String key) {
		translationKey = key;
		return this;
	}
	public String func_77658_a() {
		return "item." + translationKey;
	}
	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}
	public String func_77653_i(ItemStack stack) {
		return LanguageMap.translate(func_77667_c(stack) + ".name").trim();
	}
	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}
	public CreativeTabs func_77640_w() {
		return tab;
	}
	public CreativeTabs[] getCreativeTabs() {
		return new CreativeTabs[] {func_77640_w()};
	}
	/**
	 * Only the item's own tabs match here; the game's item also matches the search tab when it has
	 * any tab.
	 */
	protected boolean func_194125_a(CreativeTabs targetTab) {
		for (CreativeTabs t : getCreativeTabs()) {
			if (t != null && t == targetTab) {
				return true;
			}
		}
		return false;
	}
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) {
			items.add(new ItemStack(this));
		}
	}
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
	}
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
	}
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}
	public boolean func_150897_b(IBlockState state) {
		return false;
	}
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return 1.0F;
	}
	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) {
			toolClasses.remove(toolClass);
		} else {
			toolClasses.put(toolClass, level);
		}
	}
	public Set<String> getToolClasses(ItemStack stack) {
		return toolClasses.keySet();
	}
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
		Integer level = toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return HashMultimap.create();
	}
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return func_111205_h(slot);
	}
	/**
	 * Adds only the main-hand attack-damage modifier, where the game's swords and tools also add
	 * an attack-speed modifier.
	 */
	static Multimap<String, AttributeModifier> attackDamageModifiers(EntityEquipmentSlot slot, double damage) {
		Multimap<String, AttributeModifier> map = HashMultimap.create();
		if (slot == EntityEquipmentSlot.MAINHAND) {
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
		}
		return map;
	}
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
		return null;
	}
	public boolean hasCustomEntity(ItemStack stack) {
		return false;
	}
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		return null;
	}
	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}
	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
		// With getEquipmentSlot returning null, this is true only for a null armorType, where the
		// game works out a slot from the stack, so a plain item passes for the main hand.
		return getEquipmentSlot(stack) == armorType;
	}
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !ItemStack.func_77989_b(oldStack, newStack);
	}
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		return true;
	}
	public enum ToolMaterial {
		WOOD(0, 59, 2.0F, 0.0F), STONE(1, 131, 4.0F, 1.0F), IRON(2, 250, 6.0F, 2.0F), DIAMOND(3, 1561, 8.0F, 3.0F), GOLD(0, 32, 12.0F, 0.0F);

		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float attackDamage;

		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = attackDamage;
		}
		public int func_77996_d() {
			return harvestLevel;
		}
		public int func_77997_a() {
			return maxUses;
		}
		public float func_77998_b() {
			return efficiency;
		}
		public float func_78000_c() {
			return attackDamage;
		}
	}
}
