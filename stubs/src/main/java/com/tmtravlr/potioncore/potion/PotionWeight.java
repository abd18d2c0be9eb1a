// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionWeight extends Potion {
    public static final PotionWeight INSTANCE = new PotionWeight();

    private PotionWeight() {
        super(true, 0);
        setRegistryName("potioncore", "weight");
        func_76390_b("potion.potioncore.weight");
    }
}
