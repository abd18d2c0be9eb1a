// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionDisorganization extends Potion {
    public static final PotionDisorganization INSTANCE = new PotionDisorganization();

    private PotionDisorganization() {
        super(true, 0);
        setRegistryName("potioncore", "disorganization");
        func_76390_b("potion.potioncore.disorganization");
    }
}
