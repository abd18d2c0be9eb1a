// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Movement and looking are the engine's; this task never starts here. */
public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entityIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
