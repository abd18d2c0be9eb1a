// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.potion.PotionMagicEffect;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

/**
 * Every effect here is a bare PotionMagicEffect with no attribute modifiers or behaviour each
 * tick, unlike Wizardry, where for example frost slows the affected entity.
 */
public class WizardryPotions {
    public static final Potion arcane_jammer = potion("arcane_jammer", true, 0xcf4aa2);
    public static final Potion curse_of_enfeeblement = potion("curse_of_enfeeblement", true, 0x36000b);
    public static final Potion curse_of_soulbinding = potion("curse_of_soulbinding", true, 0x0f000f);
    public static final Potion curse_of_undeath = potion("curse_of_undeath", true, 0x685c00);
    public static final Potion decay = potion("decay", true, 0x3c006c);
    public static final Potion font_of_mana = potion("font_of_mana", false, 0xffe89b);
    public static final Potion frost = potion("frost", true, 0x38ddec);
    public static final Potion frost_step = potion("frost_step", false, 0xd8f5ff);
    public static final Potion ice_shroud = potion("ice_shroud", false, 0x52f1ff);
    public static final Potion mind_control = potion("mind_control", true, 0x8d4cf5);
    public static final Potion muffle = potion("muffle", false, 0x3f4c97);
    public static final Potion paralysis = potion("paralysis", true, 0xf3ff4f);
    public static final Potion static_aura = potion("static_aura", false, 0x0070ff);
    public static final Potion transience = potion("transience", false, 0xffe89b);
    public static final Potion ward = potion("ward", false, 0xc8b3ff);

    private static Potion potion(String name, boolean isBadEffect, int liquidColour) {
        Potion potion = new PotionMagicEffect(isBadEffect, liquidColour, new ResourceLocation(Wizardry.MODID, "textures/gui/potion_icons/" + name + ".png"));
        potion.setRegistryName(Wizardry.MODID, name);
        return potion.func_76390_b("potion." + Wizardry.MODID + ":" + name);
    }
}
