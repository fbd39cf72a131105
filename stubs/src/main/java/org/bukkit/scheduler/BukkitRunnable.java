// Stands in for Bukkit's BukkitRunnable, a tick being 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(JavaPlugin plugin, long delay) {
        Bukkit.MAIN.schedule(this, delay * 50, TimeUnit.MILLISECONDS);
    }
}
