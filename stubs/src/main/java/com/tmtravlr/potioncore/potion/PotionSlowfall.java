// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionSlowfall extends Potion {
    public static final PotionSlowfall INSTANCE = new PotionSlowfall();

    private PotionSlowfall() {
        super(false, 0);
        setRegistryName("potioncore", "slowfall");
        func_76390_b("potion.potioncore.slowfall");
    }
}
