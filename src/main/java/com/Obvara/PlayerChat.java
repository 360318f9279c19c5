/*
 * Cancels a slash command when its start matches a configured command followed by a listed player
 * name, and tells the sender that messages are disabled. On each event it reads both the player
 * list and the command list straight from the plugin instance.
 */
package com.Obvara;

import com.stopmsg;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerChat implements Listener {
	stopmsg main;

	public PlayerChat(stopmsg instance) {
		this.main = instance;
	
	}

	@EventHandler
	public void onChat(PlayerCommandPreprocessEvent e) {
			if(e.getMessage().startsWith("/")){
				for (String p : main.getListPlayers()) {
					for(String Command : main.Commands){
						// Caseless prefix match: entry "/msg" with name "Bob" blocks "/msg Bob hi"
						// and also "/msg Bobby".
						if(e.getMessage().regionMatches(true, 0, Command + " " + p, 0, Command.length() + 1 + p.length())){
							e.getPlayer().sendMessage(main.getConfig().getString("Messages.DisableMessages").replace("&", "§"));
							e.setCancelled(true);
							// One match is enough, so the scan stops here.
							return;
						}
					}
				}
			}else{
				return;
			}
	}
	

}
