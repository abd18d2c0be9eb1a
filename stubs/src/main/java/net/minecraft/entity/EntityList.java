// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The registered entity kinds: key and name by class, and building one by its key. */
public class EntityList {
    private static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<>();
    private static final Map<Class<? extends Entity>, String> NAMES = new HashMap<>();
    private static final Map<ResourceLocation, Class<? extends Entity>> CLASSES = new HashMap<>();

    static {
        // Only these six classes are registered here; any other class has a null key and name.
        addMapping(EntityItem.class, new ResourceLocation("item"), "Item");
        addMapping(EntityLightningBolt.class, new ResourceLocation("lightning_bolt"), "LightningBolt");
        addMapping(EntityZombie.class, new ResourceLocation("zombie"), "Zombie");
        addMapping(EntitySlime.class, new ResourceLocation("slime"), "Slime");
        addMapping(EntityWolf.class, new ResourceLocation("wolf"), "Wolf");
        addMapping(EntityVillager.class, new ResourceLocation("villager"), "Villager");
    }

    public static void addMapping(Class<? extends Entity> entityClass, ResourceLocation key, String name) {
        KEYS.put(entityClass, key);
        NAMES.put(entityClass, name);
        CLASSES.put(key, entityClass);
    }

    @Nullable
    public static ResourceLocation func_191306_a(Class<? extends Entity> entityClass) {
        return KEYS.get(entityClass);
    }

    @Nullable
    public static String func_75621_b(Entity entity) {
        // Walks up superclasses, so an unregistered subclass gets its parent's name; the game
        // looks up the exact class.
        for (Class<?> c = entity.getClass(); c != Entity.class; c = c.getSuperclass())
            if (NAMES.containsKey(c)) return NAMES.get(c);
        return null;
    }

    @Nullable
    public static Entity func_188429_b(ResourceLocation key, World world) {
        Class<? extends Entity> entityClass = CLASSES.get(key);
        if (entityClass == null) return null;
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't build " + key, e);
        }
    }
}
