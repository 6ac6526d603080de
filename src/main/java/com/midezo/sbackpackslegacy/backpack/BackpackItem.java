/*
 * Defines the backpack item, one instance per BackpackTier, each registered in a static map so
 * forTier can find it. Stacks hold no state in this class. Each stack gets a capability provider
 * that builds a BackpackWrapper over the stack on first use, and the tooltip, ticking, placement,
 * custom-entity and dye-preset code all read or write the backpack's contents and colours through
 * such a wrapper. Right-clicking opens the GUI through GuiHandler with a context naming the hand's
 * slot. Clicking a block may first go to BackpackEvents; otherwise it places a BackpackBlock whose
 * tile entity receives a copy of the held stack.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.client.BackpackTooltipRenderer;
import com.midezo.sbackpackslegacy.common.gui.BackpackContainer;
import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;
import com.midezo.sbackpackslegacy.crafting.BackpackDyeRecipe;
import com.midezo.sbackpackslegacy.upgrades.everlasting.EverlastingBackpackItemEntity;
import com.midezo.sbackpackslegacy.upgrades.everlasting.EverlastingUpgradeItem;
import com.midezo.scorelegacy.api.ITickableUpgrade;
import com.midezo.scorelegacy.inventory.StorageFluidHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.oredict.OreDictionary;

public class BackpackItem extends Item {
	/**
	 * Filled only by the constructor, so forTier returns null for a tier whose item has not been
	 * constructed yet; a second item built for the same tier replaces the first.
	 */
	private static final Map<BackpackTier, BackpackItem> BY_TIER = new EnumMap<>(BackpackTier.class);

	private final BackpackTier tier;

	/**
	 * For COPPER this registers "sbackpackslegacy:copper_backpack" and passes
	 * "sbackpackslegacy.copper_backpack" to func_77655_b.
	 */
	public BackpackItem(BackpackTier tier, CreativeTabs tab) {
		this.tier = tier;
		setRegistryName("sbackpackslegacy", tier.getRegistryName());
		func_77655_b("sbackpackslegacy." + tier.getRegistryName());
		func_77625_d(1);
		func_77637_a(tab);
		BY_TIER.put(tier, this);
	}

	public static BackpackItem forTier(BackpackTier tier) {
		return BY_TIER.get(tier);
	}

	public BackpackTier getTier() {
		return tier;
	}

	@Override
	public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> items) {
		// A tier whose compat material is unavailable adds nothing to the tab, not even its plain
		// stack.
		if (!this.func_194125_a(tab) || !tier.isAvailable()) {
			return;
		}

		items.add(new ItemStack(this));
		// Only leather lists dyed variants: one per EnumDyeColor, then one mixed stack, so leather
		// contributes 18 entries in all.
		if (tier != BackpackTier.LEATHER) {
			return;
		}

		for (EnumDyeColor color : EnumDyeColor.values()) {
			items.add(dyedSingleColor(this, color));
		}
		items.add(dyedMultipleColors(this));
	}

	public static ItemStack dyedSingleColor(Item backpackItem, EnumDyeColor color) {
		// Each default colour is passed twice to calculateColor together with the one dye, once
		// for the cloth and once for the border.
		List<EnumDyeColor> dyes = Collections.singletonList(color);

		return withColors(backpackItem,
						BackpackDyeRecipe.calculateColor(BackpackWrapper.DEFAULT_CLOTH_COLOR, BackpackWrapper.DEFAULT_CLOTH_COLOR, dyes),
						BackpackDyeRecipe.calculateColor(BackpackWrapper.DEFAULT_BORDER_COLOR, BackpackWrapper.DEFAULT_BORDER_COLOR, dyes));
	}

	/**
	 * A fixed preset: the cloth mixes blue, yellow and lime, and the border mixes blue and black,
	 * each starting from its own default colour.
	 */
	public static ItemStack dyedMultipleColors(Item backpackItem) {
		return withColors(backpackItem,
						BackpackDyeRecipe.calculateColor(BackpackWrapper.DEFAULT_CLOTH_COLOR, BackpackWrapper.DEFAULT_CLOTH_COLOR, Arrays.asList(EnumDyeColor.BLUE, EnumDyeColor.YELLOW, EnumDyeColor.LIME)),
						BackpackDyeRecipe.calculateColor(BackpackWrapper.DEFAULT_BORDER_COLOR, BackpackWrapper.DEFAULT_BORDER_COLOR, Arrays.asList(EnumDyeColor.BLUE, EnumDyeColor.BLACK)));
	}

	private static ItemStack withColors(Item backpackItem, int clothColor, int borderColor) {
		ItemStack stack = new ItemStack(backpackItem);
		// The returned stack depends on setColors writing onto the stack given to the wrapper; the
		// wrapper object itself is discarded.
		new BackpackWrapper(stack).setColors(clothColor, borderColor);
		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// The shift hint is added only while GuiScreen.func_146272_n() returns false.
		if (!GuiScreen.func_146272_n()) {
			tooltip.add(BackpackTooltipRenderer.getShiftHint());
		}
		// The UUID line needs both flagIn.func_194127_a() and a wrapper that reports a non-null
		// contents UUID.
		if (flagIn.func_194127_a()) {
			BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
			UUID uuid = wrapper == null ? null : wrapper.getContentsUuid();
			if (uuid != null) {
				tooltip.add(TextFormatting.DARK_GRAY + "UUID: " + uuid);
			}
		}
	}

	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The GUI is opened only when world.field_72995_K is false, but SUCCESS with the unchanged
		// stack is returned on both sides.
		if (!world.field_72995_K) {
			// The main hand records the inventory's field_70461_c as the slot, while the offhand
			// always uses slot 0.
			BackpackContext context =
							hand == EnumHand.MAIN_HAND
											? new BackpackContext.Item(BackpackContext.InventoryKind.MAIN, player.field_71071_by.field_70461_c)
											: new BackpackContext.Item(BackpackContext.InventoryKind.OFFHAND, 0);
			GuiHandler.openBackpack(player, context);
		}

		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	@Nonnull
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// When this first player check fails, PASS is returned and nothing below runs.
		if (!player.func_70093_af()) {
			return EnumActionResult.PASS;
		}

		ItemStack backpack = player.func_184586_b(hand);
		// A successful inventory interaction uses up the click before any placement is tried.
		if (BackpackEvents.tryInventoryInteraction(world, pos, facing, backpack, player)) {
			return EnumActionResult.SUCCESS;
		}

		Block backpackBlock = BackpackBlock.forTier(tier);
		if (backpackBlock == null) {
			return EnumActionResult.FAIL;
		}
		IBlockState clickedState = world.func_180495_p(pos);
		// The backpack goes into the clicked position itself when that block's func_176200_f
		// returns true for it, and otherwise into the neighbour on the clicked face.
		BlockPos placePos = clickedState.func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(facing);

		if (!player.func_175151_a(placePos, facing, backpack) || !world.func_190527_a(backpackBlock, placePos, false, facing, player)) {
			return EnumActionResult.FAIL;
		}

		// On the side where world.field_72995_K is true, the click succeeds after the checks, but
		// the block change, tile data, sound and stack change happen only on the other side.
		if (world.field_72995_K) {
			return EnumActionResult.SUCCESS;
		}

		IBlockState placementState = backpackBlock.func_176223_P().func_177226_a(BackpackBlock.FACING, player.func_174811_aO().func_176734_d());
		// Flag 3 is passed to func_180501_a; if it reports failure, no tile data is set and the
		// held stack is left untouched.
		if (!world.func_180501_a(placePos, placementState, 3)) {
			return EnumActionResult.FAIL;
		}

		// The tile entity's copy is taken before func_190918_g(1) changes the held stack, so the
		// copy still has the full stack.
		BackpackTileEntity te = BackpackTileEntity.at(world, placePos);
		if (te != null) {
			te.setBackpack(getBackpackToPlace(player, backpack));
		}
		SoundType soundtype = placementState.func_177230_c().getSoundType(placementState, world, placePos, player);
		// Volume is (a + 1) / 2 and pitch is b × 0.8 of the block's sound type, so a = 1.0 and b =
		// 1.0 give volume 1.0 and pitch 0.8.
		world.func_184133_a(null, placePos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);

		// Same condition as in getBackpackToPlace: the held stack is reduced only when
		// field_75098_d is false.
		if (!player.field_71075_bZ.field_75098_d) {
			backpack.func_190918_g(1);
		}

		return EnumActionResult.SUCCESS;
	}

	/**
	 * When field_75098_d is false the held stack is reduced after placing, so a plain copy is
	 * enough. When it is true the held stack stays as it is, and the wrapper's cloneBackpack
	 * supplies the placed stack instead, with a plain copy as the fallback when there is no
	 * wrapper.
	 */
	private static ItemStack getBackpackToPlace(EntityPlayer player, ItemStack backpack) {
		if (!player.field_71075_bZ.field_75098_d) {
			return backpack.func_77946_l();
		}
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(backpack);
		return wrapper == null ? backpack.func_77946_l() : wrapper.cloneBackpack();
	}

	@Override
	public ICapabilityProvider initCapabilities(@Nonnull ItemStack stack, @Nullable NBTTagCompound nbt) {
		// One provider per stack; the nbt argument is not read, and the facing is ignored in both
		// lookups.
		return new ICapabilityProvider() {
			@Nullable
			private BackpackWrapper wrapper = null;

			@Override
			public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
				// The wrapper and item handler are reported for every stack. Energy needs a
				// contents UUID and a non-null energy storage. Fluid needs those two as well as
				// ModConfig.upgrades.itemFluidHandlerEnabled. getCapability checks the same
				// conditions for energy and fluid, so a true answer here matches a non-null result
				// there.
				if (capability == CapabilityBackpackWrapper.BACKPACK_WRAPPER ||
								capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
					return true;
				} else if (capability == CapabilityEnergy.ENERGY) {
					return getWrapper().getContentsUuid() != null && getWrapper().getEnergyStorage() != null;
				} else if (capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY) {
					return ModConfig.upgrades.itemFluidHandlerEnabled && getWrapper().getContentsUuid() != null && getWrapper().getFluidHandler() != null;
				} else {
					return false;
				}
			}

			@Nullable
			@Override
			public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
				if (capability == CapabilityBackpackWrapper.BACKPACK_WRAPPER) {
					return CapabilityBackpackWrapper.BACKPACK_WRAPPER.cast(getWrapper());
				} else if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
					return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(getWrapper().getInventoryForInputOutput());
				} else if (capability == CapabilityEnergy.ENERGY && getWrapper().getContentsUuid() != null) {
					IEnergyStorage energyStorage = getWrapper().getEnergyStorage();
					return energyStorage == null ? null : CapabilityEnergy.ENERGY.cast(energyStorage);
				} else if (capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY) {
					if (!ModConfig.upgrades.itemFluidHandlerEnabled || getWrapper().getContentsUuid() == null) {
						return null;
					}
					StorageFluidHandler fluidHandler = getWrapper().getFluidHandler();
					return fluidHandler == null ? null : CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY.cast(fluidHandler);
				}
				return null;
			}

			// Created on first use and then reused by this provider, so repeated capability
			// queries share one wrapper.
			private BackpackWrapper getWrapper() {
				if (wrapper == null) {
					wrapper = new BackpackWrapper(stack);
				}
				return wrapper;
			}
		};
	}

	@Override
	public void func_77663_a(@Nonnull ItemStack stack, World world, @Nonnull Entity entity, int itemSlot, boolean isSelected) {
		// Upgrades tick only when world.field_72995_K is false, only for players, and only for
		// backpacks with a contents UUID. Each tickable upgrade gets the player, the world and the
		// player's func_180425_c() position.
		if (!world.field_72995_K && entity instanceof EntityPlayer) {
			BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
			if (wrapper == null || wrapper.getContentsUuid() == null) {
				return;
			}
			EntityPlayer player = (EntityPlayer) entity;
			for (ITickableUpgrade upgrade : wrapper.getUpgradeHandler().getWrappersThatImplement(ITickableUpgrade.class)) {
				upgrade.tick(player, world, player.func_180425_c());
			}
		}
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
		// True only for a backpack that has contents and the everlasting upgrade; only then does
		// Forge call createEntity.
		return wrapper != null && wrapper.getContentsUuid() != null && wrapper.getUpgradeHandler().hasUpgrade(EverlastingUpgradeItem.TYPE);
	}

	@Nullable
	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// Any other kind of location entity gets no replacement.
		if (!(location instanceof EntityItem)) {
			return null;
		}
		EntityItem original = (EntityItem) location;
		// The replacement copies position, motion and thrower from the original drop.
		EverlastingBackpackItemEntity entity = new EverlastingBackpackItemEntity(world, original.field_70165_t, original.field_70163_u, original.field_70161_v, itemstack);
		entity.field_70159_w = original.field_70159_w;
		entity.field_70181_x = original.field_70181_x;
		entity.field_70179_y = original.field_70179_y;
		entity.func_145799_b(original.func_145800_j());
		// The replacement starts with the default pickup delay.
		entity.func_174869_p();

		return entity;
	}

	@Override
	@Nullable
	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) {
		// Always CHEST, which matches isValidArmor below.
		return EntityEquipmentSlot.CHEST;
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// The re-equip animation plays only when the slot changes, not when the stack in the same
		// slot is swapped for an updated one, for example after its contents change.
		return slotChanged;
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		// The drop is refused only when the open container is a BackpackContainer whose opened
		// stack is this exact instance (a reference comparison). This keeps the backpack in use
		// from being dropped, while other backpacks still drop.
		return !(player.field_71070_bA instanceof BackpackContainer) || ((BackpackContainer) player.field_71070_bA).getOpenedStack() != item;
	}

	@Override
	public boolean func_77645_m() {
		return false;
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// An empty repair stack fails at once; any stack with the "leather" ore-dictionary entry
		// counts as a repair material.
		if (repair.func_190926_b()) {
			return false;
		}
		int leatherId = OreDictionary.getOreID("leather");
		for (int id : OreDictionary.getOreIDs(repair)) {
			if (id == leatherId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_150897_b(@Nonnull IBlockState blockIn) {
		return false;
	}

	@Override
	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
		// Allowed only in the chest slot and only for living entities.
		return armorType == EntityEquipmentSlot.CHEST && entity instanceof EntityLivingBase;
	}
}
