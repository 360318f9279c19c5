/*
 * Handles the stopmsg command for players. It checks a base permission, then with a single
 * argument of enable or disable it adds or removes the sender's name in the plugin's shared player
 * list, which the command listener uses to block commands aimed at that name. Permission node
 * names and the help menu are read from the config once, when the executor is built. Replies come
 * from configured messages with & turned into the § colour prefix.
 */
package com.Oblafen;

import com.stopmsg;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command implements CommandExecutor {
	stopmsg main;
	String use;
	String enable;
	String disable;
	List<String> Menu;

			/**
			 * Built during plugin enable, so later config changes do not reach these fields until
			 * a new executor is made.
			 */
			public command(stopmsg instance) {
				this.main = instance;
				this.use = main.getConfig().getString("Permissions.use");
				this.enable = main.getConfig().getString("Permissions.enable");
				this.disable = main.getConfig().getString("Permissions.disable");
				this.Menu = main.getConfig().getStringList("Menu");
			}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(label.equalsIgnoreCase("stopmsg")){
			if(sender instanceof Player){
				// Every branch below needs this base permission, and enable and disable each need
				// their own node as well.
				if(sender.hasPermission(use)){
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("disable")){
							if(sender.hasPermission(disable)){
								// Disabling a name that is not in the list only sends an error, so
								// the list never loses or gains a name twice.
								if(!main.getListPlayers().contains(sender.getName())){
									sender.sendMessage(main.getConfig().getString("Messages.DisableError").replace("&", "§"));
								}else{
								main.getListPlayers().remove(sender.getName());
								sender.sendMessage(main.getConfig().getString("Messages.Disable").replace("&", "§"));
								}
							}else{
								sender.sendMessage(main.getConfig().getString("Messages.NoPermission").replace("&", "§"));
							}
						}else if(args[0].equalsIgnoreCase("enable")){
							if(sender.hasPermission(enable)){
								if(main.getListPlayers().contains(sender.getName())){
								sender.sendMessage(main.getConfig().getString("Messages.EnableError").replace("&", "§"));
								}else{
								main.getListPlayers().add(sender.getName());
								sender.sendMessage(main.getConfig().getString("Messages.Enable").replace("&", "§"));
								}
							}else{
								sender.sendMessage(main.getConfig().getString("Messages.NoPermission").replace("&", "§"));
							}
						}else{
							// Any other single argument shows the menu, and returning false makes
							// Bukkit also send the command's usage text.
							for(String s : Menu)
								sender.sendMessage(s.replace("&", "§"));
							return false;
						}
					}else{
						for(String s : Menu)
							sender.sendMessage(s.replace("&", "§"));
						return false;
					}
				}else{
					sender.sendMessage(main.getConfig().getString("Messages.NoPermission").replace("&", "§"));
				}
			}else{
				// Console and other non-player senders are refused, since the list is keyed by
				// player name.
				sender.sendMessage(main.getConfig().getString("Messages.NotAPlayer").replace("&", "§"));
				return false;
			}
		}
		return true;
	}
	
}
