/*
 * Answers a client's request for a backpack summary. The request carries only a contents uuid,
 * sent as two longs. The server-side handler resolves that uuid to a wrapper the player can see
 * and replies with a BackpackTooltipContentsMessage holding an NBT summary. findVisibleBackpack
 * searches the player's own backpacks before the slots of the open container. summarize flattens
 * the upgrades, merged item counts, stack size multiplier, stored energy and tank contents into
 * one compound.
 */
package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.PlayerBackpacks;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.inventory.InventoryHandler;
import com.midezo.scorelegacy.inventory.StorageFluidHandler;
import com.midezo.scorelegacy.util.ItemStackKey;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidTankProperties;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request for a contents summary of a backpack, identified by its
 * contents uuid; the server answers with a {@link BackpackTooltipContentsMessage}.
 */
public class RequestBackpackContentsMessage implements IMessage {
	/**
	 * Caps the summary's items list at 81 distinct stacks, taken from the highest merged counts.
	 */
	private static final int MAX_PREVIEW_STACKS = 81;

	private UUID uuid;

	public RequestBackpackContentsMessage() {
	}

	public RequestBackpackContentsMessage(UUID uuid) {
		this.uuid = uuid;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = new UUID(buf.readLong(), buf.readLong());
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(uuid.getMostSignificantBits());
		buf.writeLong(uuid.getLeastSignificantBits());
	}

	public static class Handler implements IMessageHandler<RequestBackpackContentsMessage, IMessage> {
		@Override
		@Nullable
		public IMessage onMessage(RequestBackpackContentsMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> {
				BackpackWrapper wrapper = findVisibleBackpack(player, message.uuid);
				if (wrapper != null) {
					PacketHandler.CHANNEL.sendTo(new BackpackTooltipContentsMessage(message.uuid, summarize(wrapper)), player);
				}
			});
			return null;
		}
	}

	/**
	 * Only backpacks the player can see are resolved: their own backpacks, or ones in a
	 * slot of the container they have open.
	 */
	@Nullable
	private static BackpackWrapper findVisibleBackpack(EntityPlayerMP player, UUID uuid) {
		// A one-element array lets the forEach callback hand its match back, and the callback
		// returns true once it has found one.
		BackpackWrapper[] found = {null};
		PlayerBackpacks.forEach(player, wrapper -> {
			if (uuid.equals(wrapper.getContentsUuid())) {
				found[0] = wrapper;
				return true;
			}
			return false;
		});
		// The open container is searched only when none of the player's own backpacks matched. The
		// first slot whose backpack wrapper has the uuid wins.
		if (found[0] == null && player.field_71070_bA != null) {
			for (Slot slot : player.field_71070_bA.field_75151_b) {
				ItemStack stack = slot.func_75211_c();
				if (stack.func_77973_b() instanceof BackpackItem) {
					BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
					if (wrapper != null && uuid.equals(wrapper.getContentsUuid())) {
						return wrapper;
					}
				}
			}
		}
		return found[0];
	}

	private static NBTTagCompound summarize(BackpackWrapper wrapper) {
		NBTTagCompound summary = new NBTTagCompound();

		NBTTagList upgrades = new NBTTagList();
		for (IUpgradeWrapper upgrade : wrapper.getUpgradeHandler().getSlotWrappers().values()) {
			// Each upgrade entry is the upgrade stack's NBT, with switchEnabled added only for
			// upgrades that can be disabled.
			NBTTagCompound entry = upgrade.getUpgradeStack().func_77955_b(new NBTTagCompound());
			if (upgrade.canBeDisabled()) {
				entry.func_74757_a("switchEnabled", upgrade.isEnabled());
			}
			upgrades.func_74742_a(entry);
		}
		summary.func_74782_a("upgrades", upgrades);

		InventoryHandler inventory = wrapper.getInventoryHandler();
		// Stacks that are equal under ItemStackKey are merged by summing their counts.
		// LinkedHashMap keeps first-seen order, and ArrayList.sort is stable, so equal totals keep
		// that order. For example, 64 stone in slot 0, 10 dirt in slot 1 and 32 stone in slot 2
		// give stone 96, then dirt 10.
		Map<ItemStackKey, Integer> compacted = new LinkedHashMap<>();
		for (int slot = 0; slot < inventory.getSlots(); slot++) {
			ItemStack stack = inventory.getStackInSlot(slot);
			if (!stack.func_190926_b()) {
				compacted.merge(new ItemStackKey(stack), stack.func_190916_E(), Integer::sum);
			}
		}
		List<Map.Entry<ItemStackKey, Integer>> sorted = new ArrayList<>(compacted.entrySet());
		sorted.sort((a, b) -> b.getValue().compareTo(a.getValue()));
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < sorted.size() && i < MAX_PREVIEW_STACKS; i++) {
			NBTTagCompound entry = sorted.get(i).getKey().getStack().func_77955_b(new NBTTagCompound());
			// The merged total goes in realCount, separate from the count already written into the
			// stack's NBT from the key.
			entry.func_74768_a("realCount", sorted.get(i).getValue());
			items.func_74742_a(entry);
		}
		summary.func_74782_a("items", items);
		// multiplier is always written, even when the items list is empty, while energy and tanks
		// appear only when the wrapper has that storage.
		summary.func_74768_a("multiplier", inventory.getStackSizeMultiplier());

		IEnergyStorage energy = wrapper.getEnergyStorage();
		if (energy != null) {
			summary.func_74768_a("energy", energy.getEnergyStored());
		}
		StorageFluidHandler fluids = wrapper.getFluidHandler();
		if (fluids != null) {
			NBTTagList tanks = new NBTTagList();
			for (IFluidTankProperties tank : fluids.getTankProperties()) {
				FluidStack contents = tank.getContents();
				// An empty tank writes an empty compound, so tanks keeps one entry per tank, in
				// getTankProperties order.
				tanks.func_74742_a(contents == null ? new NBTTagCompound() : contents.writeToNBT(new NBTTagCompound()));
			}
			summary.func_74782_a("tanks", tanks);
		}
		return summary;
	}
}
