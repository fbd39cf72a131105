// Stands in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerJoinEvent {
    private final CommandSender player;

    public PlayerJoinEvent(CommandSender player) {
        this.player = player;
    }

    /**
     * Bukkit returns a Player here.
     */
    public CommandSender getPlayer() {
        return player;
    }
}
