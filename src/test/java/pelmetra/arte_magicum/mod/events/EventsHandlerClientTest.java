/*
 * Drives the client-side reactions to spell casts and overlay rendering through the Forge event
 * bus, then checks what ends up in the particle list, the bound textures and the font's drawn
 * strings. Each test starts a fresh Example game, empties the particle list and swaps in default
 * MagicCircles and ArcaneShow settings, which restore puts back afterwards, so switches flipped in
 * one test cannot leak into the next. The cast and tick helpers post fireball events from a wand,
 * and circles counts the MagicStatic particles among all particles.
 */
package pelmetra.arte_magicum.mod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.SpellModifiers;
import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import pelmetra.arte_magicum.api.particles.bases.MagicStatic;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;

/** The client side of EventsHandler (V2): cast circles and particles, the MP overlay. */
public class EventsHandlerClientTest {

    /**
     * These keep the configuration objects found when the test object is built, so restore can put
     * them back after start has replaced them with defaults.
     */
    private final ArteConfig.MagicCircles circles = ArteConfig.magic_circles;
    private final ArteConfig.ArcaneShow showcase = ArteConfig.showcase;
    private Example game;
    private Minecraft mc;
    private EntityPlayerSP client;
    private List<Particle> particles;

    @Before
    public void start() {
        game = Example.start("Player");
        mc = Minecraft.func_71410_x();
        client = mc.field_71439_g;
        // Every count in the tests is taken from this list, so it is emptied here to make each
        // test start from zero.
        particles = mc.field_71452_i.getParticles();
        particles.clear();
        ArteConfig.magic_circles = new ArteConfig.MagicCircles();
        ArteConfig.showcase = new ArteConfig.ArcaneShow();
    }

    @After
    public void restore() {
        ArteConfig.magic_circles = circles;
        ArteConfig.showcase = showcase;
    }

    private void cast(EntityLivingBase caster) {
        // Each call posts a new Post event for a fireball cast from a wand by the given caster
        // with default modifiers; which caster is passed decides whether anything is drawn.
        MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.WAND, Spells.fireball, caster, new SpellModifiers()));
    }

    private void tick(int count) {
        // The caster here is always the client player; only the tick count changes between calls.
        MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(SpellCastEvent.Source.WAND, Spells.fireball, client, new SpellModifiers(), count));
    }

    private long circles() {
        return particles.stream().filter(p -> p instanceof MagicStatic).count();
    }

    @Test
    public void aCastOnTheClientAddsItsCircleAndParticles() {
        cast(game.player);
        // The cast by game.player leaves the list empty; only the cast by the client player below
        // adds to it.
        assertEquals(0, particles.size());
        cast(client);
        assertEquals(1, circles());
        // One circle plus eight other particles makes nine.
        assertEquals(9, particles.size());
        mc.field_71446_o.getBoundTextures().clear();
        mc.field_71452_i.render(client, 0.5F);
        List<ResourceLocation> bound = mc.field_71446_o.getBoundTextures();
        assertEquals(new ResourceLocation("arte_magicum", "textures/particles/a_fire.png"), bound.get(0));
        assertEquals(new ResourceLocation("arte_magicum", "textures/particles/main_light.png"), bound.get(8));
        tick(40);
        // Tick 40 adds a second circle and two other particles, going from 9 to 12; tick 41 then
        // adds two more, reaching 14.
        assertEquals(2, circles());
        assertEquals(12, particles.size());
        tick(41);
        assertEquals(14, particles.size());
    }

    @Test
    public void knowledgeSwitchesAndCasterDecideWhatIsDrawn() {
        ArcaneKnowledge.getElementAffinity(game.player, Element.FIRE);
        game.type("/knowledge Player fire 3000");
        // sync runs after the command and before the cast, so the cast below sees fire knowledge
        // 3000.
        WizardData.get(game.player).sync();
        cast(client);
        // Apprentice, wizard and twice advanced add four circles to the first.
        assertEquals(5, circles());
        // Five circles plus the same eight other particles as a plain cast make thirteen.
        assertEquals(13, particles.size());

        particles.clear();
        // With circles off and part_count 3 the cast adds just three particles; with particles
        // also off, the next cast adds none and the count stays at 3.
        ArteConfig.magic_circles.circles = false;
        ArteConfig.magic_circles.part_count = 3;
        cast(client);
        assertEquals(3, particles.size());
        ArteConfig.magic_circles.particles = false;
        cast(client);
        assertEquals(3, particles.size());

        particles.clear();
        ArteConfig.magic_circles.circles = true;
        // An elf caster gets one circle of its own; with creatures off, a second elf cast adds
        // none.
        EntityElf elf = new EntityElf(client.field_70170_p);
        cast(elf);
        assertEquals(1, circles());
        ArteConfig.magic_circles.creatures = false;
        cast(elf);
        assertEquals(1, circles());

        // Looking down at the floor, a projectile spell marks the block looked at.
        particles.clear();
        // With field_70125_A set to 90, progress_circles off and circles_look on, the cast adds
        // two particles, and the second one is the mark, at x 1.0 and y 64.0, whose max age is
        // look_life.
        client.field_70125_A = 90.0F;
        ArteConfig.magic_circles.progress_circles = false;
        ArteConfig.magic_circles.circles_look = true;
        cast(client);
        assertEquals(2, particles.size());
        Particle mark = particles.get(1);
        assertEquals(1.0D, mark.getPosX(), 0.0D);
        assertEquals(64.0D, mark.getPosY(), 0.0D);
        assertEquals(ArteConfig.magic_circles.look_life, mark.getMaxAge());
    }

    private List<String> overlay(RenderGameOverlayEvent.ElementType type) {
        // The drawn strings are cleared first so the returned list holds only what this one
        // overlay event drew.
        mc.field_71466_p.getDrawnStrings().clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(type));
        return mc.field_71466_p.getDrawnStrings();
    }

    @Test
    public void theOverlayShowsManaOnceIntelligenceIs125() {
        // Nothing is drawn at first, nor at intelligence 124; the mana line appears once
        // intelligence reaches 125.
        assertTrue(overlay(RenderGameOverlayEvent.ElementType.HOTBAR).isEmpty());
        game.type("status");
        game.type("/stat Player intelligence 124");
        WizardData.get(game.player).sync();
        assertTrue(overlay(RenderGameOverlayEvent.ElementType.HOTBAR).isEmpty());
        game.type("/stat Player intelligence 125");
        WizardData.get(game.player).sync();
        String line = Skills.getMana(game.player) + " / " + Skills.getMaxMana(game.player) + "\u00a7b MP";
        assertEquals(line, overlay(RenderGameOverlayEvent.ElementType.HOTBAR).get(0));
        // Only a HOTBAR event draws the line: an ALL event draws nothing, and with mana_show off
        // the hotbar is empty as well.
        assertTrue(overlay(RenderGameOverlayEvent.ElementType.ALL).isEmpty());
        ArteConfig.showcase.mana_show = false;
        assertTrue(overlay(RenderGameOverlayEvent.ElementType.HOTBAR).isEmpty());
    }
}
