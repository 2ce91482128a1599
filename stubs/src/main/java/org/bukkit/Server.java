// Stand-in for a Minecraft server: loads the plug-in named by plugin.yml and runs a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = System.out::println;
    private final Map<String, Object> pluginYml;
    private final JavaPlugin plugin;

    public Server(File folder) throws Exception {
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            pluginYml = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new PluginDescriptionFile(pluginYml), new File(folder, "plugins/" + pluginYml.get("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        // Only exact names listed under commands in plugin.yml match here; Bukkit also matches
        // aliases and ignores case.
        if (!((Map<?, ?>) pluginYml.get("commands")).containsKey(words[0])) {
            return false;
        }
        // The plug-in's return value is dropped; Bukkit sends the command's plugin.yml usage, if
        // any, when it is false.
        plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public boolean attack(EntityType type) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(EntityType.PLAYER.create(), type.create());
        pluginManager.callEvent(event);
        return !event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String command = line.trim();
            Optional<EntityType> type = Arrays.stream(EntityType.values()).filter(t -> command.equalsIgnoreCase("attack " + t)).findAny();
            if (type.isPresent()) {
                System.out.println(server.attack(type.get()) ? "The hit went through." : "The hit was cancelled.");
            } else if (!server.dispatchCommand(server.console, command)) {
                System.out.println("Unknown command.");
            }
        }
        server.plugin.onDisable();
    }
}
