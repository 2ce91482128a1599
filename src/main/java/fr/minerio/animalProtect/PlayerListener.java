/*
 * Cancels damage that a player deals directly to chosen mobs, depending on the per-type flags that
 * Config sets. The handler checks the damaged entity in two passes: squid and villager for any
 * living target, then eleven cases for targets that are Animals. A type with no case, or whose
 * flag is false, leaves the event as earlier listeners left it, because the code only ever sets
 * cancellation to true.
 */
package fr.minerio.animalProtect;

import org.bukkit.entity.Animals;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerListener implements Listener {

    /**
     * HIGHEST runs after lower-priority listeners, so a cancel set here is not undone by them;
     * only MONITOR handlers see the event later.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerAttackAnimal(EntityDamageByEntityEvent event) {
        // Only a Player as the damager counts; damage from any other damager entity passes through
        // untouched.
        if (event.getDamager() instanceof Player) {
            if(event.getEntity() instanceof LivingEntity) {
                LivingEntity le = (LivingEntity) event.getEntity();

                // First pass, for any living target: a squid or villager is cancelled when its
                // flag is on. For example, with SQUID_PROTECTION true, a hit on a squid yields a
                // cancelled event.
                switch (le.getType()) {
                    case SQUID:
                        if(Config.SQUID_PROTECTION) {
                            event.setCancelled(true);
                        }
                        break;
                    case VILLAGER:
                        if(Config.VILLAGER_PROTECTION) {
                            event.setCancelled(true);
                        }
                        break;
                }

                // Second pass, only for Animals: each listed type maps to its own flag, such as
                // COW to COW_PROTECTION. When the flag is off, the event keeps whatever state the
                // first pass gave it.
                if (le instanceof Animals) {
                    switch (le.getType()) {
                        case SQUID:
                            if(Config.SQUID_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case VILLAGER:
                            if(Config.VILLAGER_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case SHEEP:
                            if(Config.SHEEP_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case PIG:
                            if(Config.PIG_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case HORSE:
                            if(Config.HORSE_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case COW:
                            if(Config.COW_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case CHICKEN:
                            if(Config.CHICKEN_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case RABBIT:
                            if(Config.RABBIT_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case MUSHROOM_COW:
                            if(Config.MUSHROOMCOW_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case WOLF:
                            if(Config.WOLF_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                        case OCELOT:
                            if(Config.OCELOT_PROTECTION) {
                                event.setCancelled(true);
                            }
                            break;
                    }
                }
            }




        }
    }
}
