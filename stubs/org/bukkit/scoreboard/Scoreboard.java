// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

public class Scoreboard {
	public Objective objective;

	/**
	 * Bukkit throws on a repeated name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return objective = new Objective();
	}
}
