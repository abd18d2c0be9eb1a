// Stand-in for Potion Core (1.12.2): only what arte_magicum and the other stand-ins call.
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionPerplexity extends Potion {
    public static final PotionPerplexity INSTANCE = new PotionPerplexity();

    private PotionPerplexity() {
        super(true, 0);
        setRegistryName("potioncore", "perplexity");
        func_76390_b("potion.potioncore.perplexity");
    }
}
