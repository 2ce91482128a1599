// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(Map<String, Object> yaml) {
        this.yaml = yaml;
    }

    public String getVersion() {
        return yaml.get("version").toString();
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        // Reads only authors, null if absent; Bukkit also merges author.
        return (List<String>) yaml.get("authors");
    }
}
