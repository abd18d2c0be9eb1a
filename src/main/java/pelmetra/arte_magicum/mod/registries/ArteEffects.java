/*
 * Holds the three race effects as single instances made at class load, each with a translation key
 * and a registry name in the mod's namespace; CommonProxy.preInit registers them with Forge.
 */
package pelmetra.arte_magicum.mod.registries;

import net.minecraft.potion.Potion;

import pelmetra.arte_magicum.ArteMagicum;
import pelmetra.arte_magicum.mod.potions.AngelicRacePotion;
import pelmetra.arte_magicum.mod.potions.DemonRacePotion;
import pelmetra.arte_magicum.mod.potions.SpiritRacePotion;

/**
 * The race effects, registered by the common proxy.
 */
public class ArteEffects {

    /**
     * Each key is effect. plus the registry path, e.g. effect.angelic_race and
     * arte_magicum:angelic_race.
     */
    public static final Potion angelic_race = new AngelicRacePotion().func_76390_b("effect.angelic_race").setRegistryName(ArteMagicum.MODID, "angelic_race");
    public static final Potion demon_race = new DemonRacePotion().func_76390_b("effect.demon_race").setRegistryName(ArteMagicum.MODID, "demon_race");
    public static final Potion spirit_race = new SpiritRacePotion().func_76390_b("effect.spirit_race").setRegistryName(ArteMagicum.MODID, "spirit_race");
}
