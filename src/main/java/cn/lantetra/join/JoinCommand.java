/*
 * Handles "/commandjoin reload" by rereading the config for senders with CommandJoin.admin or op;
 * any other argument shape gets the usage text.
 */
package cn.lantetra.join;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JoinCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.hasPermission("CommandJoin.admin") && !sender.isOp()) {
                sender.sendMessage("§c无权操作");
                return true;
            } else {
                Join.readConfig();
                sender.sendMessage("§a配置文件重载完毕");
            }
        } else {
            sender.sendMessage("§c用法: /CommandJoin reload");
        }
        // Returning true keeps Bukkit from printing its own usage message, since every branch has
        // already replied.
        return true;
    }
}
