/*
 * Loads the plugin's settings into static fields that PlayerListener reads on each hit and that
 * AnimalProtect uses for its reload reply. initConfig runs once at enable and again on each
 * rconfig, overwriting every field, so changes apply to the next event without registering
 * anything again.
 */
package fr.minerio.animalProtect;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {
    public static boolean PIG_PROTECTION;
    public static boolean COW_PROTECTION;
    public static boolean SHEEP_PROTECTION;
    public static boolean CHICKEN_PROTECTION;
    public static boolean RABBIT_PROTECTION;
    public static boolean OCELOT_PROTECTION;
    public static boolean HORSE_PROTECTION;
    public static boolean WOLF_PROTECTION;
    public static boolean MUSHROOMCOW_PROTECTION;
    public static boolean SQUID_PROTECTION;
    public static boolean VILLAGER_PROTECTION;

    public static String CONFIG_RELOADED;

    private AnimalProtect instance;
    private FileConfiguration config;

    public Config(AnimalProtect instance) {
        this.instance = instance;
    }

    public void initConfig() {
        this.config = instance.getConfig();

        // Lets values from the bundled config.yml answer for keys absent from the file, then
        // writes that bundled file out if none exists yet.
        this.config.options().copyDefaults(true);
        this.instance.saveDefaultConfig();

        // A section missing from the file falls back to the bundled default.
        PIG_PROTECTION = this.config.getBoolean("PIG.enable-protection");
        COW_PROTECTION = this.config.getBoolean("COW.enable-protection");
        SHEEP_PROTECTION = this.config.getBoolean("SHEEP.enable-protection");
        CHICKEN_PROTECTION = this.config.getBoolean("CHICKEN.enable-protection");
        RABBIT_PROTECTION = this.config.getBoolean("RABBIT.enable-protection");
        OCELOT_PROTECTION = this.config.getBoolean("OCELOT.enable-protection");
        HORSE_PROTECTION = this.config.getBoolean("HORSE.enable-protection");
        WOLF_PROTECTION = this.config.getBoolean("WOLF.enable-protection");
        MUSHROOMCOW_PROTECTION = this.config.getBoolean("MUSHROOM-COW.enable-protection");
        VILLAGER_PROTECTION = this.config.getBoolean("VILLAGER.enable-protection");
        SQUID_PROTECTION = this.config.getBoolean("SQUID.enable-protection");

        // Turns '&' colour codes into section-sign codes, so "&aReloaded" becomes "§aReloaded".
        CONFIG_RELOADED = ChatColor.translateAlternateColorCodes('&', this.config.getString("config-reloaded"));

        // Strips the pink code from TAG, so the console shows "[AnimalProtect] Config initialized
        // !".
        instance.getServer().getConsoleSender().sendMessage(AnimalProtect.TAG.replace("§d", "") + "Config initialized !");

    }
}
