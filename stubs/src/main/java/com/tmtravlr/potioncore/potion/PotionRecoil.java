// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionRecoil extends Potion {
    public static final PotionRecoil INSTANCE = new PotionRecoil();

    private PotionRecoil() {
        super(false, 0);
        setRegistryName("potioncore", "recoil");
        func_76390_b("potion.potioncore.recoil");
    }
}
