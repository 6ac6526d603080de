// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.*;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;
	private final NBTTagCompound capNBT;
	private List<ICapabilityProvider> capabilities;

	public ItemStack(Block block) {
		this(block, 1);
	}
	public ItemStack(Block block, int amount) {
		this(block, amount, 0);
	}
	public ItemStack(Block block, int amount, int meta) {
		this(Item.func_150898_a(block), amount, meta);
	}
	public ItemStack(Item item) {
		this(item, 1);
	}
	public ItemStack(Item item, int amount) {
		this(item, amount, 0);
	}
	public ItemStack(Item item, int amount, int meta) {
		this(item, amount, meta, null);
	}
	public ItemStack(Item item, int amount, int meta, NBTTagCompound capNBT) {
		this.item = item;
		this.stackSize = amount;
		this.itemDamage = Math.max(0, meta);
		this.capNBT = capNBT;
	}
	public ItemStack(NBTTagCompound compound) {
		this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
		// Keeps the full int count, where the game reads Count as a byte.
		this.stackSize = compound.func_74762_e("Count");
		this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		this.capNBT = compound.func_150297_b("ForgeCaps", 10) ? compound.func_74775_l("ForgeCaps") : null;
		if (compound.func_150297_b("tag", 10)) {
			this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
		}
	}
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item instanceof ItemAir || stackSize <= 0;
	}
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		ResourceLocation name = item == null ? null : item.getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		// No ForgeCaps entry is ever written, where the game saves its capability state here.
		if (stackTagCompound != null) {
			compound.func_74782_a("tag", stackTagCompound.func_74737_b());
		}
		return compound;
	}
	public NBTTagCompound serializeNBT() {
		return func_77955_b(new NBTTagCompound());
	}
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}
	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}
	public int func_77960_j() {
		return itemDamage;
	}
	public float func_150997_a(IBlockState state) {
		return func_77973_b().func_150893_a(this, state);
	}
	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		return func_77973_b().getAttributeModifiers(slot, this);
	}
	public ItemStack func_77946_l() {
		if (func_190926_b()) {
			return field_190927_a;
		}
		// Passes the capability tag given at construction, where the game passes its current
		// capabilities serialized.
		ItemStack copy = new ItemStack(item, stackSize, itemDamage, capNBT);
		if (stackTagCompound != null) {
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		}
		return copy;
	}
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) {
			return true;
		}
		if (a.func_190926_b() || b.func_190926_b()) {
			return false;
		}
		if (a.stackTagCompound == null && b.stackTagCompound != null) {
			return false;
		}
		return (a.stackTagCompound == null || a.stackTagCompound.equals(b.stackTagCompound)) && a.areCapsCompatible(b);
	}
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) {
			return true;
		}
		return !a.func_190926_b() && !b.func_190926_b() && a.stackSize == b.stackSize && a.func_77969_a(b)
				&& func_77970_a(a, b);
	}
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}
	/**
	 * Always true, where the game compares the two stacks' capabilities.
	 */
	public boolean areCapsCompatible(ItemStack other) {
		return true;
	}
	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}
	public NBTTagCompound func_190925_c(String key) {
		if (stackTagCompound != null && stackTagCompound.func_150297_b(key, 10)) {
			return stackTagCompound.func_74775_l(key);
		}
		NBTTagCompound sub = new NBTTagCompound();
		func_77983_a(key, sub);
		return sub;
	}
	public NBTTagCompound func_179543_a(String key) {
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}
	public void func_77982_d(NBTTagCompound compound) {
		stackTagCompound = compound;
	}
	public void func_77983_a(String key, NBTBase value) {
		if (stackTagCompound == null) {
			stackTagCompound = new NBTTagCompound();
		}
		stackTagCompound.func_74782_a(key, value);
	}
	public String func_82833_r() {
		// The game also falls back to a translated LocName string in display before the item name;
		// this stub does not.
		NBTTagCompound display = func_179543_a("display");
		if (display != null && display.func_150297_b("Name", 8)) {
			return display.func_74779_i("Name");
		}
		return func_77973_b().func_77653_i(this);
	}
	public ItemStack func_151001_c(String name) {
		func_190925_c("display").func_74778_a("Name", name);
		return this;
	}
	public boolean func_82837_s() {
		NBTTagCompound display = func_179543_a("display");
		return display != null && display.func_150297_b("Name", 8);
	}
	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}
	public void func_190920_e(int size) {
		stackSize = size;
	}
	public void func_190917_f(int amount) {
		func_190920_e(stackSize + amount);
	}
	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}
	/**
	 * Built on first capability query, where the game attaches capabilities in the constructor and
	 * loads capNBT into them.
	 */
	private List<ICapabilityProvider> capabilities() {
		if (capabilities == null) {
			capabilities = new ArrayList<>();
			if (this != field_190927_a && item != null && !(item instanceof ItemAir)) {
				ICapabilityProvider own = item.initCapabilities(this, capNBT);
				if (own != null) {
					capabilities.add(own);
				}
				AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
				MinecraftForge.EVENT_BUS.post(event);
				capabilities.addAll(event.getCapabilities().values());
			}
		}
		return capabilities;
	}
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if (func_190926_b()) {
			return false;
		}
		for (ICapabilityProvider provider : capabilities()) {
			if (provider.hasCapability(capability, facing)) {
				return true;
			}
		}
		return false;
	}
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if (func_190926_b()) {
			return null;
		}
		for (ICapabilityProvider provider : capabilities()) {
			T result = provider.getCapability(capability, facing);
			if (result != null) {
				return result;
			}
		}
		return null;
	}
	public String toString() {
		return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
	}
}
