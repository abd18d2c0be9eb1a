// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionStepup extends Potion {
    public static final PotionStepup INSTANCE = new PotionStepup();

    private PotionStepup() {
        super(false, 0);
        setRegistryName("potioncore", "step_up");
        func_76390_b("potion.potioncore.step_up");
    }
}
