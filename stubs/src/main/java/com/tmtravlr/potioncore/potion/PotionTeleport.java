// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionTeleport extends Potion {
    public static final PotionTeleport INSTANCE = new PotionTeleport();

    private PotionTeleport() {
        super(false, 0);
        setRegistryName("potioncore", "teleport");
        func_76390_b("potion.potioncore.teleport");
    }
}
