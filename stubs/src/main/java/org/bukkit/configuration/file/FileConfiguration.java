// Stand-in for the Bukkit API: the values of a plugin's config.yml, kept as a map.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object> {

    public FileConfiguration options() {
        return this;
    }

    /**
     * Ignores value; Bukkit copies defaults when saving.
     */
    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public void set(String path, Object value) {
        put(path, value);
    }
}
