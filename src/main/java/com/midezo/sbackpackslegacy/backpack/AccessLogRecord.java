/*
 * Holds one immutable access record and converts it to and from an NBT compound, so
 * BackpackStorage can keep records keyed by backpack UUID and write them with the world save.
 * serializeToNBT and deserializeFromNBT use the same seven keys, so renaming a key in only one of
 * them breaks loading of saves already written.
 */
package com.midezo.sbackpackslegacy.backpack;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * The latest opening of one backpack's contents: which item, by whom, under which name and colours.
 */
public class AccessLogRecord {
	private final ResourceLocation backpackItem;
	private final UUID backpackUuid;
	private final String playerName;
	private final String backpackName;
	private final int clothColor;
	private final int trimColor;
	private final long accessTime;

	public AccessLogRecord(ResourceLocation backpackItem, UUID backpackUuid, String playerName, String backpackName, int clothColor, int trimColor, long accessTime) {
		this.backpackItem = backpackItem;
		this.backpackUuid = backpackUuid;
		this.playerName = playerName;
		this.backpackName = backpackName;
		this.clothColor = clothColor;
		this.trimColor = trimColor;
		this.accessTime = accessTime;
	}

	/**
	 * Reads the fields in constructor order. The item id was written as its string form and is
	 * parsed back into a ResourceLocation, and the access time is read as a long to match how it
	 * is written.
	 */
	public static AccessLogRecord deserializeFromNBT(NBTTagCompound nbt) {
		return new AccessLogRecord(new ResourceLocation(nbt.func_74779_i("backpackItem")), nbt.func_186857_a("backpackUuid"), nbt.func_74779_i("playerName"),
				nbt.func_74779_i("backpackName"), nbt.func_74762_e("clothColor"), nbt.func_74762_e("trimColor"), nbt.func_74763_f("accessTime"));
	}

	/**
	 * Builds a new compound on each call, so the caller can append it to a list without sharing it
	 * with anything else.
	 */
	public NBTTagCompound serializeToNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("backpackItem", backpackItem.toString());
		nbt.func_186854_a("backpackUuid", backpackUuid);
		nbt.func_74778_a("playerName", playerName);
		nbt.func_74778_a("backpackName", backpackName);
		nbt.func_74768_a("clothColor", clothColor);
		nbt.func_74768_a("trimColor", trimColor);
		nbt.func_74772_a("accessTime", accessTime);
		return nbt;
	}

	public ResourceLocation getBackpackItem() {
		return backpackItem;
	}

	public UUID getBackpackUuid() {
		return backpackUuid;
	}

	public String getPlayerName() {
		return playerName;
	}

	public String getBackpackName() {
		return backpackName;
	}

	public int getClothColor() {
		return clothColor;
	}

	public int getTrimColor() {
		return trimColor;
	}

	public long getAccessTime() {
		return accessTime;
	}
}
