// Stand-in for Bukkit's AsyncPlayerChatEvent, with PlayerChatEvent's members.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerChatEvent {
	public AsyncPlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
