/*
 * Lists the backpack tiers, each with a registry name, a clips texture name, a supplier for its
 * ModConfig.Tier section and an optional compat material. The slot counts are read through the
 * supplier on every call, so they use whatever config object is current at the time of the call
 * rather than at enum setup. A tier tied to a MaterialCompat material is available only when that
 * material is; BackpackItem checks this before listing the tier in a creative tab.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.scorelegacy.compat.MaterialCompat;

import java.util.function.Supplier;

import javax.annotation.Nullable;

public enum BackpackTier {
	// @formatter:off
	LEATHER("backpack", "leather_clips", () -> ModConfig.leather, null),
	COPPER("copper_backpack", "copper_clips", () -> ModConfig.copper, MaterialCompat.Material.COPPER),
	IRON("iron_backpack", "iron_clips", () -> ModConfig.iron, null),
	GOLD("gold_backpack", "gold_clips", () -> ModConfig.gold, null),
	DIAMOND("diamond_backpack", "diamond_clips", () -> ModConfig.diamond, null),
	NETHERITE("netherite_backpack", "netherite_clips", () -> ModConfig.netherite, MaterialCompat.Material.NETHERITE),
	NETHER_STAR("nether_star_backpack", "nether_star_clips", () -> ModConfig.nether_star, null);
	// @formatter:on

	private final String registryName;
	private final String clipsTexture;
	/**
	 * The supplier defers the ModConfig field read until getInventorySlots or getUpgradeSlots is
	 * called.
	 */
	private final Supplier<ModConfig.Tier> config;
	@Nullable
	private final MaterialCompat.Material material;

	BackpackTier(String registryName, String clipsTexture, Supplier<ModConfig.Tier> config, @Nullable MaterialCompat.Material material) {
		this.registryName = registryName;
		this.clipsTexture = clipsTexture;
		this.config = config;
		this.material = material;
	}

	public boolean isAvailable() {
		// A null material means the tier is always available: all tiers except COPPER and
		// NETHERITE.
		return material == null || material.isAvailable();
	}

	public String getRegistryName() {
		return registryName;
	}

	public String getClipsTexture() {
		return clipsTexture;
	}

	public int getInventorySlots() {
		return config.get().inventorySlotCount;
	}

	public int getUpgradeSlots() {
		return config.get().upgradeSlotCount;
	}
}
