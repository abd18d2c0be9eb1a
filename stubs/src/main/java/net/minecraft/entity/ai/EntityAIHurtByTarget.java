// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Takes whoever last hurt the creature as its attack target. */
public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityCreature creature;

    public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
        this.creature = creatureIn;
    }

    @Override
    public boolean func_75250_a() {
        return creature.func_70643_av() != null && creature.func_70643_av() != creature.func_70638_az();
    }

    @Override
    public void func_75249_e() {
        creature.func_70624_b(creature.func_70643_av());
    }
}
