// Stand-in for Bukkit's EntityType: the types the plug-in names, each with the interface its entities have.
package org.bukkit.entity;

import java.lang.reflect.Proxy;

public enum EntityType {
    PLAYER(Player.class), PIG(Animals.class), COW(Animals.class), SHEEP(Animals.class), CHICKEN(Animals.class),
    RABBIT(Animals.class), OCELOT(Animals.class), HORSE(Animals.class), WOLF(Animals.class),
    MUSHROOM_COW(Animals.class), SQUID(LivingEntity.class), VILLAGER(LivingEntity.class);

    private final Class<? extends Entity> kind;

    EntityType(Class<? extends Entity> kind) {
        this.kind = kind;
    }

    public Entity create() {
        return (Entity) Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, (proxy, method, args) -> this);
    }
}
