/*
 * Exercises the knowledge orb, the mana orb and the elixirs by holding each in Player's main hand
 * and calling its use methods. Results are read from the action bar, the item cooldowns, player
 * fields, the held stack and the stored magic values. start reads each of the player's magic
 * values once, the same get-before-set order the tests follow before they change a value. Tooltips
 * are compared as plain text through a helper that strips formatting.
 */
package pelmetra.arte_magicum.mod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import example.Example;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.proxy.CommonProxy;

/** The registered items, held and used by Player as the game uses them. */
public class ItemsTest {

    /**
     * The seven elements the orb cycles through and the elixir resets. The orb's labels follow
     * this order: Fire, Ice, Nature, Thunder, Darkness, Light, Sorcery.
     */
    private static final Element[] SEVEN = {Element.FIRE, Element.ICE, Element.EARTH, Element.LIGHTNING, Element.NECROMANCY, Element.HEALING, Element.SORCERY};
    private Example game;

    @Before
    public void start() {
        game = Example.start("Player");
        for (Element element : SEVEN) ArcaneKnowledge.getElementAffinity(game.player, element);
        ArcaneKnowledge.getBlessing(game.player);
        ArcaneKnowledge.getAura(game.player);
        ArcaneKnowledge.getDifficulty(game.player);
        Classes.getPlayerClass(game.player);
        Races.getRace(game.player);
    }

    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * The last line sent to the action bar; it throws if nothing has been shown yet.
     */
    private String lastBar() {
        List<String> bar = game.player.actionBarLines();
        return bar.get(bar.size() - 1);
    }

    /**
     * The tooltip is built with a null flag, and formatting codes are stripped so the lines
     * compare as plain text.
     */
    private List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, game.world, lines, null);
        lines.replaceAll(TextFormatting::func_110646_a);
        return lines;
    }

    @Test
    public void knowledgeOrbShowsTheSelectedElementAndSneakingCyclesIt() {
        // Ice at 300 reads Apprentice, while the elements at 0 read Novice.
        ArcaneKnowledge.setElementAffinity(game.player, Element.ICE, 300);
        ItemStack orb = hold(CommonProxy.knowledge_orb);
        List<String> expected = Arrays.asList("Fire: 0 : Novice", "Ice: 300 : Apprentice", "Nature: 0 : Novice", "Thunder: 0 : Novice",
                "Darkness: 0 : Novice", "Light: 0 : Novice", "Sorcery: 0 : Novice");
        // A plain use shows the selected element (Fire at first) and starts a cooldown. The
        // cooldown is still on after 19 ticks and off after the 20th.
        assertEquals(EnumActionResult.SUCCESS, orb.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals("Fire: 0 : Novice", lastBar());
        assertTrue(game.player.func_184811_cZ().func_185141_a(CommonProxy.knowledge_orb));
        game.tick(19);
        assertTrue(game.player.func_184811_cZ().func_185141_a(CommonProxy.knowledge_orb));
        game.tick(1);
        assertFalse(game.player.func_184811_cZ().func_185141_a(CommonProxy.knowledge_orb));
        // In each pass, a sneaking use only moves the selection, with a message and no cooldown,
        // and a standing use then shows the new element. After i sneaks the selection is element i
        // % 7, so i = 7 lands on Fire and i = 8 wraps round to Ice (8 % 7 = 1).
        for (int i = 1; i <= 8; i++) {
            game.player.func_70095_a(true);
            orb.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND);
            assertEquals("The orb seeks another element.", lastBar());
            assertFalse(game.player.func_184811_cZ().func_185141_a(CommonProxy.knowledge_orb));
            game.player.func_70095_a(false);
            orb.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND);
            assertEquals(expected.get(i % 7), lastBar());
            // Waits the 20 ticks the cooldown was shown to last before the next pass.
            game.tick(20);
        }
        // The loop ends at i = 8, so this orb is seeking Ice and its tooltip names it.
        assertEquals(Arrays.asList("An orb that reads your knowledge of the elements.", "Element: Astrology", "Seeking: Ice"), tooltip(orb));
        // Each orb keeps its own element: another one still seeks Fire.
        hold(CommonProxy.knowledge_orb).func_77957_a(game.world, game.player, EnumHand.MAIN_HAND);
        assertEquals("Fire: 0 : Novice", lastBar());
    }

    @Test
    public void manaOrbOnABlockIsTakenForExperienceAndInTheAirDoesNothing() {
        ItemStack orb = hold(CommonProxy.mana_orb);
        // Used in the air, the mana orb passes, stays in hand and changes nothing on the player.
        assertEquals(EnumActionResult.PASS, orb.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(1, orb.func_190916_E());
        assertEquals(0, game.player.field_71067_cb);
        // Used on the block at y 63, it succeeds, the held stack becomes empty and the two player
        // fields read 150 and 9.
        assertEquals(EnumActionResult.SUCCESS, orb.func_179546_a(game.player, game.world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertTrue(game.player.func_184614_ca().func_190926_b());
        assertEquals(150, game.player.field_71067_cb);
        assertEquals(9, game.player.field_71068_ca);
    }

    /**
     * Starts using the held stack, then ticks 32 times; the Oblivion test shows that 31 ticks are
     * not enough to finish drinking.
     */
    private void drink(ItemStack elixir) {
        elixir.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND);
        game.tick(32);
    }

    /**
     * Each of the three effects must be on the player with the values 1 and 300; a missing effect
     * fails with a NullPointerException.
     */
    private void assertDrankEffects() {
        for (Potion potion : new Potion[] {MobEffects.field_76440_q, MobEffects.field_76431_k, MobEffects.field_76421_d}) {
            PotionEffect effect = game.player.func_70660_b(potion);
            assertEquals(1, effect.func_76458_c());
            assertEquals(300, effect.func_76459_b());
        }
    }

    @Test
    public void elixirOfOblivionDrunkToTheEndResetsMagicAndLeavesABottle() {
        for (Element element : SEVEN) ArcaneKnowledge.setElementAffinity(game.player, element, 400);
        ArcaneKnowledge.setBlessing(game.player, 3);
        ArcaneKnowledge.setAura(game.player, 7);
        ArcaneKnowledge.setDifficulty(game.player, 4);
        Classes.setPlayerClass(game.player, "mage");
        ItemStack elixir = hold(CommonProxy.none_magic);
        // After 31 ticks nothing is reset and the elixir is still held. The 32nd tick finishes the
        // drink, swaps the held item for the Items entry and resets every value to 0, with the
        // class set to none.
        elixir.func_77957_a(game.world, game.player, EnumHand.MAIN_HAND);
        game.tick(31);
        assertEquals(3, ArcaneKnowledge.getBlessing(game.player));
        assertEquals(CommonProxy.none_magic, game.player.func_184614_ca().func_77973_b());
        game.tick(1);
        assertEquals(Items.field_151069_bo, game.player.func_184614_ca().func_77973_b());
        for (Element element : SEVEN) assertEquals(0, ArcaneKnowledge.getElementAffinity(game.player, element));
        assertEquals(0, ArcaneKnowledge.getBlessing(game.player));
        assertEquals(0, ArcaneKnowledge.getAura(game.player));
        assertEquals(0, ArcaneKnowledge.getDifficulty(game.player));
        assertEquals("none", Classes.getPlayerClass(game.player));
        assertDrankEffects();
        // A fresh stack is used, because the drunk one has already been replaced in hand.
        assertEquals(Arrays.asList("Takes your blessing, knowledge, aura and class away."), tooltip(new ItemStack(CommonProxy.none_magic)));
    }

    @Test
    public void theOtherElixirsResetOnlyWhatTheyNameAndStayInCreative() {
        ArcaneKnowledge.setElementAffinity(game.player, Element.FIRE, 400);
        ArcaneKnowledge.setBlessing(game.player, 3);
        Classes.setPlayerClass(game.player, "mage");
        Races.setRace(game.player, "demon");
        // none_bless resets only the blessing; the affinity, class and race keep the values set
        // above.
        drink(hold(CommonProxy.none_bless));
        assertEquals(0, ArcaneKnowledge.getBlessing(game.player));
        assertEquals(400, ArcaneKnowledge.getElementAffinity(game.player, Element.FIRE));
        assertEquals("mage", Classes.getPlayerClass(game.player));
        assertEquals("demon", Races.getRace(game.player));
        assertEquals(Items.field_151069_bo, game.player.func_184614_ca().func_77973_b());
        assertDrankEffects();

        // With the capability flag that the test name calls creative set, none_race sets the race
        // to spirit. The stack stays in hand with a count of 1, and the blessing and class are
        // unchanged.
        game.player.field_71075_bZ.field_75098_d = true;
        ArcaneKnowledge.setBlessing(game.player, 3);
        drink(hold(CommonProxy.none_race));
        assertEquals("spirit", Races.getRace(game.player));
        assertEquals(3, ArcaneKnowledge.getBlessing(game.player));
        assertEquals("mage", Classes.getPlayerClass(game.player));
        assertEquals(CommonProxy.none_race, game.player.func_184614_ca().func_77973_b());
        assertEquals(1, game.player.func_184614_ca().func_190916_E());
    }
}
