// Stand-in for the Bukkit API: colour codes of Minecraft chat.
package org.bukkit;

public class ChatColor {

    public static final String AQUA = "\u00a7b";
    public static final String DARK_GRAY = "\u00a78";
    public static final String DARK_RED = "\u00a74";
    public static final String GREEN = "\u00a7a";
    public static final String RED = "\u00a7c";
    public static final String WHITE = "\u00a7f";
    public static final String YELLOW = "\u00a7e";

    public static String translateAlternateColorCodes(char alt, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == alt && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
                // Unlike Bukkit, this stub leaves the case of the following code letter unchanged.
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
