/*
 * Drives the mod's spellwording by typing lines into the example world's chat as the player. Tests
 * then read back race, class, mana, potion effects, spell casters, items, and the chat and
 * action-bar lines. The /knowledge and /level commands set the skill levels a line needs, and
 * setMana times each mana change against the 40-tick mana pass. Wand casts are posted straight
 * onto the event bus to check their cost and cancelling. The static spellwording switch is put
 * back after each test.
 */
package pelmetra.arte_magicum.mod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.SpellModifiers;
import com.tmtravlr.potioncore.potion.PotionReach;
import example.Example;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;

/** Chat words and mana, typed and posted as the example and Wizardry do. */
public class SpellwordingTest {

    /**
     * Rebuilt for each test by start, so no player state carries over.
     */
    private Example game;

    /** A new world whose player has ticked, so the per-tick handlers have created the stored values. */
    @Before
    public void start() {
        game = Example.start("Player");
        game.tick(40);
    }

    @After
    public void restore() {
        // The last test turns spellwording off; the setting is static, so without this, later
        // tests would run with it off.
        ArteConfig.arcane_system.spellwording = true;
    }

    /** Sets mana 20 ticks before the next mana pass, so the next typed line (20 ticks) sees none. */
    private void setMana(int mana) {
        while (game.player.field_70173_aa % 40 != 20) game.tick(1);
        Skills.setMana(game.player, mana);
    }

    private int mana() {
        return Skills.getMana(game.player);
    }

    private void hold(ItemStack stack) {
        game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
    }

    private boolean saidInChat(String line) {
        // Looks for the public form with the sender's name, so a false result means the typed line
        // was kept out of chat.
        return game.player.chatLines().contains("<Player> " + line);
    }

    private String lastBar() {
        // Requires at least one action-bar line; with none, get(-1) throws.
        List<String> bar = game.player.actionBarLines();
        return bar.get(bar.size() - 1);
    }

    @Test
    public void skillsListsTheKnownSkillsAndTheSenderLeaves() {
        game.type("/knowledge Player ice 300");
        // The read comes before setting progress to 50, the same read-then-set order used
        // elsewhere in these tests.
        Skills.getSkill(game.player, Skills.progress, "progress");
        Skills.setSkill(game.player, Skills.progress, "progress", 50);
        int before = game.player.chatLines().size();
        game.type("skills");
        List<String> lines = game.player.chatLines();
        // The line at index before is skipped, and the listing follows it: 50 progress shows as
        // Magic Mastery level 2, and ice 300 as Ice Magic level 12, with nothing after that.
        assertEquals("[ Skills: ]", lines.get(before + 1));
        assertEquals("[ Magic Mastery (2 Lvl.) ]", lines.get(before + 2));
        assertEquals("[ Ice Magic (12 Lvl.) ]", lines.get(before + 3));
        assertEquals(before + 4, lines.size());
        // Every entity left in the world is the player itself.
        for (Entity entity : game.world.field_72996_f) assertTrue(entity.toString(), entity == game.player);
    }

    @Test
    public void evolveNeedsExperienceLevels() {
        game.type("status");
        game.type("evolve");
        assertTrue(game.player.chatLines().contains("You need 5 Experience Level to Evolve!"));
        assertEquals(1, ArcaneKnowledge.getLevel(game.player));
        // 7 levels are given; after evolving, 2 remain, so evolving took the 5 the message asked
        // for.
        game.player.func_82242_a(7);
        game.type("evolve");
        assertEquals(2, ArcaneKnowledge.getLevel(game.player));
        assertEquals(2, game.player.field_71068_ca);
        assertTrue(game.player.func_70644_a(MobEffects.field_76436_u));
        assertTrue(game.player.func_70644_a(WizardryPotions.arcane_jammer));
        // After evolving, strength reads 76 and both effects are present.
        assertEquals(76, Skills.getSkill(game.player, Skills.strength, "strength"));
        assertTrue(game.player.chatLines().contains("You've started Evolution!"));
    }

    /** "defender" holds "ef", yet the choice is no class ability; "latoes" holds the healing word. */
    @Test
    public void classAndRaceChoiceCostTenManaAndStayHidden() {
        // Worked: the class line takes 20 − 5 = 15 mana, ten for the choice and five more with the
        // healing word in the line.
        setMana(20);
        game.type("class chad latoes defender");
        assertEquals("paladin", Classes.getPlayerClass(game.player));
        assertEquals(5, mana());
        setMana(10);
        // The race choice alone takes the full 10, leaving 0.
        game.type("race chad seraph");
        assertEquals("angelic", Races.getRace(game.player));
        assertEquals(0, mana());
        // Neither choice line is echoed into chat.
        assertFalse(saidInChat("class chad latoes defender"));
        assertFalse(saidInChat("race chad seraph"));
    }

    @Test
    public void raceAndClassAbilities() {
        Races.setRace(game.player, "demon");
        setMana(20);
        // The demon race word takes all 20 mana and gives the amplified effect for 580 ticks, plus
        // a second effect.
        game.type("race ef");
        PotionEffect strength = game.player.func_70660_b(MobEffects.field_76420_g);
        assertEquals(2, strength.func_76458_c());
        assertEquals(580, strength.func_76459_b());
        assertTrue(game.player.func_70644_a(MobEffects.field_76424_c));
        assertEquals(0, mana());
        assertFalse(saidInChat("race ef"));

        Classes.setPlayerClass(game.player, "shadow");
        setMana(20);
        // The shadow class word costs 10, taking mana from 20 to 10.
        game.type("class ef");
        assertTrue(game.player.func_70644_a(MobEffects.field_76441_p));
        assertTrue(game.player.func_70644_a(WizardryPotions.muffle));
        assertEquals(10, mana());
        assertFalse(saidInChat("class ef"));
    }

    @Test
    public void infarDrinksAFlaskUnlessManaIsFull() {
        setMana(5);
        // Mana 5 becomes 15, so one small flask adds 10 here.
        hold(new ItemStack(WizardryItems.small_mana_flask, 2));
        game.type("infar");
        assertEquals(15, mana());
        assertEquals(1, game.player.func_184614_ca().func_190916_E());
        // Slot 1 receives what the used flask leaves, while the remaining flask stays in the held
        // slot.
        assertEquals(Items.field_151069_bo, game.player.field_71071_by.field_70462_a.get(1).func_77973_b());

        // 22 equals the maximum, so mana is full and the second flask is kept.
        setMana(22);
        assertEquals(22, Skills.getMaxMana(game.player));
        game.type("infar");
        assertEquals(1, game.player.func_184614_ca().func_190916_E());
        assertTrue(game.player.chatLines().contains("You can't use it now, your mana is full!"));
    }

    @Test
    public void aSpokenSpellIsCastForFiveMana() {
        game.type("/knowledge Player fire 300");
        setMana(20);
        // This line casts the fireball for 5 mana, taking mana from 20 to 15, and still appears in
        // chat.
        game.type("flamo projecto missile");
        assertTrue(Spells.fireball.casters().contains(game.player));
        assertEquals(15, mana());
        assertTrue(saidInChat("flamo projecto missile"));

        // "decondence" holds "condence", yet each word casts its own spell.
        game.type("/knowledge Player earth 300");
        // With decondence, the bubble spell is cast and poison_bomb is not; the exact word
        // condence then casts poison_bomb.
        game.type("naturo projecto missile decondence");
        assertTrue(Spells.bubble.casters().contains(game.player));
        assertFalse(Spells.poison_bomb.casters().contains(game.player));
        game.type("naturo projecto missile condence");
        assertTrue(Spells.poison_bomb.casters().contains(game.player));
    }

    @Test
    public void aSpokenSpellChecksTierAndDiscovery() {
        // Fire 30 is too low for the fireball: no cast, 2 health lost from the full 20, and the
        // knowledge message.
        game.type("/knowledge Player fire 30");
        setMana(20);
        game.type("flamo projecto missile");
        assertFalse(Spells.fireball.casters().contains(game.player));
        assertEquals(18.0F, game.player.func_110143_aJ(), 0.0F);
        assertTrue(game.player.chatLines().contains("Your knowledge is too low for this..."));

        game.type("/knowledge Player fire 1000");
        setMana(20);
        // Fire 1000 is enough knowledge, but the greater fireball still has to be discovered;
        // after discoverSpell, the same line casts it.
        game.type("flamo projecto missile uris condenco");
        assertFalse(Spells.greater_fireball.casters().contains(game.player));
        assertEquals("You need to discover spell first...", lastBar());
        WizardData.get(game.player).discoverSpell(Spells.greater_fireball);
        game.type("flamo projecto missile uris condenco");
        assertTrue(Spells.greater_fireball.casters().contains(game.player));
    }

    @Test
    public void espeladoWritesTheSpellIntoTheHeldBook() {
        game.type("/knowledge Player fire 1000");
        setMana(20);
        hold(new ItemStack(Items.field_151099_bA));
        game.type("espelado influence flamo projecto missile");
        // The written book lands in slot 0, the held slot, with the fireball's metadata, and the
        // spell is not cast as well.
        ItemStack book = game.player.field_71071_by.field_70462_a.get(0);
        assertEquals(WizardryItems.spell_book, book.func_77973_b());
        assertEquals(Spells.fireball.metadata(), book.func_77960_j());
        assertFalse(Spells.fireball.casters().contains(game.player));
    }

    @Test
    public void aStrengthWordLowersThePower() {
        // monu pins power 3 down to 2, too low to write a book, so the spell is cast instead
        game.type("/knowledge Player fire 1000");
        setMana(20);
        hold(new ItemStack(Items.field_151099_bA));
        game.type("espelado influence flamo projecto missile monu");
        assertEquals(Items.field_151099_bA, game.player.func_184614_ca().func_77973_b());
        assertTrue(Spells.fireball.casters().contains(game.player));
    }

    @Test
    public void potionWordsGiveTheEffectByPower() {
        game.type("/knowledge Player sorcery 300");
        setMana(20);
        game.type("utilo assimilate handes");
        // Sorcery 300 gives reach at amplifier 2 for 1580 ticks, at a cost of 7 mana (20 to 13).
        PotionEffect reach = game.player.func_70660_b(PotionReach.INSTANCE);
        assertEquals(2, reach.func_76458_c());
        assertEquals(1580, reach.func_76459_b());
        assertEquals(13, mana());
    }

    @Test
    public void aRuneZoneWeakensEnemiesInItsRadius() {
        game.type("status");
        // Level 5 and 28 mana are set before the rune line is typed.
        game.type("/level Player 5");
        game.type("/knowledge Player fire 300");
        setMana(28);
        EntityZombie zombie = new EntityZombie(game.world);
        // The zombie is placed at x 3.5, z 0.5 before the rune line. After 60 ticks it has the
        // effect at amplifier 2, and the caster does not.
        zombie.func_70107_b(3.5D, 64.0D, 0.5D);
        game.world.func_72838_d(zombie);
        game.type("arcanum projecto rune chares hueno");
        assertTrue(game.world.field_72996_f.stream().anyMatch(e -> e instanceof MagicZone));
        game.tick(60);
        assertEquals(2, zombie.func_70660_b(MobEffects.field_76437_t).func_76458_c());
        assertFalse(game.player.func_70644_a(MobEffects.field_76437_t));
    }

    @Test
    public void enchantingWordsEnchantAnUnenchantedItemOnce() {
        game.type("/knowledge Player sorcery 3000");
        setMana(20);
        hold(new ItemStack(new ItemSword()));
        // Sorcery 3000 puts level 3 of the enchantment on the unenchanted sword for 10 mana.
        game.type("utilo influences worde sharde");
        ItemStack sword = game.player.func_184614_ca();
        assertEquals(3, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, sword));
        assertEquals(10, mana());
        // The sword already has an enchantment, so the second line adds nothing: the other
        // enchantment reads level 0.
        game.type("utilo influences worde refracto");
        assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, sword));
    }

    @Test
    public void manaRegeneratesEveryFortyTicksAndCreativeRefills() {
        game.type("status");
        // The first 40 ticks after status settle the maximum at 22; in the next 40 ticks, mana
        // rises by exactly 1.
        game.tick(40);
        assertEquals(22, Skills.getMaxMana(game.player));
        int mana = mana();
        game.tick(40);
        assertEquals(mana + 1, mana());
        // With the flag set, the next pass fills mana to the maximum of 22.
        game.player.field_71075_bZ.field_75098_d = true;
        game.tick(40);
        assertEquals(22, mana());
    }

    @Test
    public void aWandCastPaysItsDiscountedCostOrIsCancelled() {
        // fire 1000 adds potency 0.5, so the fireball's 10 mana cost is halved
        game.type("/knowledge Player fire 1000");
        setMana(20);
        // post returns whether the event was cancelled: false here, and the halved cost of 5 takes
        // mana from 20 to 15.
        SpellCastEvent.Pre cast = new SpellCastEvent.Pre(SpellCastEvent.Source.WAND, Spells.fireball, game.player, new SpellModifiers());
        assertFalse(MinecraftForge.EVENT_BUS.post(cast));
        assertEquals(15, mana());
        setMana(3);
        cast = new SpellCastEvent.Pre(SpellCastEvent.Source.WAND, Spells.fireball, game.player, new SpellModifiers());
        // 3 is below the cost of 5, so the cast is cancelled and no mana is taken.
        assertTrue(MinecraftForge.EVENT_BUS.post(cast));
        assertEquals(3, mana());
        // Mana over its maximum, as after a flask, pays only from the maximum it is cut to.
        setMana(6);
        // Worked: mana 6 is cut to the maximum of 4, which is below 5, so the cast is cancelled
        // and the stored 6 is left as it was.
        Skills.setMaxMana(game.player, 4);
        cast = new SpellCastEvent.Pre(SpellCastEvent.Source.WAND, Spells.fireball, game.player, new SpellModifiers());
        assertTrue(MinecraftForge.EVENT_BUS.post(cast));
        assertEquals(6, mana());
    }

    @Test
    public void chatWithoutElementTooLittleManaOrSpellwordingOffCastsNothing() {
        game.type("/knowledge Player fire 300");
        setMana(10);
        // A line with no element word is plain chat and costs no mana.
        game.type("hello there");
        assertTrue(saidInChat("hello there"));
        assertEquals(10, mana());

        setMana(3);
        // With 3 mana, the spell line costs 5 health (20 to 15) and shows the mana message.
        game.type("flamo projecto missile");
        assertEquals(15.0F, game.player.func_110143_aJ(), 0.0F);
        assertEquals("Not enough mana to cast!", lastBar());

        // With spellwording off, neither the spell line nor the race choice acts: mana stays 20,
        // the race stays the default spirit, and the line reaches chat.
        ArteConfig.arcane_system.spellwording = false;
        setMana(20);
        game.type("flamo projecto missile");
        assertFalse(Spells.fireball.casters().contains(game.player));
        assertEquals(20, mana());
        game.type("race chad demone");
        assertEquals("spirit", Races.getRace(game.player));
        assertTrue(saidInChat("race chad demone"));
    }
}
