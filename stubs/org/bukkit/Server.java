// Stand-in for a Bukkit server, run by console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Player> players = new LinkedHashMap<>();
	Map<String, Double> balances = new HashMap<>();
	PluginManager pluginManager = new PluginManager();
	ServicesManager servicesManager = new ServicesManager();
	BukkitScheduler scheduler = new BukkitScheduler();
	CommandSender console = new CommandSender("CONSOLE");
	Map<String, Map<String, String>> commands;
	JavaPlugin plugin;

	public Server(File folder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		pluginManager.plugins.put("Vault", new Plugin() {
		});
		servicesManager.register(Economy.class, player -> balances.getOrDefault(player.getName(), 0.0));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor();
		ticks.scheduleAtFixedRate(() -> {
			synchronized (server) {
				server.scheduler.tick();
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		for (String line = ""; !line.equals("stop");) {
			line = in.hasNextLine() ? in.nextLine() : "stop";
			synchronized (server) {
				server.handle(line);
			}
		}
		ticks.shutdown();
	}

	public void handle(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.get(words[0].replace(":", ""));
		if (line.equals("stop"))
			plugin.onDisable();
		else if (line.startsWith("/"))
			dispatchCommand(console, line.substring(1));
		else if (words[0].equals("money"))
			balances.put(words[1], Double.valueOf(words[2]));
		else if (words[0].equals("join"))
			pluginManager.callEvent(new PlayerJoinEvent(players.computeIfAbsent(words[1], Player::new)));
		else if (words[0].equals("click")) {
			if (players.get(words[1]).open != null)
				pluginManager.callEvent(new InventoryClickEvent(players.get(words[1]), Integer.parseInt(words[2])));
		} else if (words[1].startsWith("/"))
			dispatchCommand(player, line.substring(words[0].length() + 2));
		else
			chat(player, line.substring(words[0].length() + 1));
	}

	void chat(Player player, String message) throws Exception {
		AsyncPlayerChatEvent first = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(first);
		PlayerChatEvent chat = new PlayerChatEvent(player, first.getMessage());
		chat.setFormat(first.getFormat());
		chat.setCancelled(first.cancelled);
		pluginManager.callEvent(chat);
		if (!chat.cancelled)
			for (Player to : players.values())
				to.sendMessage(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
	}

	/**
	 * Returns true even for a command missing from plugin.yml, which is only printed; Bukkit
	 * returns false when no command matches.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Map<String, String> command = commands.get(words[0]);
		if (command == null)
			System.out.println(sender.getName() + " ran /" + line);
		else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.get("usage").replace("<command>", words[0]));
		return true;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Exact, case-sensitive lookup here; Bukkit also accepts a case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}
}
