/*
 * Plugin entry point. On enable it makes sure config.yml exists with its bundled defaults, logs a
 * banner, and registers a Commands executor for each of the two commands. On disable it only logs
 * a message.
 */
package me.daniel.donations;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    // Global Variables

    public static final Logger logger = Logger.getLogger("Minecraft");

    public void onEnable() {
        File config = new File(this.getDataFolder(), "config.yml");
        // saveDefaultConfig copies the config.yml bundled in the jar to the data folder when no
        // file exists there.
        if (!config.exists()) {
            this.saveDefaultConfig();
        }
        // With copyDefaults on, keys from the bundled defaults are added to the loaded config when
        // it is saved.
        this.getConfig().options().copyDefaults(true);
        this.saveDefaultConfig();
        // Enabling Plugin

        logger.info("[Donations] has been enabled!");
        logger.info("---------------------------------------------------------------");
        logger.info("[Donations] Custom made by Example Maker");
        logger.info("[Donations] www.channel.example/ExampleMaker");
        logger.info("[Donations] Server IP: play.server.example");
        logger.info("---------------------------------------------------------------");

        // Both command names must be declared in plugin.yml for getCommand to find them.
        getCommand("donate").setExecutor(new Commands(this));
        getCommand("donations").setExecutor(new Commands(this));

    }

    public void onDisable() {
        // Disabling plugin
        logger.info("[Donations] has been disabled!");
    }

}
