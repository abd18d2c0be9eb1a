// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionTeleportSpawn extends Potion {
    public static final PotionTeleportSpawn INSTANCE = new PotionTeleportSpawn();

    private PotionTeleportSpawn() {
        super(false, 0);
        setRegistryName("potioncore", "teleport_spawn");
        func_76390_b("potion.potioncore.teleport_spawn");
    }
}
