// Stand-in for the game server API: a plug-in is its own config, and file its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	public File file;
	public Map<String, Command> commands = new HashMap<>();
	Object config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public void reloadConfig() {
		// Keys absent from an existing file give null here, whereas Bukkit falls back to the jar's
		// config.yml as defaults.
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		if (!file.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	Object get(String path) {
		Object o = config;
		for (var key : path.split("\\."))
			o = o instanceof Map<?, ?> m ? m.get(key) : null;
		return o;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public List<String> getStringList(String path) {
		return new ArrayList<>(get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of());
	}
}
