// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionTeleportSurface extends Potion {
    public static final PotionTeleportSurface INSTANCE = new PotionTeleportSurface();

    private PotionTeleportSurface() {
        super(false, 0);
        setRegistryName("potioncore", "teleport_surface");
        func_76390_b("potion.potioncore.teleport_surface");
    }
}
