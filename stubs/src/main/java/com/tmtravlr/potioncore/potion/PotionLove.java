// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionLove extends Potion {
    public static final PotionLove INSTANCE = new PotionLove();

    private PotionLove() {
        super(false, 0);
        setRegistryName("potioncore", "love");
        func_76390_b("potion.potioncore.love");
    }
}
