/*
 * Runs the plugin end to end through a console-driven Server: each test builds a fresh Server on a
 * temporary folder, and building it enables the plugin. The test then feeds the Server text lines
 * through handle, advances its scheduler tick by tick, or fires events directly. It asserts on
 * everything printed to the captured standard output and on the saved config.yml.
 */
package net.welbera.CloudCreative;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		// Output must be captured before the Server is built, because building it enables the
		// plugin and the enable line is read by the first test.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
	}

	/**
	 * Returns all output since the last read and clears it, so each assertion sees only what its
	 * own steps printed.
	 */
	String shown() throws Exception {
		String shown = out.toString("UTF-8");
		out.reset();
		return shown;
	}

	/**
	 * Resetting first drops output that earlier steps left unread.
	 */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.handle(line);
		return shown();
	}

	String ticks(int count) throws Exception {
		while (count-- > 0)
			server.getScheduler().tick();
		return shown();
	}

	String config() throws Exception {
		// The Server puts the data folder at plugins/ plus the plugin.yml name under the temporary
		// root, so this path expects that name to be CloudCreative.
		return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/CloudCreative/config.yml").toPath()));
	}

	@Test
	public void enablesWithDefaultConfigAndDisables() throws Exception {
		assertEquals("[CONSOLE] §7Main Cloud Creative plugin §aenabled§7.\n", shown());
		assertEquals("adultList: []\n", config());
		assertEquals("[CONSOLE] §7Main Cloud Creative plugin §adisabled§7.\n", run("stop"));
	}

	@Test
	public void joinShowsSidebarRebuiltEvery200Ticks() throws Exception {
		run("join Steve", "join Alex");
		// Each sidebar row prints as its own "[Steve] | " line in descending score order; the
		// empty, one-space and two-space rows are separate entries because scores are keyed by
		// their text.
		assertTrue(ticks(1).contains(String.join("\n[Steve] | ", "[Steve] sidebar §b§lCloud §f§lStats", "§6§lName:", "§fSteve", "", "§6§lMoney:", "§f$0.0", " ", "§6§lPlayers:", "§f2", "  ", "§6§lIP:", "§fplay.server.example\n")));
		run("money Steve 250");
		// The first rebuild ran at scheduler tick 0, so ticks 1 to 199 print nothing and tick 200
		// rebuilds, now showing the 250 balance.
		assertEquals("", ticks(199));
		assertTrue(ticks(1).contains("[Steve] | §f$250.0\n"));
		// With the economy field cleared, the money row is expected to fall back to $0.0.
		Main.econ = null;
		assertTrue(ticks(200).contains("[Steve] | §f$0.0"));
	}

	@Test
	public void rankAddsGroupOrShowsUsage() throws Exception {
		// pex is not a plugin.yml command, so the Server prints it as run by CONSOLE; /rank with
		// one argument gets the usage text with <command> filled in.
		assertEquals("CONSOLE ran /pex user Alex group add vip\n[CONSOLE] /rank <player> <group>\n", run("/rank Alex vip", "/rank Alex"));
	}

	@Test
	public void vehicleOpensShop() throws Exception {
		String shop = run("join Steve", "Steve: /vehicle");
		// One "opened" line plus one line per filled slot, so 12 items.
		assertEquals(13, shop.split("\n").length);
		assertTrue(shop.startsWith("[Steve] opened §6Vehicle Shop\n[Steve] 0 RECORD_3 §aBrooms [§6/broomshop]\n"));
		assertTrue(shop.endsWith("[Steve] 22 REDSTONE_BLOCK §cRemove Vehicles [§6/vehicleclear <radius>]\n[Steve] 26 EMERALD_BLOCK §bCredits [§6/version CloudCreative]\n"));
	}

	@Test
	public void adultTogglesAndSavesList() throws Exception {
		assertEquals("[Steve] §7Adult mode §aenabled\n", run("join Steve", "Steve: /adult"));
		assertEquals("adultList: [Steve]\n", config());
		assertEquals("[Steve] §7Adult mode §adisabled\n", run("Steve: /adult"));
		assertEquals("adultList: []\n", config());
	}

	@Test
	public void shopClickRunsShopAndIsCancelled() throws Exception {
		run("join Steve", "Steve: /vehicle");
		// Built by hand rather than through a click line so the cancelled flag can be read
		// afterwards.
		InventoryClickEvent click = new InventoryClickEvent(server.getPlayer("Steve"), 1);
		server.getPluginManager().callEvent(click);
		assertTrue(click.cancelled);
		assertEquals("[Steve] closed §6Vehicle Shop\nSteve ran /carshop\n", shown());
		assertTrue(run("Steve: /vehicle", "click Steve 26").endsWith("Steve ran /version CloudCreative\n"));
	}

	@Test
	public void emptySlotAndOtherInventoryAreLeftAlone() throws Exception {
		// Slot 13 holds nothing, so the shop stays open.
		assertFalse(run("join Steve", "Steve: /vehicle", "click Steve 13").contains("closed"));
		server.getPlayer("Steve").openInventory(Bukkit.createInventory(null, 27, "Chest"));
		// A click in an inventory with another title prints nothing.
		assertEquals("", run("click Steve 0"));
	}

	@Test
	public void radiusRunsVehicleClearOrErrorThenPromptEnds() throws Exception {
		run("join Steve", "join Alex", "Steve: /vehicle", "click Steve 22", "Alex: 5");
		// Only Steve clicked slot 22, so Alex's 5 is plain chat; Steve's 12 becomes the radius,
		// and his chat line still goes out with an empty message.
		assertEquals("Steve ran /vehicleclear 12\n[Steve] §aⒼ <Steve> \n[Alex] §aⒼ <Steve> \n", run("Steve: 12"));
		run("Steve: /vehicle", "click Steve 22");
		assertTrue(run("Steve: twelve").startsWith("[Steve] §aError: §7Invalid number."));
		// The prompt ended after the invalid answer, so this 12 is ordinary chat.
		assertEquals("[Steve] §aⒼ <Steve> 12\n[Alex] §aⒼ <Steve> 12\n", run("Steve: 12"));
	}

	@Test
	public void frobbleKicksSender() throws Exception {
		assertTrue(run("join Alex", "Alex: frobble").contains("[Alex] kicked: §cNobody likes Frobble."));
	}

	@Test
	public void chatGoesToAllOrOnlyAdultList() throws Exception {
		run("join Steve", "Steve: /adult");
		// Alex is not on the adult list, so his message goes to every player.
		assertEquals("[Steve] §aⒼ <Alex> hello\n[Alex] §aⒼ <Alex> hello\n", run("join Alex", "Alex: hello"));
		// Steve is on the adult list, so his message reaches only that list, in the adult format.
		assertEquals("[Steve] §cⒶ §c§lAdult §7| Steve §c» §6psst\n", run("Steve: psst"));
	}
}
