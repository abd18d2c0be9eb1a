// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionLaunch extends Potion {
    public static final PotionLaunch INSTANCE = new PotionLaunch();

    private PotionLaunch() {
        super(true, 0);
        setRegistryName("potioncore", "launch");
        func_76390_b("potion.potioncore.launch");
    }
}
