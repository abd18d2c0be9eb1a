// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.enchantment.Enchantment;

public class WizardryEnchantments {
    public static final Enchantment magic_protection = new Enchantment("magic_protection", 4).setRegistryName(Wizardry.MODID, "magic_protection");
}
