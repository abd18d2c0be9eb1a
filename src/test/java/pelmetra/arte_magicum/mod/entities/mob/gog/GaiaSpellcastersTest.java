/*
 * Builds each Gaia spellcaster without spawning it, sets its value with func_70606_j, and reads
 * the spell list it offers, checking the exact lists just above and below each boundary. The lists
 * grow by appending, so earlier spells keep their positions.
 */
package pelmetra.arte_magicum.mod.entities.mob.gog;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import electroblob.wizardry.registry.Spells;
import example.Example;

/** The spells the Gaia spellcasters choose from: the anubis by its health, the dryad by its age and health. */
public class GaiaSpellcastersTest {

    @Test
    public void anubisAddsDarkerSpellsAsItsHealthFalls() {
        Example game = Example.start("Player");
        EntityAnubisSpellcaster anubis = new EntityAnubisSpellcaster(game.world);
        anubis.func_70606_j(20.0F);
        // Darkness orb appears twice, so the list at 20 holds four entries.
        assertEquals(Arrays.asList(Spells.summon_skeleton, Spells.summon_zombie, Spells.darkness_orb, Spells.darkness_orb), anubis.getSpells());
        anubis.func_70606_j(19.9F);
        assertEquals(Arrays.asList(Spells.summon_skeleton, Spells.summon_zombie, Spells.darkness_orb, Spells.darkness_orb,
                Spells.life_drain, Spells.wither), anubis.getSpells());
        // At 15.0 the list still has six entries; the seventh, wither skull, comes only below 15.
        anubis.func_70606_j(15.0F);
        assertEquals(6, anubis.getSpells().size());
        anubis.func_70606_j(14.9F);
        assertEquals(Spells.wither_skull, anubis.getSpells().get(6));
    }

    @Test
    public void dryadChoosesByAgeThenByHealth() {
        Example game = Example.start("Player");
        EntitySpellDryad dryad = new EntitySpellDryad(game.world);
        dryad.func_70606_j(12.0F);
        assertEquals(Arrays.asList(Spells.whirlwind, Spells.growth_aura, Spells.snare), dryad.getSpells());
        dryad.func_70606_j(11.9F);
        assertEquals(Arrays.asList(Spells.whirlwind, Spells.growth_aura, Spells.snare, Spells.shockwave, Spells.forests_curse), dryad.getSpells());
        // As a child the dryad offers the child list even at 11.9, so age is checked before
        // health.
        dryad.setChild(true);
        assertEquals(Arrays.asList(Spells.whirlwind, Spells.growth_aura, Spells.bubble), dryad.getSpells());
    }
}
