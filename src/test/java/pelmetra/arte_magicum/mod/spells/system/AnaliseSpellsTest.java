/*
 * Tests the analise and analise_sur spells, which print chat lines about the entity or block
 * Player looks at. More lines appear as the analise skill rises, and each cast that finds its
 * target raises the skill by one, while a miss leaves it unchanged. Casts come either from a typed
 * incantation or from Spell.cast called directly. start places a level-25 zombie and reads the
 * skill once. The cast helper sets the skill first and returns only the chat lines added by that
 * cast.
 */
package pelmetra.arte_magicum.mod.spells.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;
import pelmetra.arte_magicum.mod.registries.ArteSpells;

/**
 * The Analise spells cast by Player looking at a target: typed in chat, or by Spell.cast as a wand
 * casts. Player looks north (yaw 0) at a zombie, east (yaw -90) at another player, down at stone.
 */
public class AnaliseSpellsTest {

    private Example game;
    private EntityZombie zombie;

    @Before
    public void start() {
        game = Example.start("Player");
        // Placed where yaw 0 looks. The "level" int in its entity data is the number shown after
        // Lvl.
        zombie = place(new EntityZombie(game.world), 0.5, 5.5);
        zombie.getEntityData().func_74768_a("level", 25);
        Skills.getSkill(game.player, Skills.analise, "analise");
    }

    /**
     * Sets the position at height 64 and spawns the entity into the server world. It returns the
     * same entity so calls can be chained, as with the custom name below.
     */
    private <T extends Entity> T place(T entity, double x, double z) {
        entity.func_70107_b(x, 64.0, z);
        game.world.func_72838_d(entity);
        return entity;
    }

    /**
     * Writes the two fields directly. In these tests pitch 90 finds the stone below and pitch -90
     * finds nothing.
     */
    private void look(float yaw, float pitch) {
        game.player.field_70177_z = yaw;
        game.player.field_70125_A = pitch;
    }

    private int analise() {
        return Skills.getSkill(game.player, Skills.analise, "analise");
    }

    /** The chat lines a wand-like cast at this analise skill gives. */
    private List<String> cast(Spell spell, int skill) {
        Skills.setSkill(game.player, Skills.analise, "analise", skill);
        // Counting the lines first lets the result leave out earlier chat. The hand and the 0
        // passed to cast are the same for every test.
        int before = game.player.chatLines().size();
        spell.cast(game.world, game.player, EnumHand.MAIN_HAND, 0, new SpellModifiers());
        List<String> lines = game.player.chatLines();
        return lines.subList(before, lines.size());
    }

    @Test
    public void typedStatuseAnalysesTheEntityLookedAt() {
        // The typed tests set fire affinity to 10 and mana to 20, each after a first read, before
        // typing.
        ArcaneKnowledge.getElementAffinity(game.player, Element.FIRE);
        ArcaneKnowledge.setElementAffinity(game.player, Element.FIRE, 10);
        Skills.getMana(game.player);
        Skills.setMana(game.player, 20);
        zombie.getEntityData().func_74768_a("level", 5);
        look(0, 0);
        int before = game.player.chatLines().size();
        game.type("arcanum projecto statuse");
        // The typed incantation's own chat line comes after the analysis lines.
        assertEquals(Arrays.asList("[ Name: Zombie Lvl. 5 ]", "[ Race: Undead ]", "<Player> arcanum projecto statuse"),
                game.player.chatLines().subList(before, before + 3));
        assertEquals(2, analise());
    }

    @Test
    public void typedInferoMetasAnalysesTheBlockLookedAt() {
        ArcaneKnowledge.getElementAffinity(game.player, Element.FIRE);
        ArcaneKnowledge.setElementAffinity(game.player, Element.FIRE, 10);
        Skills.getMana(game.player);
        Skills.setMana(game.player, 20);
        look(0, 90);
        int before = game.player.chatLines().size();
        game.type("arcanum projecto infero metas");
        assertEquals(Arrays.asList("[ Name: Stone ]", "<Player> arcanum projecto infero metas"),
                game.player.chatLines().subList(before, before + 2));
        assertEquals(2, analise());
    }

    @Test
    public void entityLinesGrowWithTheAnaliseTier() {
        // A second player five blocks east, reached with yaw -90. Its level is read once before
        // the casts and shows as Lvl. 1.
        EntityPlayerMP other = place(new EntityPlayerMP(game.server, game.world, "Other"), 5.5, 0.5);
        ArcaneKnowledge.getLevel(other);
        look(0, 0);
        List<String> zombie1 = Arrays.asList("[ Name: Zombie Lvl. 25 ]", "[ Race: Undead ]");
        // Zombie tiers: below 25 the name and race only, from 25 to 49 HP is added, and from 50
        // damage is added. Both sides of each boundary are cast (24/25, 49/50).
        assertEquals(zombie1, cast(ArteSpells.analise, 0));
        assertEquals(zombie1, cast(ArteSpells.analise, 24));
        // The cast at 24 ends at 25, because each cast that finds its target adds one to the value
        // set just before it.
        assertEquals(25, analise());
        List<String> zombie2 = Arrays.asList("[ Name: Zombie Lvl. 25 ]", "[ Race: Undead ]", "[ HP: 20 / 20 ]");
        assertEquals(zombie2, cast(ArteSpells.analise, 25));
        assertEquals(zombie2, cast(ArteSpells.analise, 49));
        List<String> zombie3 = Arrays.asList("[ Name: Zombie Lvl. 25 ]", "[ Race: Undead ]", "[ HP: 20 / 20 ]", "[ Damage: 3 ]");
        assertEquals(zombie3, cast(ArteSpells.analise, 50));
        assertEquals(zombie3, cast(ArteSpells.analise, 100));

        look(-90, 0);
        // Players get more lines than mobs. At 49 there is HP only, at 50 class and damage are
        // added, and at 100 rank and MP are added as well.
        List<String> player2 = Arrays.asList("[ Name: Other Lvl. 1 ]", "[ Race: Spirit ]", "[ HP: 20 / 20 ]");
        assertEquals(player2, cast(ArteSpells.analise, 49));
        List<String> player3 = Arrays.asList("[ Name: Other Lvl. 1 ]", "[ Race: Spirit ]", "[ Class: None ]", "[ HP: 20 / 20 ]", "[ Damage: 1 ]");
        assertEquals(player3, cast(ArteSpells.analise, 50));
        assertEquals(player3, cast(ArteSpells.analise, 99));
        assertEquals(Arrays.asList("[ Name: Other Lvl. 1 ]", "[ Race: Spirit ]", "[ Class: None ]", "[ Magical Rank: Novice ]",
                "[ HP: 20 / 20 ]", "[ MP: 0 / 20 ]", "[ Damage: 1 ]"), cast(ArteSpells.analise, 100));
        // The last cast was at 100, so the skill ends at 101.
        assertEquals(101, analise());
    }

    @Test
    public void blockLinesGrowWithTheAnaliseTier() {
        look(0, 90);
        // Block tiers: the name below 25, hardness from 25, tool from 50, harvest level from 75,
        // then at 100 slipperiness and a drop line. The drop line is checked only by its prefix.
        assertEquals(Arrays.asList("[ Name: Stone ]"), cast(ArteSpells.analise_sur, 24));
        assertEquals(Arrays.asList("[ Name: Stone ]", "[ Hardness: 1.5 ]"), cast(ArteSpells.analise_sur, 49));
        assertEquals(Arrays.asList("[ Name: Stone ]", "[ Hardness: 1.5 ]", "[ Tool: Pickaxe ]"), cast(ArteSpells.analise_sur, 74));
        List<String> four = Arrays.asList("[ Name: Stone ]", "[ Hardness: 1.5 ]", "[ Tool: Pickaxe ]", "[ Harvest Level: 0 ]");
        assertEquals(four, cast(ArteSpells.analise_sur, 75));
        assertEquals(four, cast(ArteSpells.analise_sur, 99));
        List<String> five = cast(ArteSpells.analise_sur, 100);
        assertEquals(four, five.subList(0, 4));
        assertEquals("[ Slipperiness: 0.6 ]", five.get(4));
        assertTrue(five.get(5), five.get(5).startsWith("[ Drop: "));
        assertEquals(101, analise());
    }

    @Test
    public void raceLineByKindAndCustomName() {
        zombie.func_70106_y();
        place(new EntityWolf(game.world), 0.5, 5.5);
        place(new EntityElf(game.world), 5.5, 0.5);
        place(new EntityWizard(game.world), 0.5, -4.5);
        // Morgan is set on the evil wizard, the last entity looked at, so the name line after the
        // loop shows it.
        place(new EntityEvilWizard(game.world), -4.5, 0.5).func_96094_a("Morgan");
        // Pitch 15 with yaw 0, -90, -180 and -270 turns Player toward the wolf, elf, wizard and
        // evil wizard in turn. Both wizard kinds read Human.
        String[] races = {"Creature", "Elf", "Human", "Human"};
        for (int i = 0; i < 4; i++) {
            look(-90 * i, 15);
            assertEquals("[ Race: " + races[i] + " ]", cast(ArteSpells.analise, 0).get(1));
        }
        assertEquals("[ Name: Morgan Lvl. 1 ]", cast(ArteSpells.analise, 0).get(0));
    }

    @Test
    public void nonPlayerCastersAndMissesGetNothing() {
        // Looking straight up, both spells miss. analise aimed at the stone and analise_sur aimed
        // at the zombie also give nothing, so each spell reads only its own kind of target, and
        // the skill stays at 0.
        Skills.setSkill(game.player, Skills.analise, "analise", 0);
        look(0, -90);
        assertEquals(Arrays.asList(), cast(ArteSpells.analise, analise()));
        assertEquals(Arrays.asList(), cast(ArteSpells.analise_sur, analise()));
        look(0, 90);
        assertEquals(Arrays.asList(), cast(ArteSpells.analise, analise()));
        look(0, 0);
        assertEquals(Arrays.asList(), cast(ArteSpells.analise_sur, analise()));
        assertEquals(0, analise());

        int before = game.player.chatLines().size();
        // When the zombie is the caster, both spells return false, no chat line reaches the player
        // and the player's skill is unchanged.
        zombie.field_70177_z = 180;
        assertFalse(ArteSpells.analise.cast(game.world, zombie, EnumHand.MAIN_HAND, 0, game.player, new SpellModifiers()));
        zombie.field_70125_A = 90;
        assertFalse(ArteSpells.analise_sur.cast(game.world, zombie, EnumHand.MAIN_HAND, 0, null, new SpellModifiers()));
        assertEquals(before, game.player.chatLines().size());
        assertEquals(0, analise());
    }
}
