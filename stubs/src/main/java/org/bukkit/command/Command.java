// Stand-in for the Bukkit API: a command the plugin declares in plugin.yml.
package org.bukkit.command;

public class Command {

    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
