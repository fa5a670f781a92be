// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A class here; Bukkit's Player is an interface.
 */
public class Player extends CommandSender {
	public Inventory open;

	public Player(String name) {
		super(name);
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * Returns nothing here; Bukkit returns the opened InventoryView.
	 */
	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opened " + inventory.getName());
		for (int i = 0; i < inventory.items.length; i++)
			if (inventory.items[i] != null)
				sendMessage(i + " " + inventory.items[i].getType() + " " + inventory.items[i].getItemMeta());
	}

	public void closeInventory() {
		sendMessage("closed " + open.getName());
		open = null;
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().players.remove(getName());
		sendMessage("kicked: " + reason);
	}

	public void setScoreboard(Scoreboard board) {
		if (board.objective.slot == DisplaySlot.SIDEBAR) {
			sendMessage("sidebar " + board.objective.displayName);
			board.objective.scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score).forEach(row -> sendMessage("| " + row.getKey()));
		}
	}
}
