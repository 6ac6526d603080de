// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}
	public List<String> func_71514_a() {
		return Collections.emptyList();
	}
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		return Collections.emptyList();
	}
	public boolean func_82358_a(String[] args, int index) {
		return false;
	}
	public int compareTo(ICommand other) {
		return func_71517_b().compareTo(other.func_71517_b());
	}
	public static boolean func_180527_d(String input) throws CommandException {
		if ("true".equals(input) || "1".equals(input)) {
			return true;
		}
		if ("false".equals(input) || "0".equals(input)) {
			return false;
		}
		throw new CommandException("commands.generic.boolean.invalid", input);
	}
	public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws PlayerNotFoundException, CommandException {
		EntityPlayerMP player = null;
		// Selectors are not parsed as in Minecraft. From a player, @p or @s gives the sender. Any
		// other @ gives the first online player.
		if (target.startsWith("@")) {
			if (sender instanceof EntityPlayerMP self && (target.startsWith("@p") || target.startsWith("@s"))) {
				player = self;
			} else if (!target.startsWith("@s") && !server.func_184103_al().func_181057_v().isEmpty()) {
				player = server.func_184103_al().func_181057_v().get(0);
			}
		} else {
			player = server.func_184103_al().func_152612_a(target);
		}
		if (player == null) {
			throw new PlayerNotFoundException("commands.generic.player.notFound", target);
		}
		return player;
	}
	public static List<String> func_71530_a(String[] args, String... possibilities) {
		return func_175762_a(args, Arrays.asList(possibilities));
	}
	public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
		String last = args[args.length - 1].toLowerCase(Locale.ROOT);
		List<String> matches = new ArrayList<>();
		for (Object possibility : possibilities) {
			String text = possibility.toString();
			if (text.toLowerCase(Locale.ROOT).startsWith(last)) {
				matches.add(text);
			}
		}
		return matches;
	}
}
