// Stand-in for Bukkit's JavaPlugin: the plug-in's server, description, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private Path configFile;
    private FileConfiguration config;

    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = dataFolder.toPath().resolve("config.yml");
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    private InputStream bundledConfig() {
        return getClass().getClassLoader().getResourceAsStream("config.yml");
    }

    public void reloadConfig() {
        try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : InputStream.nullInputStream()) {
            // A malformed file makes SnakeYAML throw out of here; Bukkit logs the error and keeps
            // an empty configuration.
            config = new FileConfiguration(in, new FileConfiguration(bundledConfig(), null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(bundledConfig(), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
