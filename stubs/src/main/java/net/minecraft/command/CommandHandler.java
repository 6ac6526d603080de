// Stand-in for Minecraft's CommandHandler.
package net.minecraft.command;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.*;

public abstract class CommandHandler implements ICommandManager {
	private final Map<String, ICommand> commandMap = new HashMap<>();
	private final Set<ICommand> commandSet = new HashSet<>();

	protected abstract MinecraftServer func_184879_a();

	private static String strip(String input) {
		return input.startsWith("/") ? input.substring(1) : input;
	}
	private static void sendError(ICommandSender sender, String key, Object... args) {
		TextComponentTranslation message = new TextComponentTranslation(key, args);
		message.func_150256_b().func_150238_a(TextFormatting.RED);
		sender.func_145747_a(message);
	}
	/**
	 * Runs the command once and returns 1 or 0; Minecraft expands a multi-player selector
	 * argument, runs once per match and returns the success count. Only RuntimeException is caught
	 * here, where Minecraft catches any Throwable.
	 */
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String[] parts = strip(rawCommand.trim()).split(" ");
		ICommand command = commandMap.get(parts[0]);
		if (command == null) {
			sendError(sender, "commands.generic.notFound");
			return 0;
		}
		MinecraftServer server = func_184879_a();
		if (!command.func_184882_a(server, sender)) {
			sendError(sender, "commands.generic.permission");
			return 0;
		}
		try {
			command.func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length));
			return 1;
		} catch (WrongUsageException e) {
			sendError(sender, "commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
		} catch (CommandException e) {
			sendError(sender, e.getMessage(), e.func_74844_a());
		} catch (RuntimeException e) {
			sendError(sender, "commands.generic.exception");
		}
		return 0;
	}
	public ICommand func_71560_a(ICommand command) {
		commandMap.put(command.func_71517_b(), command);
		commandSet.add(command);
		for (String alias : command.func_71514_a()) {
			ICommand existing = commandMap.get(alias);
			if (existing == null || !existing.func_71517_b().equals(alias)) {
				commandMap.put(alias, command);
			}
		}
		return command;
	}
	public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
		String[] parts = strip(input).split(" ", -1);
		MinecraftServer server = func_184879_a();
		if (parts.length == 1) {
			List<String> names = new ArrayList<>();
			for (Map.Entry<String, ICommand> entry : commandMap.entrySet()) {
				if (entry.getKey().toLowerCase(Locale.ROOT).startsWith(parts[0].toLowerCase(Locale.ROOT))
						&& entry.getValue().func_184882_a(server, sender)) {
					names.add(entry.getKey());
				}
			}
			Collections.sort(names);
			return names;
		}
		ICommand command = commandMap.get(parts[0]);
		if (command == null || !command.func_184882_a(server, sender)) {
			return Collections.emptyList();
		}
		return command.func_184883_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length), pos);
	}
	public List<ICommand> func_71557_a(ICommandSender sender) {
		List<ICommand> commands = new ArrayList<>();
		for (ICommand command : commandSet) {
			if (command.func_184882_a(func_184879_a(), sender)) {
				commands.add(command);
			}
		}
		return commands;
	}
	public Map<String, ICommand> func_71555_a() {
		return commandMap;
	}
}
