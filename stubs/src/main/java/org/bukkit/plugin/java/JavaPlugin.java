// Stands in for Bukkit's JavaPlugin: commands and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public String name;
    private Config config;

    public abstract void onEnable();

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    /**
     * Any name gets a fresh Command, replacing an earlier one, whereas Bukkit gives null for a
     * command not declared in plugin.yml.
     */
    public Command getCommand(String name) {
        Command command = new Command();
        Bukkit.commands.put(name.toLowerCase(), command);
        return command;
    }

    private File configFile() {
        return new File("plugins/" + name, "config.yml");
    }

    public void saveDefaultConfig() {
        File file = configFile();
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void reloadConfig() {
        try (InputStream in = new FileInputStream(configFile())) {
            config = new Yaml().loadAs(in, Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Null until reloadConfig runs, whereas Bukkit loads the file on first call.
     */
    public Config getConfig() {
        return config;
    }

    // A missing key reads as false, 0 or an empty list.
    public static class Config extends HashMap<String, Object> {
        public boolean getBoolean(String key) {
            return Boolean.TRUE.equals(get(key));
        }

        public int getInt(String key) {
            Object value = get(key);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @SuppressWarnings("unchecked")
        public List<String> getStringList(String key) {
            return (List<String>) getOrDefault(key, new ArrayList<String>());
        }
    }
}
