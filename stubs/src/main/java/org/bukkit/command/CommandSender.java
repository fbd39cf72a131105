// Stands in for Bukkit's CommandSender: the console or a player.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    default boolean isOp() {
        return this instanceof ConsoleCommandSender;
    }

    // An undeclared permission is the operators'.
    default boolean hasPermission(String permission) {
        return isOp();
    }

    default boolean hasPlayedBefore() {
        return false;
    }

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
