/*
 * Starts the plugin by loading settings through Config and only then registering PlayerListener,
 * so the protection flags are set before any damage event reaches the listener. It also handles
 * the animalprotect command, whose rconfig argument rereads the file and refreshes those shared
 * flags.
 */
package fr.minerio.animalProtect;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AnimalProtect extends JavaPlugin{

    public static final String TAG = "§d[AnimalProtect] ";
    public Config config;

    @Override
    public void onEnable() {
        this.config = new Config(this);
        this.config.initConfig();

        PluginManager pm = this.getServer().getPluginManager();

        pm.registerEvents(new PlayerListener(), this);
    }
    @Override
    public void onDisable() {}

    @Override public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("animalprotect")) {
            if(args.length == 0) {
                showCommands(sender);
                return true;
            }

            if(args[0].equalsIgnoreCase("rconfig")) {
                // Rereads the file from disk first, because initConfig alone would reuse the
                // values already held in memory.
                this.reloadConfig();
                this.config.initConfig();
                sender.sendMessage(TAG + Config.CONFIG_RELOADED);
            } else {
                showCommands(sender);
            }

        }
        // Returns true in every case, so the server never prints the command's usage text.
        return true;
    }

    private void showCommands(CommandSender sender) {
        sender.sendMessage("§d- " + TAG + " - §6v" + this.getDescription().getVersion() + " §7(by " + this.getDescription().getAuthors().get(0).replace('[',' ').replace(']',' ') + ")");
        sender.sendMessage(" §e/animalprotect rconfig (Reload the configuration file) .");
    }
}
