// Stands in for AuthMe's LoginEvent.
package fr.xephi.authme.events;

import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * AuthMe's LoginEvent is no PlayerJoinEvent.
 */
public class LoginEvent extends PlayerJoinEvent {
    public LoginEvent(CommandSender player) {
        super(player);
    }
}
