package pelmetra.arte_magicum.mod.registries;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;

import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.spells.system.AnaliseSpell;
import pelmetra.arte_magicum.mod.spells.system.AnaliseSurroundingSpell;

/**
 * The mod's spells, registered by the common proxy, and lookup of other mods' spells.
 */
public class ArteSpells {

    public static final Spell analise = new AnaliseSpell();
    public static final Spell analise_sur = new AnaliseSurroundingSpell();

    /** The registered spell, or Wizardry's none when no loaded mod has it. */
    public static Spell getSpell(String modid, String name) {
        Spell spell = Spell.registry.getValue(new ResourceLocation(modid, name));
        return spell != null ? spell : Spells.none;
    }
}
