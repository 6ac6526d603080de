// Library replacement: UpgradeWrapperBase.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.api.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class UpgradeWrapperBase<W extends IUpgradeWrapper, I extends UpgradeItemBase<W>> implements IUpgradeWrapper {
	private static final String COOLDOWN_TAG = "cooldownTime";
	private static final String ENABLED_TAG = "enabled";

	protected final IStorageWrapper storageWrapper;
	protected final ItemStack upgrade;
	protected final Consumer<ItemStack> upgradeSaveHandler;
	protected final I upgradeItem;

	@SuppressWarnings("unchecked")
	protected UpgradeWrapperBase(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		this.storageWrapper = storageWrapper;
		this.upgrade = upgrade;
		this.upgradeSaveHandler = upgradeSaveHandler;
		upgradeItem = (I) upgrade.func_77973_b();
	}
	public IStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}
	public ItemStack getUpgradeStack() {
		return upgrade;
	}
	protected NBTTagCompound getOrCreateTag() {
		NBTTagCompound tag = upgrade.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
			upgrade.func_77982_d(tag);
		}
		return tag;
	}
	protected void save() {
		upgradeSaveHandler.accept(upgrade);
	}
	public long getCooldownTime() {
		NBTTagCompound tag = upgrade.func_77978_p();
		return tag == null ? 0 : tag.func_74763_f(COOLDOWN_TAG);
	}
	public boolean isInCooldown(World world) {
		return getCooldownTime() > world.func_82737_E();
	}
	public void setCooldown(World world, int cooldown) {
		getOrCreateTag().func_74772_a(COOLDOWN_TAG, world.func_82737_E() + cooldown);
		save();
	}
	public boolean canBeDisabled() {
		return true;
	}
	public boolean isEnabled() {
		NBTTagCompound tag = upgrade.func_77978_p();
		return tag == null || !tag.func_74764_b(ENABLED_TAG) || tag.func_74767_n(ENABLED_TAG);
	}
	public void setEnabled(boolean enabled) {
		getOrCreateTag().func_74757_a(ENABLED_TAG, enabled);
		save();
	}
}
