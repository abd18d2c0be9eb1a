/*
 * Drives each command pair through the example game's chat as the op player: the plain form names
 * a target player, and the _set form acts on the player who types it. Values are read back through
 * ArcaneKnowledge and Skills. Most tests read a value once before typing, because that read
 * creates it; the endurance test shows that a value never read stays at its default. A fresh game
 * is started before every test, so changes never carry over.
 */
package pelmetra.arte_magicum.mod.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import example.Example;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;

/** The twelve commands, typed by the op player as the server runs them. */
public class CommandsTest {

    private Example game;

    @Before
    public void start() {
        game = Example.start("Player");
    }

    /**
     * Returns the newest chat line, where a command's feedback or error message lands; List.get
     * throws if no line was recorded.
     */
    private String lastLine() {
        List<String> lines = game.player.chatLines();
        return lines.get(lines.size() - 1);
    }

    @Test
    public void levelAndLevelSet() {
        ArcaneKnowledge.getLevel(game.player);
        game.type("/level Player 5");
        assertEquals(5, ArcaneKnowledge.getLevel(game.player));
        game.type("/level_set 3");
        assertEquals(3, ArcaneKnowledge.getLevel(game.player));
    }

    @Test
    public void knowledgeAndKnowledgeSet() {
        ArcaneKnowledge.getElementAffinity(game.player, Element.ICE);
        ArcaneKnowledge.getElementAffinity(game.player, Element.LIGHTNING);
        // Element names are matched regardless of case, and thunder is accepted for LIGHTNING.
        game.type("/knowledge Player ICE 300");
        assertEquals(300, ArcaneKnowledge.getElementAffinity(game.player, Element.ICE));
        game.type("/knowledge_set thunder 40");
        assertEquals(40, ArcaneKnowledge.getElementAffinity(game.player, Element.LIGHTNING));
    }

    @Test
    public void statAndStatSet() {
        Skills.getSkill(game.player, Skills.strength, "strength");
        Skills.getSkill(game.player, Skills.agility, "agility");
        // Stat names are also matched regardless of case: Strength sets the strength skill.
        game.type("/stat Player Strength 40");
        assertEquals(40, Skills.getSkill(game.player, Skills.strength, "strength"));
        game.type("/stat_set agility 12");
        assertEquals(12, Skills.getSkill(game.player, Skills.agility, "agility"));
    }

    @Test
    public void auraAndAuraSet() {
        ArcaneKnowledge.getAura(game.player);
        game.type("/aura Player 9");
        assertEquals(9, ArcaneKnowledge.getAura(game.player));
        game.type("/aura_set 7");
        assertEquals(7, ArcaneKnowledge.getAura(game.player));
    }

    @Test
    public void blessingAndBlessingSet() {
        game.type("/blessing Player ice");
        // The blessing is stored as a number: ice reads back as 2 and thunder as 4.
        assertEquals(2, ArcaneKnowledge.getBlessing(game.player));
        game.type("/blessing_set thunder");
        assertEquals(4, ArcaneKnowledge.getBlessing(game.player));
    }

    @Test
    public void difficultyAndDifficultySet() {
        ArcaneKnowledge.getDifficulty(game.player);
        game.type("/difficulty Player 6");
        assertEquals(6, ArcaneKnowledge.getDifficulty(game.player));
        game.type("/difficulty_set 2");
        assertEquals(2, ArcaneKnowledge.getDifficulty(game.player));
    }

    @Test
    public void setterLeavesAMissingValueAlone() {
        // endurance was never read first, so the command has nothing to change and the skill reads
        // back 1.
        game.type("/stat Player endurance 40");
        assertEquals(1, Skills.getSkill(game.player, Skills.endurance, "endurance"));
    }

    @Test
    public void tooFewArgumentsShowTheUsage() {
        game.type("/level Player");
        assertEquals("Usage: " + LevelCommand.USAGE, lastLine());
        game.type("/knowledge_set ice");
        assertEquals("Usage: " + KnowledgeSetCommand.USAGE, lastLine());
    }

    @Test
    public void unknownPlayerIsNotFound() {
        ArcaneKnowledge.getLevel(game.player);
        game.type("/level Ghost 5");
        assertEquals("Player 'Ghost' cannot be found", lastLine());
        // The failed lookup must leave the typing player's own level at 1.
        assertEquals(1, ArcaneKnowledge.getLevel(game.player));
    }

    @Test
    public void aWordForANumberIsInvalid() {
        ArcaneKnowledge.getLevel(game.player);
        game.type("/level Player x");
        assertEquals("'x' is not a valid number", lastLine());
        assertEquals(1, ArcaneKnowledge.getLevel(game.player));
    }

    @Test
    public void theConsoleChangesNothing() {
        ArcaneKnowledge.getLevel(game.player);
        // Run from the server itself rather than by a player, the command returns 1 but changes no
        // level and writes no console line.
        assertEquals(1, game.server.func_71187_D().func_71556_a(game.server, "/level Player 5"));
        assertEquals(1, ArcaneKnowledge.getLevel(game.player));
        assertTrue(game.server.consoleLines.isEmpty());
    }
}
