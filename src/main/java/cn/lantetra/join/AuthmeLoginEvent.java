/*
 * After an AuthMe login, schedules a delayed task that runs every configured command from the
 * console with the player's name filled in; Join picks this listener or the plain join listener
 * once at enable.
 */
package cn.lantetra.join;

import fr.xephi.authme.events.LoginEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class AuthmeLoginEvent implements Listener {
    @EventHandler
    public void onAuth(LoginEvent event) {
        new BukkitRunnable() {
            public void run() {
                if (Join.Commands.size() == 0) {
                    return;
                }

                // 控制台发送指令命令
                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                for (String command : Join.Commands) {
                    // Each "[player]" becomes the login name, so "give [player] apple 1" becomes
                    // "give Steve apple 1".
                    command = command.replace("[player]", event.getPlayer().getName());
                    Bukkit.dispatchCommand(console, command);
                }
            }
        }.runTaskLater(Join.instance, Join.Delay);
    }
}
