/*
 * Plugin entry point that loads the player and command lists from the config, registers the
 * stopmsg executor and the command listener, and exposes the player list that both of them share.
 */
package com;

import com.Oblafen.command;
import com.Obvara.PlayerChat;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class stopmsg extends JavaPlugin implements Listener{
	
	public static Plugin instance;
	public List<String> Players;
	public List<String> Commands;
	
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		// Must be set before registerListeners, which passes this static field as the owning
		// plugin.
		instance = this;
		Players = getConfig().getStringList("Players");
		Commands = getConfig().getStringList("Commands");
		// The executor reads its permissions and menu from the config here, before the default
		// config is saved.
		this.registerCommands();
		this.registerListeners();
		this.loadConfiguration();
		System.out.print("[StopMsg] is now enabled!");
		this.reloadConfig();
	}

	public void onDisable(){
		System.out.print("[StopMsg] is now disabling!");
	}
	
	public void loadConfiguration(){
		saveDefaultConfig();
	}
	
	public List<String> getListPlayers(){
		return Players;
	}
		    
    private void registerListeners(){
		Bukkit.getPluginManager().registerEvents(new PlayerChat(this), stopmsg.instance);
    }

	private void registerCommands() {
		this.getCommand("stopmsg").setExecutor(new command(this));
	}
	
	
}
