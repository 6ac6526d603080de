/*
 * Runs the sbackpacks server command, whose subcommands work on BackpackStorage's access logs, a
 * map from backpack contents UUID to AccessLogRecord. list prints matching records newest first,
 * and clicking a name fills in a give command for that UUID. give rebuilds a stack from the logged
 * item, colors and name and sets it to the logged contents UUID. removeNonPlayer passes one parsed
 * argument to storage and reports the removed count, and tab completion supplies subcommands,
 * player names or true and false.
 */
package com.midezo.sbackpackslegacy.command;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.AccessLogRecord;
import com.midezo.sbackpackslegacy.backpack.BackpackStorage;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

/**
 * The {@code /sbackpacks} command: lists logged backpack accesses, gives a backpack back by its
 * contents UUID and removes contents of backpacks not held by players.
 */
public class BackpacksCommand extends CommandBase {
	/**
	 * Every translation key used here, usage and errors included, is this prefix plus a suffix.
	 */
	private static final String LANG = "commands.sbackpackslegacy.";

	@Nonnull
	@Override
	public String func_71517_b() {
		return "sbackpacks";
	}

	@Nonnull
	@Override
	public List<String> func_71514_a() {
		return Collections.singletonList("sophisticatedbackpackslegacy");
	}

	@Nonnull
	@Override
	public String func_71518_a(@Nonnull ICommandSender sender) {
		return LANG + "usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_184881_a(@Nonnull MinecraftServer server, @Nonnull ICommandSender sender, @Nonnull String[] args) throws CommandException {
		// A missing subcommand, a missing required argument and an unknown subcommand all throw
		// the usage message.
		if (args.length == 0) {
			throw new WrongUsageException(func_71518_a(sender));
		}
		switch (args[0]) {
			// The second argument is an optional player filter; without it every record is listed.
			case "list" -> list(sender, args.length > 1 ? args[1] : null);
			case "give" -> {
				if (args.length < 3) {
					throw new WrongUsageException(func_71518_a(sender));
				}
				give(server, sender, args[1], args[2]);
			}
			case "removeNonPlayer" -> {
				if (args.length < 2) {
					throw new WrongUsageException(func_71518_a(sender));
				}
				// args[1] goes through func_180527_d before storage is touched; the returned count
				// fills the success message.
				int removed = BackpackStorage.get().removeNonPlayerBackpackContents(func_180527_d(args[1]));
				sender.func_145747_a(new TextComponentTranslation(LANG + "remove_non_player.success", removed));
			}
			default -> throw new WrongUsageException(func_71518_a(sender));
		}
	}

	private static void list(ICommandSender sender, @Nullable String targetPlayer) {
		List<AccessLogRecord> accessLogRecords = new ArrayList<>();
		for (AccessLogRecord record : BackpackStorage.get().getAccessLogs().values()) {
			// Names compare ignoring case, so the filter "abc" matches a record for "ABC".
			if (targetPlayer == null || record.getPlayerName().equalsIgnoreCase(targetPlayer)) {
				accessLogRecords.add(record);
			}
		}
		accessLogRecords.sort(Comparator.comparingLong(AccessLogRecord::getAccessTime).reversed());

		sender.func_145747_a(new TextComponentTranslation(LANG + "list.header"));
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		for (AccessLogRecord record : accessLogRecords) {
			TextComponentString backpackName = new TextComponentString(record.getBackpackName());
			// Clicking the name suggests "/sbackpacks give @p <uuid>" and hovering shows the UUID,
			// so a listed backpack can be restored without typing it.
			backpackName.func_150256_b()
					.func_150238_a(TextFormatting.GREEN)
					.func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/sbackpacks give @p " + record.getBackpackUuid()))
					.func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentTranslation("chat.sbackpackslegacy.backpack_uuid.tooltip", record.getBackpackUuid())));

			TextComponentString entry = new TextComponentString("");
			entry.func_150257_a(backpackName);
			entry.func_150258_a(", ");
			entry.func_150257_a(new TextComponentTranslation(LANG + "list.cloth_color"));
			// Masking keeps the low 24 bits so the hex always has six digits: 0xFF123456 prints as
			// #123456.
			entry.func_150258_a(String.format(" #%06X ", record.getClothColor() & 0xFFFFFF));
			entry.func_150257_a(new TextComponentTranslation(LANG + "list.trim_color"));
			entry.func_150258_a(String.format(
					" #%06X, %s, %s",
					record.getTrimColor() & 0xFFFFFF,
					record.getPlayerName(),
					dateFormat.format(new Date(record.getAccessTime()))
			));
			TextComponentString uuid = new TextComponentString(" " + record.getBackpackUuid());
			uuid.func_150256_b().func_150238_a(TextFormatting.DARK_GRAY);
			entry.func_150257_a(uuid);
			sender.func_145747_a(entry);
		}
	}

	private static void give(MinecraftServer server, ICommandSender sender, String playerName, String uuidString) throws CommandException {
		// The player is resolved first, so an unknown player fails before the UUID is parsed.
		EntityPlayerMP player = func_184888_a(server, sender, playerName);

		UUID uuid;
		try {
			uuid = UUID.fromString(uuidString);
		} catch (IllegalArgumentException e) {
			// Only a malformed UUID gets give.bad_uuid; every later lookup failure reuses
			// give.unknown_uuid.
			throw new CommandException(LANG + "give.bad_uuid", uuidString);
		}

		AccessLogRecord accessLogRecord = BackpackStorage.get().getAccessLogs().get(uuid);
		if (accessLogRecord == null) {
			throw new CommandException(LANG + "give.unknown_uuid", uuidString);
		}

		// The logged item id is looked up in Item.field_150901_e; an id with no item yields null
		// and is reported as unknown.
		Item backpackItem = Item.field_150901_e.func_82594_a(accessLogRecord.getBackpackItem());
		if (backpackItem == null) {
			throw new CommandException(LANG + "give.unknown_uuid", uuidString);
		}

		ItemStack backpackStack = new ItemStack(backpackItem);
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(backpackStack);
		if (wrapper == null) {
			throw new CommandException(LANG + "give.unknown_uuid", uuidString);
		}
		// The new stack gets the logged contents UUID and colors, so it is tied to the stored
		// contents rather than fresh ones.
		wrapper.setContentsUuid(uuid);
		wrapper.setColors(accessLogRecord.getClothColor(), accessLogRecord.getTrimColor());
		// func_151001_c runs only when func_82833_r differs from the logged name, so a stack whose
		// default name already matches is left as is.
		if (!backpackStack.func_82833_r().equals(accessLogRecord.getBackpackName())) {
			backpackStack.func_151001_c(accessLogRecord.getBackpackName());
		}

		// Drop the stack if it doesn't fit in the player's inventory.
		if (!player.field_71071_by.func_70441_a(backpackStack)) {
			player.func_71019_a(backpackStack, false);
		}
		player.field_71069_bz.func_75142_b();
		sender.func_145747_a(new TextComponentTranslation(LANG + "give.success", player.func_145748_c_()));
	}

	@Nonnull
	@Override
	public List<String> func_184883_a(@Nonnull MinecraftServer server, @Nonnull ICommandSender sender, @Nonnull String[] args, @Nullable BlockPos targetPos) {
		// The first argument completes to the three subcommands; the second gets names from
		// server.func_71213_z for give and list, or true and false for removeNonPlayer; anything
		// else gets no suggestions.
		if (args.length == 1) {
			return func_71530_a(args, "list", "give", "removeNonPlayer");
		} else if (args.length == 2 && ("give".equals(args[0]) || "list".equals(args[0]))) {
			return func_71530_a(args, server.func_71213_z());
		} else if (args.length == 2 && "removeNonPlayer".equals(args[0])) {
			return func_71530_a(args, "true", "false");
		}
		return Collections.emptyList();
	}
}
