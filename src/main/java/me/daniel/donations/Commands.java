/*
 * Handles the plugin's two commands. /donate shows the configured "Donation Message" text.
 * /donations reloads the config, stores a new message, or prints a help list. All config reads and
 * writes go through the Main instance, so /donations set changes what /donate shows next, and
 * reload replaces it with what is on disk.
 */
package me.daniel.donations;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    /**
     * Plugin instance whose config holds the donation message and whose reload and save calls this
     * class uses.
     */
    Main plugin;

    public Commands (Main instance) {
        plugin = instance;
    }

    public boolean onCommand(final CommandSender sender, final Command command, final String commandLabel, final String[] args) {

        String message = plugin.getConfig().getString("Donation Message");
        StringBuilder builder = new StringBuilder();
        // Starts at index 1 to skip the subcommand word. For example, "/donations set Visit
        // &ashop" gives args ["set","Visit","&ashop"], so dmessage becomes "Visit &ashop " with a
        // trailing space. With one argument or none, dmessage is empty.
        for(int i = 1; i < args.length; i++) {
            builder.append(args[i] + " ");
        }
        String dmessage = builder.toString();



        // Branches on the label the sender typed, so one executor serves both commands.
        if (commandLabel.equalsIgnoreCase("donate")) {
            if (plugin.getConfig().getString("Donation Message") != null) {
                // '&' codes become Minecraft colour codes, so "&aShop" displays "Shop" in green.
                sender.sendMessage(ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&', message));
            }
            // getString returns null when the key is absent from the config.
            if (plugin.getConfig().getString("Donation Message") == null) {
                sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "Donation message not set");

            }
        }
        if (commandLabel.equalsIgnoreCase("donations")) {
            // A first argument other than reload or set matches neither branch, so the sender gets
            // no reply.
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (sender.hasPermission("donations.reload")) {
                        plugin.reloadConfig();
                        sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "Config reloaded");

                    }
                    if (!sender.hasPermission("donations.reload")) {
                        sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "You do not have permission to use that command");
                    }
                }
                if (args[0].equalsIgnoreCase("set")) {
                    if (sender.hasPermission("donations.set")) {
                        // Setting the key and then saving writes the message to config.yml, so a
                        // later reload keeps it.
                        plugin.getConfig().set("Donation Message", dmessage);
                        plugin.saveConfig();
                        sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "Donation message set to: " + ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&', dmessage));
                    }
                    if (!sender.hasPermission("donations.set")) {
                        sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "You do not have permission to use that command");
                    }
                }
            } else {
                sender.sendMessage(ChatColor.RED + "-------------------" + ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "Donations Help" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + "-------------------");
                sender.sendMessage(ChatColor.GREEN + "1. " + ChatColor.AQUA + "/donate");
                sender.sendMessage(ChatColor.YELLOW + "Displays donation info");
                sender.sendMessage(ChatColor.GREEN + "2. " + ChatColor.AQUA + "/donations reload");
                sender.sendMessage(ChatColor.YELLOW + "Reloads the plugin's config file");
                sender.sendMessage(ChatColor.GREEN + "3. " + ChatColor.AQUA + "/donations set <message>");
                sender.sendMessage(ChatColor.YELLOW + "Sets the donation message");
            }
        }
        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}
