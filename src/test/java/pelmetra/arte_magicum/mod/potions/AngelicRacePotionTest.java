/*
 * Checks the angelic race effect's client-side sparkles. The client's copy of an angelic player is
 * given the effect for 8 ticks, and with the option on it spawns four particles with fixed
 * colours, age and bounds. A spirit, or the option turned off, gives none. The option is a global
 * field, so the After method restores the value captured when the instance was built.
 */
package pelmetra.arte_magicum.mod.potions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.Particle;
import net.minecraft.potion.PotionEffect;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.registries.ArteEffects;

/** The angelic race effect's ticks: sparkles around an angelic player, seen on the client. */
public class AngelicRacePotionTest {

    /**
     * Captured before any test turns the option off, so restore can put it back.
     */
    private final boolean particles = ArteConfig.tweaks.angelics_particles;

    @After
    public void restore() {
        ArteConfig.tweaks.angelics_particles = particles;
    }

    /** The client's copy of the player gets the effect for 8 ticks, as the effect packet gives it, and lives them. */
    private static List<Particle> sparklesOver8Ticks(Example game, String race) {
        // The race is read before it is set. The server player is given the effect and the game
        // ticks, then the client copy gets the same effect and is updated 8 times by hand.
        Races.getRace(game.player);
        Races.setRace(game.player, race);
        game.player.func_70690_d(new PotionEffect(ArteEffects.angelic_race, 8, 0));
        game.tick(8);
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;
        client.func_70690_d(new PotionEffect(ArteEffects.angelic_race, 8, 0));
        for (int i = 0; i < 8; i++) client.func_70030_z();
        return Minecraft.func_71410_x().field_71452_i.getParticles();
    }

    @Test
    public void anAngelicSparklesEveryFourthTick() {
        Example game = Example.start("Player");
        List<Particle> sparkles = sparklesOver8Ticks(game, "angelic");
        // Four particles in 8 updates is one on every second update of the client copy. The first
        // two particles have different colours.
        assertEquals(4, sparkles.size());
        assertArrayEquals(new float[] {0.8F, 1.0F, 0.5F}, sparkles.get(0).getColor(), 0.0F);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, sparkles.get(1).getColor(), 0.0F);
        for (Particle sparkle : sparkles) {
            assertEquals(15, sparkle.getMaxAge());
            // Each sparkle lies within 1.5 of 0.5 on x and z, and between 64.12 and 65.37 on y,
            // with 0.001 of slack for float rounding.
            assertTrue(Math.abs(sparkle.getPosX() - 0.5) <= 1.5 && Math.abs(sparkle.getPosZ() - 0.5) <= 1.5);
            assertTrue(sparkle.getPosY() >= 64.12 - 0.001 && sparkle.getPosY() <= 65.37 + 0.001);
        }
    }

    @Test
    public void noSparklesForOtherRacesOrWithTheOptionOff() {
        // Each case calls Example.start again before casting. Only the race, or the option,
        // differs from the angelic test.
        assertEquals(0, sparklesOver8Ticks(Example.start("Player"), "spirit").size());
        ArteConfig.tweaks.angelics_particles = false;
        assertEquals(0, sparklesOver8Ticks(Example.start("Player"), "angelic").size());
    }
}
