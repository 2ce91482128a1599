// Stand-in for Bukkit's FileConfiguration: a YAML file read with SnakeYAML, with defaults to fall back on.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;
    private final FileConfiguration defaults;
    private boolean copyDefaults;

    public FileConfiguration(InputStream in, FileConfiguration defaults) {
        this.root = new Yaml().load(in);
        this.defaults = defaults;
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        // Defaults are used only after copyDefaults(true); Bukkit's get falls back to them either
        // way.
        return value == null && copyDefaults ? defaults.get(path) : value;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }
}
