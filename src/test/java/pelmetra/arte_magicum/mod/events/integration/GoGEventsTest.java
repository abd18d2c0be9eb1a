/*
 * Checks that a Gaia anubis or dryad joining a server world is swapped for the mod's spellcasting
 * anubis or dryad, and that no swap happens once grimoireofgaia is removed from the Loader or when
 * the mob joins the client world. Each test starts its own game, but the Loader's mod list is
 * shared by every test, so the After method puts grimoireofgaia back.
 */
package pelmetra.arte_magicum.mod.events.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import electroblob.wizardry.spell.Spell;
import example.Example;
import gaia.entity.monster.EntityGaiaAnubis;
import gaia.entity.monster.EntityGaiaDryad;
import gaia.init.GaiaItems;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;

/** Gaia's anubis and dryad joining the world, replaced by the spellcasting versions while grimoireofgaia is loaded. */
public class GoGEventsTest {

    /**
     * Runs even when an assertion fails, so a test that removed grimoireofgaia cannot leave later
     * tests without it.
     */
    @After
    public void loadGaiaAgain() {
        Loader.addMod("grimoireofgaia");
    }

    private static EntityLiving join(World world, EntityLiving mob) {
        // The 5.0 and 7.0 given here are the values the test later reads back from the
        // replacement, which shows the position is carried over.
        mob.func_70107_b(5.0D, 64.0D, 7.0D);
        world.func_72838_d(mob);
        return mob;
    }

    /**
     * Expects exactly two entities, the given one and one other. The list's text is the assertion
     * message, so an unexpected extra entity shows up by name.
     */
    private static Entity onlyOther(World world, Entity than) {
        List<Entity> entities = world.field_72996_f;
        assertEquals(entities.toString(), 2, entities.size());
        return entities.get(0) == than ? entities.get(1) : entities.get(0);
    }

    @Test
    public void anubisAndDryadAreReplacedBySpellcastersThatCastAtTheirTarget() {
        Example game = Example.start("Player");
        EntityLiving anubis = join(game.world, new EntityGaiaAnubis(game.world));
        game.tick(1);
        // One tick is enough for the original anubis to be flagged and for its replacement to be
        // in the world.
        assertTrue(anubis.field_70128_L);
        EntityAnubisSpellcaster caster = (EntityAnubisSpellcaster) onlyOther(game.world, game.player);
        assertEquals(5.0D, caster.field_70165_t, 0.0D);
        assertEquals(7.0D, caster.field_70161_v, 0.0D);
        assertSame(GaiaItems.WEAPON_PROP, caster.func_184614_ca().func_77973_b());

        // After the caster targets the player and 30 ticks pass, at least one of its spells must
        // list it among that spell's casters.
        caster.func_70624_b(game.player);
        game.tick(30);
        int casts = 0;
        for (Spell spell : caster.getSpells()) casts += spell.casters().contains(caster) ? 1 : 0;
        assertTrue(casts > 0);

        // The caster is removed and ticked away first, so onlyOther again sees only the player and
        // the dryad's replacement.
        caster.func_70106_y();
        game.tick(1);
        join(game.world, new EntityGaiaDryad(game.world));
        game.tick(1);
        assertTrue(onlyOther(game.world, game.player) instanceof EntitySpellDryad);
    }

    @Test
    public void nothingIsReplacedWithoutGaiaOrOnTheClient() {
        Example game = Example.start("Player");
        // Removed after start, so the game is running when the anubis joins; it stays in the world
        // unflagged.
        Loader.removeMod("grimoireofgaia");
        EntityLiving anubis = join(game.world, new EntityGaiaAnubis(game.world));
        game.tick(1);
        assertSame(anubis, onlyOther(game.world, game.player));
        assertFalse(anubis.field_70128_L);

        Loader.addMod("grimoireofgaia");
        // The dryad joins the client world and only that world is ticked; its entity list is then
        // expected to be empty, with no replacement added.
        World client = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        join(client, new EntityGaiaDryad(client));
        client.func_72835_b();
        assertTrue(client.field_72996_f.isEmpty());
    }
}
