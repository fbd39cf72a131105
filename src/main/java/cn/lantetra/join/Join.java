/*
 * Plugin entry point that loads the config into shared static fields, which both login listeners
 * and the reload command read. On enable it stores the instance first, because readConfig and the
 * scheduled tasks use it, then registers the reload command and one of the two listeners.
 */
package cn.lantetra.join;

import java.util.ArrayList;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Join extends JavaPlugin
{
    public static Join instance;
    public static boolean Debug_Mode, AuthmeHook;
    public static int Delay;
    public static ArrayList<String> Commands = new ArrayList<String>();

    public void onEnable() {
        instance = this;
        readConfig();
        getCommand("commandjoin").setExecutor(new JoinCommand());
        // The listener is chosen only here, so a later reload that changes AuthmeHook has no
        // effect until the plugin is enabled again.
        if (AuthmeHook || Bukkit.getPluginManager().getPlugin("Authme") != null) {
            getServer().getPluginManager().registerEvents(new AuthmeLoginEvent(), this);
        } else {
            getServer().getPluginManager().registerEvents(new JoinEvent(), this);
        }
        new Metrics(this, 11234);
    }

    public static void readConfig() {
        instance.saveDefaultConfig();
        instance.reloadConfig();
        Commands.clear();
        Debug_Mode = instance.getConfig().getBoolean("Debug_Mode");
        AuthmeHook = instance.getConfig().getBoolean("AuthmeHook");
        Delay = instance.getConfig().getInt("Delay");
        for (String command : instance.getConfig().getStringList("Commands")) {
            Commands.add(command);
        }
        if (Debug_Mode) {
            System.out.println("以下为调试信息 (AuthmeHook, Delay, Commands):");
            System.out.println(AuthmeHook);
            System.out.println(Delay);
            System.out.println(Commands);
        }
    }
}
