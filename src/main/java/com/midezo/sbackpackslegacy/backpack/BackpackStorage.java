/*
 * Keeps each backpack's contents and latest access record by UUID in one saved-data object, and
 * marks it dirty whenever either map changes so the world save writes it. On the server, get loads
 * the object from the overworld's map storage, or creates and registers it if none is found. On
 * the client, get returns a static copy that lives until clearClientCopy drops it. Loading
 * rebuilds both maps from the two tag lists that saving writes.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.scorelegacy.inventory.StorageContents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The world's saved data, kept in the overworld's map storage: the contents of every backpack by
 * contents UUID and the latest access record of each UUID. The client gets a copy held in memory.
 */
public class BackpackStorage extends WorldSavedData {
	private static final String SAVED_DATA_NAME = "sbackpackslegacy";
	private static final String BACKPACK_CONTENTS_TAG = "backpackContents";
	private static final String ACCESS_LOGS_TAG = "accessLogs";
	private static final String UUID_TAG = "uuid";
	private static final String CONTENTS_TAG = "contents";

	@Nullable
	private static BackpackStorage clientStorageCopy = null;

	private final Map<UUID, StorageContents> backpackContents = new HashMap<>();
	private final Map<UUID, AccessLogRecord> accessLogRecords = new HashMap<>();

	public BackpackStorage() {
		this(SAVED_DATA_NAME);
	}

	public BackpackStorage(String name) {
		super(name);
	}

	/**
	 * The effective side picks the branch: server code works on the persisted object, and client
	 * code works on the memory copy that the client's network handlers fill.
	 */
	public static BackpackStorage get() {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			MapStorage storage = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0).func_175693_T();
			BackpackStorage backpackStorage = (BackpackStorage) storage.func_75742_a(BackpackStorage.class, SAVED_DATA_NAME);
			if (backpackStorage == null) {
				backpackStorage = new BackpackStorage();
				storage.func_75745_a(SAVED_DATA_NAME, backpackStorage);
			}
			return backpackStorage;
		}
		if (clientStorageCopy == null) {
			clientStorageCopy = new BackpackStorage();
		}
		return clientStorageCopy;
	}

	public static void clearClientCopy() {
		clientStorageCopy = null;
	}

	public StorageContents getOrCreateContents(UUID uuid) {
		// Creating an entry marks the data dirty and passes the new contents this object's dirty
		// marker as their save callback, so both the new entry and later edits inside it get
		// saved. An existing entry is returned unchanged.
		return backpackContents.computeIfAbsent(uuid, id -> {
			func_76185_a();
			return new StorageContents(id, BackpackContentsPolicy.INSTANCE, this::func_76185_a);
		});
	}

	public void putAccessLog(AccessLogRecord record) {
		// A later record for the same backpack UUID replaces the earlier one, so only the latest
		// access is kept.
		accessLogRecords.put(record.getBackpackUuid(), record);
		func_76185_a();
	}

	public Map<UUID, AccessLogRecord> getAccessLogs() {
		return accessLogRecords;
	}

	/**
	 * Removes the contents that no player ever opened, with onlyWithEmptyInventory only those whose
	 * inventory is empty, and returns how many were removed.
	 */
	public int removeNonPlayerBackpackContents(boolean onlyWithEmptyInventory) {
		int removed = 0;
		// Removal goes through the iterator so the map can shrink while it is walked. Example: A
		// has an access record, B has none and an empty inventory, and C has none and holds items.
		// Passing true removes only B and returns 1; passing false removes B and C and returns 2.
		Iterator<Map.Entry<UUID, StorageContents>> it = backpackContents.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<UUID, StorageContents> entry = it.next();
			if (!accessLogRecords.containsKey(entry.getKey()) && (!onlyWithEmptyInventory || entry.getValue().isInventoryEmpty())) {
				it.remove();
				removed++;
			}
		}
		if (removed > 0) {
			func_76185_a();
		}
		return removed;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		backpackContents.clear();
		// Type 10 asks for a list of compound tags. A missing key gives an empty list, so a blank
		// save loads as empty maps.
		NBTTagList contentsList = nbt.func_150295_c(BACKPACK_CONTENTS_TAG, 10);
		for (int i = 0; i < contentsList.func_74745_c(); i++) {
			NBTTagCompound entry = contentsList.func_150305_b(i);
			// Building through getOrCreateContents wires each loaded entry to the dirty marker. A
			// UUID listed twice loads into the same object, and the later entry's data is applied
			// last.
			getOrCreateContents(entry.func_186857_a(UUID_TAG)).deserializeNBT(entry.func_74775_l(CONTENTS_TAG));
		}
		accessLogRecords.clear();
		NBTTagList accessLogList = nbt.func_150295_c(ACCESS_LOGS_TAG, 10);
		for (int i = 0; i < accessLogList.func_74745_c(); i++) {
			AccessLogRecord record = AccessLogRecord.deserializeFromNBT(accessLogList.func_150305_b(i));
			accessLogRecords.put(record.getBackpackUuid(), record);
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		NBTTagList contentsList = new NBTTagList();
		backpackContents.forEach((uuid, contents) -> {
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_186854_a(UUID_TAG, uuid);
			entry.func_74782_a(CONTENTS_TAG, contents.serializeNBT());
			contentsList.func_74742_a(entry);
		});
		nbt.func_74782_a(BACKPACK_CONTENTS_TAG, contentsList);
		NBTTagList accessLogList = new NBTTagList();
		accessLogRecords.values().forEach(record -> accessLogList.func_74742_a(record.serializeToNBT()));
		nbt.func_74782_a(ACCESS_LOGS_TAG, accessLogList);
		return nbt;
	}
}
