/*
 * On join, schedules a delayed console run of the configured commands, for returning players only;
 * used when the AuthMe hook is off and no AuthMe plugin is found.
 */
package cn.lantetra.join;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class JoinEvent implements Listener {
    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {
        new BukkitRunnable() {
            public void run() {
                // The list is read when the task runs, not at join, so a reload during the Delay
                // window changes which commands run.
                if (Join.Commands.size() == 0) {
                    return;
                }
                
                // 如果玩家从未玩过这个服务器，不执行指令
                if (!event.getPlayer().hasPlayedBefore()) {
                    return;
                }

                // 控制台发送指令命令
                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                for (String command : Join.Commands) {
                    command = command.replace("[player]", event.getPlayer().getName());
                    Bukkit.dispatchCommand(console, command);
                }
            }
        }.runTaskLater(Join.instance, Join.Delay);
    }
}
