// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionFlight extends Potion {
    public static final PotionFlight INSTANCE = new PotionFlight();

    private PotionFlight() {
        super(false, 0);
        setRegistryName("potioncore", "flight");
        func_76390_b("potion.potioncore.flight");
    }
}
