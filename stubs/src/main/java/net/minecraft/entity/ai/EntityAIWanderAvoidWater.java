// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Movement and looking are the engine's; this task never starts here. */
public class EntityAIWanderAvoidWater extends EntityAIWander {
    public EntityAIWanderAvoidWater(EntityCreature creatureIn, double speedIn) {
        super(creatureIn, speedIn);
    }
}
