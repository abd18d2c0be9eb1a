// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.potion;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

/** A potion effect of Wizardry's kind; its icon is only drawn, so it is not kept. */
public class PotionMagicEffect extends Potion {
    public PotionMagicEffect(boolean isBadEffect, int liquidColour, ResourceLocation icon) {
        super(isBadEffect, liquidColour);
    }
}
