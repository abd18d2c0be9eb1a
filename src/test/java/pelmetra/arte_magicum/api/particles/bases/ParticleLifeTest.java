/*
 * Casts fireball through a post-cast event and follows the particles it makes, tick by tick,
 * through the client's particle manager. The manager is emptied first, so the list holds only what
 * the cast made: the magic circle first, then the glows. Each glow's starting position and scale
 * are recorded, the manager is ticked 21 times, and the values are compared with the expected
 * curves. Fifty more ticks must then leave the manager empty.
 */
package pelmetra.arte_magicum.api.particles.bases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.SpellModifiers;
import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraftforge.common.MinecraftForge;
import pelmetra.arte_magicum.api.utils.magic_lib.MagicColors;
import pelmetra.arte_magicum.mod.ArteConfig;

/** The particles of a cast age, scale, fade, change tint and die over their life span. */
public class ParticleLifeTest {

    @Test
    public void castParticlesLiveOutTheirSpan() {
        Example.start("Player");
        ParticleManager manager = Minecraft.func_71410_x().field_71452_i;
        manager.getParticles().clear();
        MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.WAND, Spells.fireball,
                Minecraft.func_71410_x().field_71439_g, new SpellModifiers()));
        List<Particle> made = new ArrayList<>(manager.getParticles());
        // The test relies on the circle being the first particle added; everything after it is
        // treated as a glow.
        Particle circle = made.get(0);
        List<Particle> glows = made.subList(1, made.size());
        double[] x = new double[glows.size()];
        double[] y = new double[glows.size()];
        float[] scale = new float[glows.size()];
        for (int i = 0; i < glows.size(); i++) {
            Particle glow = glows.get(i);
            x[i] = glow.getPosX();
            y[i] = glow.getPosY();
            scale[i] = glow.getScale();
            assertEquals(1.0F, glow.getAlpha(), 0.0F);
            assertArrayEquals(new float[] {1.0F, 90 / 255.0F, 0.0F}, glow.getColor(), 1e-6F);
            assertTrue(glow.getMaxAge() >= 40 && glow.getMaxAge() <= 70);
        }
        double circleX = circle.getPosX();
        double circleY = circle.getPosY();

        // Over 20 ticks the circle keeps its configured size and fades linearly: at tick 5 alpha
        // is 1 - 5/20 = 0.75, reaching 0 at tick 20.
        for (int tick = 1; tick <= 20; tick++) {
            manager.tick();
            assertEquals(ArteConfig.magic_circles.magic_circle_size, circle.getScale(), 0.0F);
            assertEquals(1.0F - tick / 20.0F, circle.getAlpha(), 1e-6F);
        }
        assertTrue(circle.func_187113_k());
        assertEquals(circleX, circle.getPosX(), 0.0D);
        assertEquals(circleY, circle.getPosY(), 0.0D);
        // This 21st tick removes the circle from the manager, and it is also the tick count the
        // glow checks below use.
        manager.tick();
        assertTrue(!manager.getParticles().contains(circle));

        for (int i = 0; i < glows.size(); i++) {
            Particle glow = glows.get(i);
            // life is the share of the glow's span used after 21 ticks; for a max age of 42 it is
            // 0.5, giving half the starting scale, alpha 0.5 and green halfway from 90/255 to 1.
            float life = 21.0F / glow.getMaxAge();
            // It drifts up at the speed given (0.1 a tick, slowing by 2 % a tick), never sideways.
            assertEquals(x[i], glow.getPosX(), 0.0D);
            // A speed of 0.1 shrinking by 0.98 each tick sums to 0.1 × (1 - 0.98^21) / 0.02 = 5 ×
            // (1 - 0.98^21), about 1.73 blocks up.
            assertEquals(y[i] + 5.0D * (1.0D - Math.pow(0.98D, 21)), glow.getPosY(), 1e-6D);
            assertEquals(scale[i] * (1.0F - life), glow.getScale(), 1e-5F);
            assertEquals(1.0F - life, glow.getAlpha(), 1e-5F);
            assertEquals((90 + (255 - 90) * life) / 255.0F, glow.getColor()[1], 1e-5F);
        }
        // Glows live 40 to 70 ticks and 21 have passed, so 50 more bring every glow to 71, past
        // the longest span.
        for (int tick = 0; tick < 50; tick++) manager.tick();
        assertTrue(manager.getParticles().isEmpty());
    }
}
