/*
 * Wraps a backpack ItemStack and keeps its per-stack data (colors, slot counts, open tab and a
 * contents UUID) in the stack's NBT compound, while items, upgrades, settings and sort order live
 * in a StorageContents object looked up by that UUID. The contents are resolved lazily and cached
 * in a field, and setting or creating a UUID clears that cache so the next access looks up the new
 * entry. Each NBT write is followed by the save handler, which is a no-op until
 * setBackpackSaveHandler installs one. Only the server side creates UUIDs or writes tier defaults,
 * so a client stack without a UUID works on temporary contents.
 */
package com.midezo.sbackpackslegacy.backpack.wrapper;

import com.midezo.sbackpackslegacy.backpack.BackpackContentsPolicy;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.BackpackStorage;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.inventory.InventoryHandler;
import com.midezo.scorelegacy.inventory.StorageContents;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.settings.SettingsHandler;
import com.midezo.scorelegacy.settings.itemdisplay.ItemDisplaySettingsCategory;
import com.midezo.scorelegacy.util.IItemHandlerSimpleInserter;
import com.midezo.scorelegacy.util.SortBy;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class BackpackWrapper implements IStorageWrapper {
	public static final int DEFAULT_CLOTH_COLOR = 0xCC613A;
	public static final int DEFAULT_BORDER_COLOR = 0x622E1A;

	private static final String CLOTH_COLOR_TAG = "clothColor";
	private static final String BORDER_COLOR_TAG = "borderColor";
	private static final String CONTENTS_UUID_TAG = "contentsUuid";
	private static final String INVENTORY_SLOTS_TAG = "inventorySlots";
	private static final String UPGRADE_SLOTS_TAG = "upgradeSlots";
	private static final String OPEN_TAB_ID_TAG = "openTabId";

	private final ItemStack backpack;
	/**
	 * Run after each change this class makes to the stack's NBT; it starts as a no-op, so changes
	 * made before setBackpackSaveHandler reach the stack but trigger nothing else.
	 */
	private Runnable backpackSaveHandler = () -> {};
	@Nullable
	private StorageContents contents = null;

	public BackpackWrapper(ItemStack backpack) {
		this.backpack = backpack;
	}

	public ItemStack getBackpack() {
		return backpack;
	}

	public void setBackpackSaveHandler(Runnable saveHandler) {
		backpackSaveHandler = saveHandler;
	}

	/**
	 * Resolves the contents once and caches them: with a UUID, whether already on the stack or
	 * just created on the server, the entry from BackpackStorage is used; on the client a stack
	 * without a UUID gets temporary contents that are tied to no UUID.
	 */
	private StorageContents getContents() {
		if (contents == null) {
			UUID uuid = getOrCreateContentsUuid();
			contents = uuid != null ? BackpackStorage.get().getOrCreateContents(uuid) : StorageContents.temporary(BackpackContentsPolicy.INSTANCE);
		}
		return contents;
	}

	@Override
	public InventoryHandler getInventoryHandler() {
		// The upgrade and settings handlers are requested first so that they exist in the contents
		// before the inventory handler is returned; their return values are discarded.
		getUpgradeHandler();
		getSettingsHandler();
		return getContents().getInventoryHandler(getNumberOfInventorySlots());
	}

	public SettingsHandler getSettingsHandler() {
		return getContents().getSettingsHandler(this);
	}

	@Override
	public void addSettingsCategories(SettingsHandler settingsHandler) {
		IStorageWrapper.super.addSettingsCategories(settingsHandler);
		InventoryHandler inventory = getContents().getInventoryHandler(getNumberOfInventorySlots());
		settingsHandler.addCategory("item_display", (nbt, onCategoryChanged) -> {
			ItemDisplaySettingsCategory itemDisplaySettingsCategory = new ItemDisplaySettingsCategory(() -> inventory, this::setItemDisplay, nbt, onCategoryChanged);
			// The listener goes on the inventory captured when the category was added, so each
			// item-display category built by this factory hears about item changes in that
			// inventory.
			inventory.addListener(itemDisplaySettingsCategory::itemChanged);
			return itemDisplaySettingsCategory;
		});
	}

	public String getPlayerSettingsTagName() {
		return "sophisticatedBackpackSettings";
	}

	public SortBy getSortBy() {
		return getContents().getSortBy();
	}

	public void setSortBy(SortBy sortBy) {
		getContents().setSortBy(sortBy);
	}

	private void setItemDisplay(ItemStack stack, int rotation) {
		// The save handler runs only when BackpackRenderInfo reports that the display actually
		// changed.
		if (BackpackRenderInfo.setItemDisplay(backpack, stack, rotation)) {
			backpackSaveHandler.run();
		}
	}

	@Override
	public UpgradeHandler getUpgradeHandler() {
		return getContents().getUpgradeHandler(getNumberOfUpgradeSlots(), this);
	}

	public void onUpgradeContentsChanged() {
		// Returns without resolving contents if they were never fetched, so a change notice cannot
		// create a UUID or contents; render info is refreshed only on the effective server side,
		// and saving only happens when that update reports a change.
		if (contents == null) {
			return;
		}
		if (FMLCommonHandler.instance().getEffectiveSide().isServer() && BackpackRenderInfo.update(backpack, getUpgradeHandler())) {
			backpackSaveHandler.run();
		}
	}

	@Override
	public IItemHandlerSimpleInserter getInventoryForUpgradeProcessing() {
		// Calling getInventoryHandler first makes the upgrade, settings and inventory handlers
		// exist before the processing view is built.
		getInventoryHandler();
		return getContents().getInventoryForUpgradeProcessing(this);
	}

	public IItemHandlerSimpleInserter getInventoryForInputOutput() {
		// Same ordering as getInventoryForUpgradeProcessing: the handlers are created before the
		// input/output view.
		getInventoryHandler();
		return getContents().getInventoryForInputOutput(this);
	}

	public void refreshInventoryForInputOutput() {
		getContents().refreshInventoryForInputOutput();
	}

	@Override
	public void refreshInventoryForUpgradeProcessing() {
		getContents().refreshInventoryForUpgradeProcessing();
	}

	public int getOpenTabId() {
		NBTTagCompound tag = backpack.func_77978_p();
		// -1 means no tab is stored, which is also the result when the stack has no NBT compound
		// at all.
		return tag != null && tag.func_74764_b(OPEN_TAB_ID_TAG) ? tag.func_74762_e(OPEN_TAB_ID_TAG) : -1;
	}

	public void setOpenTabId(int openTabId) {
		// Any negative id removes the key so getOpenTabId reads -1 again; the save handler runs
		// even when nothing was removed.
		if (openTabId < 0) {
			NBTTagCompound tag = backpack.func_77978_p();
			if (tag != null) {
				tag.func_82580_o(OPEN_TAB_ID_TAG);
			}
		} else {
			getOrCreateTag().func_74768_a(OPEN_TAB_ID_TAG, openTabId);
		}
		backpackSaveHandler.run();
	}

	public int getNumberOfInventorySlots() {
		NBTTagCompound tag = backpack.func_77978_p();
		// A stored count wins over the tier. Example: on the server a stack with no inventorySlots
		// key returns the tier's count and writes it, so from then on the stored value is read
		// even if the tier's count differs; on the client the tier count is returned each time
		// without writing.
		if (tag != null && tag.func_74764_b(INVENTORY_SLOTS_TAG)) {
			return tag.func_74762_e(INVENTORY_SLOTS_TAG);
		}

		// The cast requires the stack's item to be a BackpackItem.
		int itemInventorySlots = ((BackpackItem) backpack.func_77973_b()).getTier().getInventorySlots();
		// only the server writes the tier default back into the stack
		if (isServerSide()) {
			setInt(INVENTORY_SLOTS_TAG, itemInventorySlots);
		}
		return itemInventorySlots;
	}

	public int getNumberOfUpgradeSlots() {
		NBTTagCompound tag = backpack.func_77978_p();
		// Same rule as for inventory slots: stored value first, otherwise the tier default,
		// written back only on the server.
		if (tag != null && tag.func_74764_b(UPGRADE_SLOTS_TAG)) {
			return tag.func_74762_e(UPGRADE_SLOTS_TAG);
		}

		int itemUpgradeSlots = ((BackpackItem) backpack.func_77973_b()).getTier().getUpgradeSlots();
		// only the server writes the tier default back into the stack
		if (isServerSide()) {
			setInt(UPGRADE_SLOTS_TAG, itemUpgradeSlots);
		}
		return itemUpgradeSlots;
	}

	public void setSlotNumbers(int numberOfInventorySlots, int numberOfUpgradeSlots) {
		// Each setInt runs the save handler, so it runs twice here.
		setInt(INVENTORY_SLOTS_TAG, numberOfInventorySlots);
		setInt(UPGRADE_SLOTS_TAG, numberOfUpgradeSlots);
	}

	@Nullable
	public UUID getContentsUuid() {
		NBTTagCompound tag = backpack.func_77978_p();
		// Null when the stack has no compound or no UUID under the contents key.
		return tag != null && tag.func_186855_b(CONTENTS_UUID_TAG) ? tag.func_186857_a(CONTENTS_UUID_TAG) : null;
	}

	public void setContentsUuid(UUID uuid) {
		getOrCreateTag().func_186854_a(CONTENTS_UUID_TAG, uuid);
		// Clearing the cached contents makes the next access load the entry for the new UUID
		// instead of the old one.
		contents = null;
		backpackSaveHandler.run();
	}

	@Nullable
	public UUID getOrCreateContentsUuid() {
		UUID uuid = getContentsUuid();
		// Only the server creates a random UUID; on the client a stack without one keeps returning
		// null.
		if (uuid == null && isServerSide()) {
			uuid = UUID.randomUUID();
			getOrCreateTag().func_186854_a(CONTENTS_UUID_TAG, uuid);
			contents = null;
			backpackSaveHandler.run();
		}
		return uuid;
	}

	private static boolean isServerSide() {
		// True either when the physical side is the server or when the current thread's effective
		// side is the server, such as server logic running inside a client process.
		return FMLCommonHandler.instance().getSide().isServer() || FMLCommonHandler.instance().getEffectiveSide().isServer();
	}

	public int getMainColor() {
		return getClothColor();
	}

	public int getAccentColor() {
		return getBorderColor();
	}

	public ItemStack getWrappedStorageStack() {
		return backpack;
	}

	public int getClothColor() {
		NBTTagCompound tag = backpack.func_77978_p();
		return tag != null && tag.func_74764_b(CLOTH_COLOR_TAG) ? tag.func_74762_e(CLOTH_COLOR_TAG) : DEFAULT_CLOTH_COLOR;
	}

	public int getBorderColor() {
		NBTTagCompound tag = backpack.func_77978_p();
		return tag != null && tag.func_74764_b(BORDER_COLOR_TAG) ? tag.func_74762_e(BORDER_COLOR_TAG) : DEFAULT_BORDER_COLOR;
	}

	public void setColors(int clothColor, int borderColor) {
		NBTTagCompound tag = getOrCreateTag();
		tag.func_74768_a(CLOTH_COLOR_TAG, clothColor);
		tag.func_74768_a(BORDER_COLOR_TAG, borderColor);
		backpackSaveHandler.run();
	}

	public ItemStack cloneBackpack() {
		// The copy loses its contents UUID, so it gets its own contents rather than sharing the
		// original's; on the server its getInventoryHandler creates a new UUID, while on the
		// client it has none and gets temporary contents.
		ItemStack copy = backpack.func_77946_l();
		NBTTagCompound tag = copy.func_77978_p();
		if (tag != null) {
			// Removing both suffixed entries makes getContentsUuid on the copy return null.
			tag.func_82580_o(CONTENTS_UUID_TAG + "Most");
			tag.func_82580_o(CONTENTS_UUID_TAG + "Least");
		}
		BackpackWrapper copyWrapper = new BackpackWrapper(copy);
		// Nothing is copied when the original has no UUID.
		if (getContentsUuid() != null) {
			InventoryHandler from = getInventoryHandler();
			InventoryHandler to = copyWrapper.getInventoryHandler();
			// The bound is the smaller slot count, e.g. 54 source slots into a 27-slot copy fill
			// slots 0 to 26 only; each stack is copied so the two backpacks share no ItemStack
			// instances.
			for (int slot = 0; slot < from.getSlots() && slot < to.getSlots(); slot++) {
				to.setStackInSlot(slot, from.getStackInSlot(slot).func_77946_l());
			}

			UpgradeHandler upgradesFrom = getUpgradeHandler();
			UpgradeHandler upgradesTo = copyWrapper.getUpgradeHandler();
			for (int slot = 0; slot < upgradesFrom.getSlots() && slot < upgradesTo.getSlots(); slot++) {
				upgradesTo.setStackInSlot(slot, upgradesFrom.getStackInSlot(slot).func_77946_l());
			}
		}
		return copy;
	}

	private void setInt(String key, int value) {
		// Every int write through here runs the save handler.
		getOrCreateTag().func_74768_a(key, value);
		backpackSaveHandler.run();
	}

	private NBTTagCompound getOrCreateTag() {
		NBTTagCompound tag = backpack.func_77978_p();
		// Attaches a new empty compound when the stack has none, so writes through the returned
		// compound land on the stack.
		if (tag == null) {
			tag = new NBTTagCompound();
			backpack.func_77982_d(tag);
		}
		return tag;
	}
}
