// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionMagicFocus extends Potion {
    public static final PotionMagicFocus INSTANCE = new PotionMagicFocus();

    private PotionMagicFocus() {
        super(false, 0);
        setRegistryName("potioncore", "magic_focus");
        func_76390_b("potion.potioncore.magic_focus");
    }
}
