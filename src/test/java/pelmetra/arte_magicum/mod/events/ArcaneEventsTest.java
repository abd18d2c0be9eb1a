/*
 * Runs the arcane event handlers against a live example game by posting Wizardry cast events and
 * applying Forge damage, potions and targets to the player and a zombie. The config object is
 * static and shared, so every setting a test may change is copied when the instance is built and
 * written back after each test. cast posts a pre-cast event and reports whether it was cancelled,
 * bar reads the newest action-bar line, taken measures one hit from full health, and zombie adds
 * one to the world. Values are set through the same chat commands a player would type.
 */
package pelmetra.arte_magicum.mod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.event.SpellCastEvent.Source;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.MagicDamage.DamageType;
import electroblob.wizardry.util.SpellModifiers;
import example.Example;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.mod.ArteConfig;

/**
 * The arcane system (jobs M3-M7) as the host drives it: Wizardry posts the cast events, Forge the
 * ticks, damage, potions and targets. Level scaling (L2) and the mana cost with its failure roll
 * (M2) are other jobs; they are turned off here so that their scales and rolls stay out.
 */
public class ArcaneEventsTest {

    private final ArteConfig.ArcaneSystem config = ArteConfig.arcane_system;
    /**
     * These copies are taken when JUnit builds the instance, before start switches anything off,
     * so restore brings back the values that other tests expect.
     */
    private final boolean system = config.system, manaRestrict = config.mana_restrict, scrolls = config.scrolls,
            creative = config.creative, blessings = config.blessings, manaRegen = config.mana_regen, aura = config.aura;
    private final int auraAttack = config.aura_attack, auraChance = config.aura_chance;
    private Example game;
    private EntityPlayerMP player;

    @Before
    public void start() {
        game = Example.start("Player");
        player = game.player;
        game.tick(1); // the player's first tick creates their values, as in play
        config.system = false;
        config.mana_restrict = false;
    }

    @After
    public void restore() {
        config.system = system;
        config.mana_restrict = manaRestrict;
        config.scrolls = scrolls;
        config.creative = creative;
        config.blessings = blessings;
        config.mana_regen = manaRegen;
        config.aura = aura;
        config.aura_attack = auraAttack;
        config.aura_chance = auraChance;
    }

    private boolean cast(Spell spell, Source source, SpellModifiers modifiers) {
        // Forge's post returns true when a listener cancelled the event, so true means the cast
        // was stopped.
        return MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(source, spell, player, modifiers));
    }

    private boolean cast(Spell spell) {
        return cast(spell, Source.WAND, new SpellModifiers());
    }

    private String bar() {
        List<String> lines = player.actionBarLines();
        return lines.get(lines.size() - 1);
    }

    /** The health the player loses to this damage, healed back afterwards. */
    private float taken(DamageSource source, float amount) {
        // Health is reset to 20 before and after, so each call measures one hit and the next call
        // starts from the same point.
        player.func_70606_j(20);
        player.func_70097_a(source, amount);
        float lost = 20 - player.func_110143_aJ();
        player.func_70606_j(20);
        return lost;
    }

    private EntityZombie zombie() {
        EntityZombie zombie = new EntityZombie(game.world);
        // The zombie is added to the world, not just built, so world ticks and the player's hits
        // reach it.
        zombie.func_70107_b(3.5D, 64.0D, 0.5D);
        game.world.func_72838_d(zombie);
        return zombie;
    }

    private int fire() {
        return ArcaneKnowledge.getElementAffinity(player, Element.FIRE);
    }

    @Test
    public void castingRaisesTheKnowledgeOfTheSpellsElement() {
        game.type("/knowledge_set fire 9");
        // The cast is not cancelled at 9 fire, and one cast raises fire knowledge by exactly one,
        // to 10.
        assertFalse(cast(Spells.ignite));
        assertTrue(bar(), bar().endsWith("You feel you progressed in your Knowledge of Fire"));
        assertEquals(10, fire());
    }

    @Test
    public void aTooHighTierCancelsAndPunishes() {
        // With no fire knowledge the fireball is cancelled: the player drops from 20 to 17, gets
        // level-1 slowness for 240 ticks and the jammer, and gains no knowledge.
        assertTrue(cast(Spells.fireball));
        assertTrue(bar(), bar().endsWith("Your Element Knowledge is too low!"));
        assertEquals(17, player.func_110143_aJ(), 0.001F); // 1 + 2 * apprentice level 1
        PotionEffect slowness = player.func_70660_b(MobEffects.field_76421_d);
        assertEquals(240, slowness.func_76459_b());
        assertEquals(1, slowness.func_76458_c());
        assertTrue(player.func_70644_a(WizardryPotions.arcane_jammer));
        assertEquals(0, fire());
    }

    @Test
    public void theTierGateFollowsTheKnowledgeLevels() {
        // Boundaries: fireball needs 300, detonate passes at 3000 while meteor is still stopped,
        // and meteor passes at 5000.
        game.type("/knowledge_set fire 299");
        assertTrue(cast(Spells.fireball));
        game.type("/knowledge_set fire 300");
        assertFalse(cast(Spells.fireball));
        game.type("/knowledge_set fire 3000");
        assertFalse(cast(Spells.detonate));
        assertTrue(cast(Spells.meteor)); // master needs power 5, not 4
        game.type("/knowledge_set fire 5000");
        assertFalse(cast(Spells.meteor));
    }

    @Test
    public void potencyGrowsWithTheAffinity() {
        game.type("/knowledge_set fire 1000");
        SpellModifiers modifiers = new SpellModifiers();
        // The modifiers object is changed by the event itself, and at 1000 fire potency comes out
        // at 1.5.
        cast(Spells.fireball, Source.WAND, modifiers);
        assertEquals(1.5F, modifiers.get("potency"), 0.001F);
    }

    @Test
    public void theBlessingComesOnceAtPowerFive() {
        game.type("/knowledge_set fire 4999");
        // Going from 4999 to 5000 grants the fire blessing, stored as 1; a second element reaching
        // 5000 afterwards leaves it at 1.
        cast(Spells.ignite);
        assertEquals(1, ArcaneKnowledge.getBlessing(player));
        assertTrue(bar(), bar().endsWith("You feel the blessing of your element!"));
        assertEquals(5000, fire());
        game.type("/knowledge_set ice 4999");
        cast(Spells.ice_shard);
        assertEquals(5000, ArcaneKnowledge.getElementAffinity(player, Element.ICE));
        assertEquals(1, ArcaneKnowledge.getBlessing(player));
    }

    @Test
    public void eachTickOfAContinuousCastIsGated() {
        // Each of the two cancelled ticks costs 3 health, the same penalty as a cancelled
        // pre-cast: 20 - 2 × 3 = 14.
        for (int count = 1; count <= 2; count++)
            assertTrue(MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(Source.WAND, Spells.lightning_ray, player, new SpellModifiers(), count)));
        assertEquals(14, player.func_110143_aJ(), 0.001F);
    }

    @Test
    public void creativeCastersSkipTheGate() {
        // Both capability flags are set, making the player a creative one.
        player.field_71075_bZ.field_75098_d = true;
        player.field_71075_bZ.field_75102_a = true;
        // A creative meteor cast passes and still adds one fire knowledge; once config.creative is
        // on, the same player's next tick is cancelled.
        assertFalse(cast(Spells.meteor));
        assertEquals(1, fire());
        assertFalse(MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(Source.WAND, Spells.meteor, player, new SpellModifiers(), 1)));
        config.creative = true;
        assertTrue(MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(Source.WAND, Spells.meteor, player, new SpellModifiers(), 2)));
    }

    @Test
    public void magicSpellsAndScrollsWithScrollsOffAreLeftAlone() {
        int shown = player.actionBarLines().size();
        // With scrolls off, a magic-element spell and a scroll cast pass untouched, with no damage
        // and no new action-bar line; once scrolls are on, the scroll fireball is gated and
        // cancelled.
        assertFalse(cast(Spells.empowering_presence));
        assertFalse(cast(Spells.fireball, Source.SCROLL, new SpellModifiers()));
        assertEquals(20, player.func_110143_aJ(), 0.001F);
        assertEquals(shown, player.actionBarLines().size());
        config.scrolls = true;
        assertTrue(cast(Spells.fireball, Source.SCROLL, new SpellModifiers()));
    }

    @Test
    public void blessingsPulseEveryFortyTicks() {
        EntityZombie zombie = zombie();
        game.type("/blessing_set fire");
        // With the fire blessing, one 40-tick pulse puts an effect on the player, but
        // func_70027_ad on the zombie stays false until func_70095_a(true) is set on the player;
        // after that, the next pulse reaches it. The ice blessing then gives frost step to the
        // player and frost to the zombie.
        game.tick(40);
        assertTrue(player.func_70644_a(MobEffects.field_76426_n));
        assertFalse(zombie.func_70027_ad());
        player.func_70095_a(true);
        game.tick(40);
        assertTrue(zombie.func_70027_ad());
        game.type("/blessing_set ice");
        game.tick(40);
        assertTrue(player.func_70644_a(WizardryPotions.frost_step));
        assertTrue(zombie.func_70644_a(WizardryPotions.frost));
    }

    @Test
    public void ownElementIsKeptAtSafetyAndTheOppositeRaised() {
        EntityZombie zombie = zombie();
        DamageSource frost = MagicDamage.causeDirectMagicDamage(zombie, DamageType.FROST);
        game.type("/knowledge_set ice 2999");
        // A frost hit of 10 is taken in full at 2999 ice and halved to 5 from 3000. With no ice
        // and a fire blessing, frost rises to 15 while shock stays at 10.
        assertEquals(10, taken(frost, 10), 0.001F);
        game.type("/knowledge_set ice 3000");
        assertEquals(5, taken(frost, 10), 0.001F); // bless_safety 50 %
        game.type("/knowledge_set ice 0");
        game.type("/blessing_set fire");
        assertEquals(15, taken(frost, 10), 0.001F); // bless_opposite 50 %
        assertEquals(10, taken(MagicDamage.causeDirectMagicDamage(zombie, DamageType.SHOCK), 10), 0.001F);
    }

    @Test
    public void fallDamageIsCancelledForSorceryAndEarth() {
        game.type("/blessing_set sorcery");
        // The sorcery and earth blessings cancel a 4-point fall entirely, while fire takes it in
        // full.
        assertEquals(0, taken(DamageSource.field_76379_h, 4), 0.001F);
        game.type("/blessing_set earth");
        assertEquals(0, taken(DamageSource.field_76379_h, 4), 0.001F);
        game.type("/blessing_set fire");
        assertEquals(4, taken(DamageSource.field_76379_h, 4), 0.001F);
    }

    @Test
    public void darknessInvertsHealingAndUndeadLeaveItsBearer() {
        EntityZombie zombie = zombie();
        // Before the darkness blessing the zombie keeps the player as its target; after it, the
        // same call leaves the zombie with none.
        zombie.func_70624_b(player);
        assertSame(player, zombie.func_70638_az());
        game.type("/blessing_set darkness");
        zombie.func_70624_b(player);
        assertNull(zombie.func_70638_az());
        // Under darkness, an instant healing effect is not kept and takes the player from 20 down
        // to 14; poison is not kept either and heals 4, up to 18.
        player.func_70690_d(new PotionEffect(MobEffects.field_76432_h, 1, 0));
        assertFalse(player.func_70644_a(MobEffects.field_76432_h));
        assertEquals(14, player.func_110143_aJ(), 0.001F);
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0));
        assertFalse(player.func_70644_a(MobEffects.field_76436_u));
        assertEquals(18, player.func_110143_aJ(), 0.001F);
    }

    @Test
    public void aHeldWandRechargesFromTheStrongestElement() {
        // Fire at 1001 is the strongest element, ahead of ice at 301. Holding the empty novice
        // fire wand for 40 ticks puts 8 mana in it, and with mana_regen off another 40 ticks add
        // none.
        game.type("/knowledge_set ice 301");
        game.type("/knowledge_set fire 1001");
        ItemWand wand = (ItemWand) WizardryItems.getWand(Tier.NOVICE, Element.FIRE);
        ItemStack stack = new ItemStack(wand);
        wand.setMana(stack, 0);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        game.tick(40);
        assertEquals(8, wand.getMana(stack)); // wizard multiplier 50 / 6
        config.mana_regen = false;
        game.tick(40);
        assertEquals(8, wand.getMana(stack));
    }

    @Test
    public void auraStrengthensHits() {
        config.aura_attack = 100;
        EntityZombie zombie = zombie();
        game.type("skills"); // reading the aura creates it, so that /aura_set can change it
        game.type("/aura_set 25");
        // With aura 25 an 8-point hit deals 8 × (1 + 25/100) = 10, leaving the 20-health zombie at
        // 10.
        zombie.func_70097_a(DamageSource.func_76365_a(player), 8);
        assertEquals(10, zombie.func_110143_aJ(), 0.001F);
    }

    @Test
    public void aStrongAuraMayStrengthenTheSprinter() {
        config.aura_attack = 100;
        EntityZombie zombie = zombie();
        game.type("skills");
        game.type("/aura_set 300");
        int shown = player.actionBarLines().size();
        player.func_70031_b(true);
        // Aura 300 turns a 2-point sprinting hit into 2 × (1 + 300/100) = 8, leaving the zombie at
        // 12.
        zombie.func_70097_a(DamageSource.func_76365_a(player), 2);
        assertEquals(12, zombie.func_110143_aJ(), 0.001F);
        PotionEffect strength = player.func_70660_b(MobEffects.field_76420_g);
        // the buff comes on a 40 % roll: when it comes, it comes whole
        assertEquals(strength != null, player.actionBarLines().size() > shown);
        if (strength != null) {
            assertEquals("Your aura fills you with strength!", bar());
            assertEquals(239, strength.func_76459_b());
            assertEquals(1, strength.func_76458_c());
        }
    }

    @Test
    public void killingAMobMayRaiseTheAura() {
        config.aura_chance = 100;
        // With aura_chance 100 the first kill raises the aura to 1, and the second kill, made at
        // 51 fire, leaves it there.
        zombie().func_70097_a(DamageSource.func_76365_a(player), 100);
        assertEquals(1, ArcaneKnowledge.getAura(player));
        game.type("/knowledge_set fire 51");
        zombie().func_70097_a(DamageSource.func_76365_a(player), 100);
        assertEquals(1, ArcaneKnowledge.getAura(player)); // aura stays within 50 of the strongest element
    }

    @Test
    public void blessingsAndAuraCanBeTurnedOff() {
        // With both switches off, the earth blessing gives no effect and the fall lands in full.
        // An 8-point hit stays at 8, taking the zombie from 20 to 12, and a kill leaves the aura
        // at 25 even with aura_chance 100.
        config.blessings = false;
        config.aura = false;
        config.aura_attack = 100;
        config.aura_chance = 100;
        game.type("/blessing_set earth");
        game.tick(40);
        assertFalse(player.func_70644_a(MobEffects.field_76429_m));
        assertEquals(4, taken(DamageSource.field_76379_h, 4), 0.001F);
        game.type("skills");
        game.type("/aura_set 25");
        EntityZombie zombie = zombie();
        zombie.func_70097_a(DamageSource.func_76365_a(player), 8);
        assertEquals(12, zombie.func_110143_aJ(), 0.001F);
        zombie.func_70097_a(DamageSource.func_76365_a(player), 100);
        assertEquals(25, ArcaneKnowledge.getAura(player));
    }
}
