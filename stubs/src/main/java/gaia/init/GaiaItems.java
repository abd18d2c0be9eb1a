// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.init;

import net.minecraft.item.Item;

public class GaiaItems {
    /** What Gaia's mobs hold for show. */
    public static final Item WEAPON_PROP = new Item().func_77625_d(1).func_77655_b("grimoireofgaia.weapon_prop").setRegistryName("grimoireofgaia", "weapon_prop");
}
