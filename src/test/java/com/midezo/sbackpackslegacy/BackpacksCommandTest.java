/*
 * Runs the /sbackpacks command as an opped test player and checks its chat replies. It covers the
 * access-log listing, which is filtered by player name without regard to case and sorted newest
 * first. It then checks giving a logged backpack back with its tier, name, colours and contents
 * UUID, and dropping it when the inventory is full. Finally it covers usage and error messages,
 * removing contents no player opened, and tab completion.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import java.util.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import org.junit.jupiter.api.Test;

class BackpacksCommandTest {
	static final String USAGE = "Usage: /sbackpacks <list [player] | give <player> <uuid> | removeNonPlayer <true|false>>";

	static List<String> run(String command) {
		// Old messages are cleared first, so the returned lines are only this command's replies.
		PLAYER.receivedMessages.clear();
		SERVER.func_71187_D().func_71556_a(PLAYER, command);
		return PLAYER.receivedMessages.stream().map(ITextComponent::func_150260_c).toList();
	}

	static List<String> complete(String input) {
		return SERVER.func_71187_D().func_180524_a(PLAYER, input, null);
	}

	@Test
	void listGiveRemoveErrorsAndCompletion() {
		player().setOp(true);
		// The finally block takes op away again, so later tests using the same player don't run as
		// op.
		try {
			BackpackStorage s = BackpackStorage.get();
			ItemStack plain = backpack(BackpackTier.GOLD);
			ResourceLocation gold = plain.func_77973_b().getRegistryName();
			UUID a = UUID.randomUUID(), b = UUID.randomUUID(), c = UUID.randomUUID();
			s.putAccessLog(new AccessLogRecord(gold, a, "Lister", "Old Bag", 0x123456, 0xABCDEF, 1000));
			s.putAccessLog(new AccessLogRecord(gold, b, "lister", plain.func_82833_r(), 1, 2, 2000));
			s.putAccessLog(new AccessLogRecord(gold, c, "Other", "x", 1, 2, 3000));
			// "LISTER" matches both "Lister" and "lister" but not "Other". The output is a header
			// and two lines, with b (time 2000) before a (time 1000).
			List<String> out = run("sbackpacks list LISTER");
			assertEquals(3, out.size());
			assertEquals("Backpack access log, newest first:", out.get(0));
			assertTrue(out.get(1).endsWith(" " + b));
			assertTrue(out.get(2).startsWith("Old Bag, Cloth #123456 Trim #ABCDEF, Lister, "), out.get(2));
			// Without a name filter, there is one line per stored record plus the header.
			assertEquals(s.getAccessLogs().size() + 1, run("sbackpacks list").size());

			assertEquals(List.of("Gave the backpack to Player"), run("sbackpacks give Player " + a));
			ItemStack given = PLAYER.field_71071_by.func_70301_a(0);
			BackpackWrapper w = CapabilityBackpackWrapper.get(given);
			assertEquals(gold, given.func_77973_b().getRegistryName());
			assertEquals(a, w.getContentsUuid());
			// The record's second colour, 0xABCDEF, shown as Trim in the listing, becomes the
			// border colour.
			assertEquals(0xABCDEF, w.getBorderColor());
			assertEquals("Old Bag", given.func_82833_r());
			run("sbackpacks give Player " + b);
			// Record b logged the backpack's default display name, so the given backpack gets no
			// custom name.
			assertFalse(PLAYER.field_71071_by.func_70301_a(1).func_82837_s());
			// All 36 main inventory slots are filled with sticks, so the next give has to drop the
			// backpack into the world.
			for (int i = 0; i < 36; i++) {
				PLAYER.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151055_y));
			}
			run("sbackpacks give Player " + c);
			EntityItem dropped = (EntityItem) WORLD.field_72996_f.stream().filter(e -> e instanceof EntityItem i
					&& c.equals(CapabilityBackpackWrapper.get(i.func_92059_d()).getContentsUuid())).findFirst().orElseThrow();
			// The dropped backpack is removed again, so it does not stay in the shared world.
			WORLD.func_72900_e(dropped);

			assertEquals(List.of(USAGE), run("sbackpacks"));
			assertEquals(List.of(USAGE), run("sbackpacks foo"));
			assertEquals(List.of("Not a valid backpack UUID: xyz"), run("sbackpacks give Player xyz"));
			// This UUID was never logged, so the lookup finds nothing.
			assertEquals(List.of("No backpack found with UUID " + new UUID(0, 1)), run("sbackpacks give Player " + new UUID(0, 1)));
			assertEquals(List.of("Player Nobody not found"), run("sbackpacks give Nobody " + a));

			run("sbackpacks removeNonPlayer false");
			// Three sets of contents are created: an unlogged one holding a stick, an unlogged
			// empty one, and one for the logged UUID a.
			s.getOrCreateContents(UUID.randomUUID()).getInventoryHandler(9).setStackInSlot(0, new ItemStack(Items.field_151055_y));
			s.getOrCreateContents(UUID.randomUUID());
			s.getOrCreateContents(a);
			// With this setup, each flag value reports exactly one set of contents removed.
			assertEquals(List.of("Removed the contents of 1 backpacks that no player opened"), run("sbackpacks removeNonPlayer true"));
			assertEquals(List.of("Removed the contents of 1 backpacks that no player opened"), run("sbackpacks removeNonPlayer false"));

			// Completion lists the subcommands in a fixed order, and a typed prefix narrows them.
			assertEquals(List.of("list", "give", "removeNonPlayer"), complete("sbackpacks "));
			assertEquals(List.of("removeNonPlayer"), complete("sbackpacks re"));
			assertEquals(List.of("Player"), complete("sbackpacks give Pl"));
			assertEquals(List.of("true", "false"), complete("sbackpacks removeNonPlayer "));
		} finally {
			player().setOp(false);
		}
	}
}
