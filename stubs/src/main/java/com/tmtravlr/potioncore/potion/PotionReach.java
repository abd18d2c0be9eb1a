// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionReach extends Potion {
    public static final PotionReach INSTANCE = new PotionReach();

    private PotionReach() {
        super(false, 0);
        setRegistryName("potioncore", "reach");
        func_76390_b("potion.potioncore.reach");
    }
}
