// Stand-in for Forge's dedicated server start.
package net.minecraftforge.fml.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.relauncher.Side;

public final class ExampleServer {
	private ExampleServer() {
	}
	public static void main(String[] args) throws Exception {
		Side side = args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER;
		StandInLoader.load(Class.forName("com.midezo.sbackpackslegacy.SophisticatedBackpacksLegacy"), side);
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		EntityPlayerMP player = new EntityPlayerMP(server.func_71218_a(0), "Player");
		player.setOp(true);
		server.func_184103_al().addPlayer(player);
		List<ITextComponent> messages = player.receivedMessages;
		int shown = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.startsWith("/")) {
				line = line.substring(1);
			}
			if (line.isEmpty()) {
				continue;
			}
			server.func_71187_D().func_71556_a(player, line);
			for (; shown < messages.size(); shown++) {
				System.out.println(messages.get(shown).func_150260_c());
			}
		}
	}
}
