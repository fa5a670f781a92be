// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * A class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
	String title;
	public ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
