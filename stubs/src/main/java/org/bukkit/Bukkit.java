// Stands in for the Bukkit server: loads the plug-in, plays console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import fr.xephi.authme.events.LoginEvent;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static final ScheduledExecutorService MAIN = Executors.newSingleThreadScheduledExecutor();
    public static final Map<String, Command> commands = new HashMap<>();
    private static final Bukkit server = new Bukkit();
    private static final ConsoleCommandSender console = () -> "CONSOLE";
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Set<String> seen = new HashSet<>();
    private static JavaPlugin plugin;

    public static Bukkit getServer() {
        return server;
    }

    public static Bukkit getPluginManager() {
        return server;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public JavaPlugin getPlugin(String name) {
        return plugin.name.equals(name) ? plugin : null;
    }

    /**
     * The plugin argument is ignored, where Bukkit records it as the listeners' owner.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            System.out.println(sender.getName() + " issued server command: /" + line);
            return false;
        }
        // No permission check, and a false result sends nothing, unlike Bukkit's PluginCommand,
        // which tests the command's permission and sends its usage message when the executor
        // returns false.
        return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private static void play(String line) throws Exception {
        String[] words = line.split(" ", 3);
        if (words[0].equals("join") || words[0].equals("login")) {
            boolean before = !seen.add(words[1]);
            CommandSender player = new CommandSender() {
                public String getName() {
                    return words[1];
                }

                public boolean hasPlayedBefore() {
                    return before;
                }
            };
            Object event = words[0].equals("join") ? new PlayerJoinEvent(player) : new LoginEvent(player);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(listener, event);
                    }
                }
            }
        } else if (words[0].equals("as")) {
            dispatchCommand(() -> words[1], words[2]);
        } else {
            dispatchCommand(console, line);
        }
    }

    public static void main(String[] args) throws Exception {
        try {
            Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
            plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
            plugin.name = (String) yml.get("name");
            MAIN.submit(plugin::onEnable).get();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
                String current = line;
                MAIN.submit(() -> {
                    play(current);
                    return null;
                }).get();
            }
        } finally {
            // Waiting tasks still run.
            MAIN.shutdown();
        }
    }
}
