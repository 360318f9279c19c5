package com.Obvara;

import com.stopmsg;

import org.bukkit.entity.Player;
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
		Player sender = e.getPlayer();
			if(e.getMessage().startsWith("/")){
				for (String p : main.getListPlayers()) {
					for(String Command : main.Commands){
						// Plain prefix match: entry "/msg" with name "Bob" blocks "/msg Bob hi"
						// and also "/msg Bobby".
						if(e.getMessage().startsWith(Command + " " + p)){
							sender.sendMessage(main.getConfig().getString("Messages.DisableMessages").replace("&", "§"));
							// The loops keep going, so each matching pair sends the message again.
							e.setCancelled(true);
						}
					}
				}
			}else{
				return;
			}
	}
	

}
