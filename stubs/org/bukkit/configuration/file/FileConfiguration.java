// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public List<String> getStringList(String path) {
		return new ArrayList<>((List<String>) values.getOrDefault(path, new ArrayList<>()));
	}

	/**
	 * No dot-path nesting here, unlike Bukkit.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}
}
