/*
 * Loads the plugin through the stub server into a temporary folder and runs its commands, with the
 * test itself as the sender: replies collect in said, and every permission check returns allowed.
 */
package me.daniel.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest implements CommandSender {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    JavaPlugin plugin;
    String said;
    boolean allowed = true;

    public void sendMessage(String message) {
        said += message + "\n";
    }

    public boolean hasPermission(String permission) {
        return allowed;
    }

    String run(String line) {
        // Cleared first so that earlier replies, or the field's initial null, don't lead the
        // result.
        said = "";
        plugin.dispatch(this, line);
        return said;
    }

    @Test
    public void runsTheCommands() throws Exception {
        plugin = JavaPlugin.load(folder.getRoot());
        Path config = folder.getRoot().toPath().resolve("Donations/config.yml");
        assertEquals("\u00a7f\u00a7aSupport the server at \u00a7bshop.example\n", run("donate"));
        // The reply shows & codes turned into §, while config.yml keeps the raw & text.
        assertTrue(run("donations set &6Thanks all").endsWith("\u00a76Thanks all \n"));
        assertTrue(Files.readString(config).contains("&6Thanks all"));
        // Emptied while permission is denied, so the refused reload keeps the cached message, and
        // only the permitted reload reads the empty file.
        Files.writeString(config, "");
        allowed = false;
        assertTrue(run("donations set hi").contains("You do not have"));
        assertTrue(run("donations reload").contains("You do not have"));
        assertEquals("\u00a7f\u00a76Thanks all \n", run("donate"));
        allowed = true;
        assertTrue(run("donations reload").contains("Config reloaded"));
        assertTrue(run("donate").contains("Donation message not set"));
        assertTrue(run("donations").contains("Donations Help"));
    }
}
