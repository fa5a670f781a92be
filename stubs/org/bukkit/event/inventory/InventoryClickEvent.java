// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player player;
	int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return player;
	}

	public Inventory getInventory() {
		return player.open;
	}

	/**
	 * Reads only the open inventory, not the player's own.
	 */
	public ItemStack getCurrentItem() {
		return player.open.items[slot];
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
