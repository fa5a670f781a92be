// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	public DisplaySlot slot;
	public String displayName;
	public Map<String, Score> scores = new HashMap<>();

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Accepts a null entry, where Bukkit throws IllegalArgumentException.
	 */
	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}
}
