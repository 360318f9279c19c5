// Stand-in for the game server and plug-in manager: runs jar args[0] on stdin, plugins/ in args[1].
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static List<Listener> listeners;
	static Set<String> perms;
	static PrintStream out;
	static JavaPlugin plugin;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit's plugin manager records the listener under
	 * that plugin.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		listeners = new ArrayList<>();
		perms = new HashSet<>();
		out = System.out;
		// As in a log, each print is a line.
		System.setOut(new PrintStream(out) {
			public void print(String s) {
				Bukkit.out.println(s);
			}
		});
		var loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.file = new File(args[1], "plugins/" + yml.get("name") + "/config.yml");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new Command(c.get("usage"))));
		plugin.reloadConfig();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var w = in.nextLine().split(" ", 2);
			if (w[0].equals("perm"))
				perms.add(w[1]);
			else if (w[0].equals("console"))
				command(new Console("console"), w[1]);
			else if (w.length > 1 && w[1].startsWith("/")) {
				var e = new PlayerCommandPreprocessEvent();
				e.player = new Online(w[0]);
				e.message = w[1];
				for (var l : listeners)
					for (var m : l.getClass().getMethods())
						if (m.isAnnotationPresent(EventHandler.class))
							m.invoke(l, e);
				if (!e.cancelled)
					command(e.player, w[1].substring(1));
			}
		}
		plugin.onDisable();
	}

	static void command(CommandSender sender, String text) {
		var w = text.split(" ");
		var c = plugin.commands.get(w[0]);
		if (c == null)
			out.println(sender.getName() + " issued server command: /" + text);
		else if (!c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length)))
			sender.sendMessage(c.usage.replace("<command>", w[0]));
	}

	interface Sender extends CommandSender {
		default void sendMessage(String message) {
			out.println("[to " + getName() + "] " + message);
		}

		default boolean hasPermission(String node) {
			return perms.contains(getName() + " " + node);
		}
	}

	record Console(String getName) implements Sender {
	}

	record Online(String getName) implements Sender, Player {
	}
}
