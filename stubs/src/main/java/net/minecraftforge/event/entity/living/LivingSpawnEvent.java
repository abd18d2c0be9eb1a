// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;

public class LivingSpawnEvent extends LivingEvent {
    public LivingSpawnEvent(EntityLiving entity) {
        super(entity);
    }

    /** Posted by the despawn check that a living update of an EntityLiving runs each tick. */
    public static class AllowDespawn extends LivingSpawnEvent {
        public AllowDespawn(EntityLiving entity) {
            super(entity);
        }
    }

    /** Posted when a natural spawn or a spawner readies a new entity. */
    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(EntityLiving entity) {
            super(entity);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
