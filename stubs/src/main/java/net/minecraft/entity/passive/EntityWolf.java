// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 0.85F);
    }

    public boolean func_70919_bu() {
        return false;
    }

    public float func_70920_v() {
        return (float) Math.PI / 5F;
    }

    public boolean func_70921_u() {
        return false;
    }

    public float func_70915_j(float partialTicks) {
        return 1.0F;
    }
}
