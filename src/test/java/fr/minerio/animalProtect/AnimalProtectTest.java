/*
 * Runs the AnimalProtect plug-in inside the stub Server, and each test builds a fresh server in a
 * JUnit temporary folder, so config.yml is either absent or written by the test before the server
 * is built. Building the server enables the plug-in. Commands go through dispatchCommand with a
 * sender that appends each reply to messages. Hits go through attack, which gives true when the
 * damage event was left uncancelled.
 */
package fr.minerio.animalProtect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AnimalProtectTest {
    private static final String COW_OFF = "COW:\n  enable-protection: false\n";

    @TempDir
    File folder;

    private final List<String> messages = new ArrayList<>();

    private Path configFile() throws Exception {
        // Matches the folder the stub Server gives the plug-in, plugins/ plus the name from
        // plugin.yml, and creates it so a test can write the file before the server exists.
        return Files.createDirectories(folder.toPath().resolve("plugins/AnimalProtect")).resolve("config.yml");
    }

    @Test
    public void enableWritesTheBundledConfig() throws Exception {
        new Server(folder);
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(configFile()));
    }

    @Test
    public void anExistingConfigIsKeptAndItsFlagOffLetsThatHitThrough() throws Exception {
        Files.writeString(configFile(), COW_OFF);
        Server server = new Server(folder);
        assertEquals(COW_OFF, Files.readString(configFile()));
        assertTrue(server.attack(EntityType.COW));
    }

    @Test
    public void noOrAnUnknownArgumentShowsTheCommandList() throws Exception {
        Server server = new Server(folder);
        assertTrue(server.dispatchCommand(messages::add, "animalprotect"));
        server.dispatchCommand(messages::add, "animalprotect foo");
        String header = "§d- §d[AnimalProtect]  - §6v1.0 §7(by Minerio)";
        String rconfig = " §e/animalprotect rconfig (Reload the configuration file) .";
        assertEquals(List.of(header, rconfig, header, rconfig), messages);
        // help is not listed under commands in plugin.yml, so the server answers false without
        // calling the plug-in.
        assertFalse(server.dispatchCommand(messages::add, "help"));
    }

    @Test
    public void rconfigRereadsTheFileAndAnswersTheTranslatedMessage() throws Exception {
        Server server = new Server(folder);
        Files.writeString(configFile(), COW_OFF + "config-reloaded: '&aReloaded!'\n");
        server.dispatchCommand(messages::add, "animalprotect rconfig");
        // The &a written in the file comes back as the § colour code, behind the plug-in's prefix.
        assertEquals(List.of("§d[AnimalProtect] §aReloaded!"), messages);
        assertFalse(Config.COW_PROTECTION);
        assertTrue(Config.PIG_PROTECTION);
    }

    @Test
    public void aPlayersHitOnEachProtectedTypeIsCancelled() throws Exception {
        Server server = new Server(folder);
        for (EntityType type : EntityType.values()) {
            // Only a player victim takes the hit; every other type, SQUID and VILLAGER included,
            // is expected cancelled, and the type name labels any failure.
            assertEquals(type == EntityType.PLAYER, server.attack(type), type.name());
        }
    }

    @Test
    public void aHitByAnotherMobGoesThrough() throws Exception {
        // A WOLF hits a PIG: the victim is a protected type, but the damager is not a player, so
        // the event must stay uncancelled.
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(EntityType.WOLF.create(), EntityType.PIG.create());
        new Server(folder).getPluginManager().callEvent(event);
        assertFalse(event.isCancelled());
    }
}
