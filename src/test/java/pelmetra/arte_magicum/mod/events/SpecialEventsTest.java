/*
 * Exercises the mod's race, class, key and intelligence handlers inside a started example world,
 * with a new world and player for each test. Tests set race, class, mana and armour through the
 * API. They then advance the world by ticks, or post Forge and Wizardry events straight onto the
 * event bus. Afterwards they read back potion effects, health, mana, skills and the lines the
 * player received. Three static config switches and three static key states are shared across
 * tests, so they are saved when the test object is built and put back after each test.
 */
package pelmetra.arte_magicum.mod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.tmtravlr.potioncore.potion.PotionFlight;
import com.tmtravlr.potioncore.potion.PotionSlowfall;
import com.tmtravlr.potioncore.potion.PotionStepup;

import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.MagicDamage.DamageType;
import electroblob.wizardry.util.SpellModifiers;
import example.Example;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.registries.ArteEffects;
import pelmetra.arte_magicum.mod.registries.KeybindsRegister;

/** Races, classes, key bindings and intelligence (SpecialEvents) in play. */
public class SpecialEventsTest {

    private Example game;
    private EntityPlayerMP player;
    /**
     * Read when JUnit builds the instance for one test, before its body runs, so restore can put
     * back whatever that test switched. The config is static and would otherwise leak into later
     * tests.
     */
    private final boolean demonsWeak = ArteConfig.tweaks.demons_weak;
    private final boolean possession = ArteConfig.tweaks.spirit_possession;
    private final boolean villageWizard = ArteConfig.tweaks.village_wizard;

    /**
     * Each test gets its own world and player, so effects, mana and received lines never carry
     * over; only static state needs restoring.
     */
    @Before
    public void start() {
        game = Example.start("Player");
        player = game.player;
    }

    @After
    public void restore() {
        ArteConfig.tweaks.demons_weak = demonsWeak;
        ArteConfig.tweaks.spirit_possession = possession;
        ArteConfig.tweaks.village_wizard = villageWizard;
        // The key states are static and several tests leave them pressed; unreset, the next test's
        // polls would still see them held.
        KeybindsRegister.MagicAction.setPressed(false);
        KeybindsRegister.RaceAbility.setPressed(false);
        KeybindsRegister.ClassAbility.setPressed(false);
    }

    /**
     * The getter runs first and its value is dropped, the same read-then-set order that race and
     * playerClass keep.
     */
    private void mana(int mana) {
        Skills.getMana(player);
        Skills.setMana(player, mana);
    }

    /**
     * Static and taking a player, so a test can give a race to the player of a second world, not
     * only to this test's player.
     */
    private static void race(EntityPlayerMP player, String race) {
        Races.getRace(player);
        Races.setRace(player, race);
    }

    private void race(String race) {
        race(player, race);
    }

    private void playerClass(String playerClass) {
        Classes.getPlayerClass(player);
        Classes.setPlayerClass(player, playerClass);
    }

    /**
     * Folds absence and level into one int: -1 when the player has no effect of that potion,
     * otherwise the effect's amplifier. An assertion of -1 therefore checks that an ability gave
     * nothing.
     */
    private int amplifier(Potion potion) {
        PotionEffect effect = player.func_70660_b(potion);
        return effect == null ? -1 : effect.func_76458_c();
    }

    /**
     * Counts exact matches among every line the player has received, so a message sent twice, or
     * with other text, fails an assertion of 1.
     */
    private long count(String line) {
        return player.receivedLines().stream().filter(line::equals).count();
    }

    private int intelligence() {
        return Skills.getSkill(player, Skills.intelligence, "intelligence");
    }

    /** R1: the race's effects come on the next multiple of 80 ticks, 60 after the login's second. */
    @Test
    public void raceEffectsComeEvery80Ticks() {
        // A new player already carries the spirit race effect before any race is set.
        assertTrue(player.func_70644_a(ArteEffects.spirit_race));
        race("angelic");
        player.func_70690_d(new PotionEffect(PotionFlight.INSTANCE, 1000, 0));
        // 16 is one above the 15 that the next test's javadoc names as the limit, so this player
        // is over it.
        player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
        // 59 ticks stop one short of the first race pass, so nothing is applied yet; the single
        // tick after it lands on the pass.
        game.tick(59);
        assertFalse(player.func_70644_a(ArteEffects.angelic_race));
        game.tick(1);
        assertTrue(player.func_70644_a(ArteEffects.angelic_race));
        assertTrue(player.func_70644_a(PotionSlowfall.INSTANCE));
        // Over the limit, the pass gives this effect at amplifier 6 and takes away the flight
        // added above, though that flight still had 1000 ticks left.
        assertEquals(6, amplifier(MobEffects.field_76421_d));
        assertFalse(player.func_70644_a(PotionFlight.INSTANCE));
    }

    /** A full iron set (15) is the default limit itself, and no burden. */
    @Test
    public void angelicArmourAtTheLimitIsNoBurden() {
        race("angelic");
        player.func_70690_d(new PotionEffect(PotionFlight.INSTANCE, 1000, 0));
        // Setting exactly the configured limit, whatever its value, shows that an equal weight
        // passes: no amplified effect, and the flight is kept.
        player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(ArteConfig.tweaks.angelic_max_weight);
        game.tick(60);
        assertTrue(player.func_70644_a(ArteEffects.angelic_race));
        assertFalse(player.func_70644_a(MobEffects.field_76421_d));
        assertTrue(player.func_70644_a(PotionFlight.INSTANCE));
    }

    @Test
    public void demonsAreWeakInTheOverworldAndStrongInTheNether() {
        // With the switch as saved, the first pass gives the race effect and two more, but not the
        // effect the Nether player later gets at amplifier 1.
        race("demon");
        game.tick(60);
        assertTrue(player.func_70644_a(ArteEffects.demon_race));
        assertTrue(player.func_70644_a(MobEffects.field_76426_n));
        assertTrue(player.func_70644_a(MobEffects.field_76437_t));
        assertFalse(player.func_70644_a(MobEffects.field_76420_g));

        // A second world lets the switch change act on that player's own first pass. The switch is
        // set after the race is chosen, so it must be read at pass time.
        Example other = Example.start("Player");
        race(other.player, "demon");
        ArteConfig.tweaks.demons_weak = false;
        other.tick(60);
        assertTrue(other.player.func_70644_a(ArteEffects.demon_race));
        assertFalse(other.player.func_70644_a(MobEffects.field_76437_t));

        Example nether = Example.start("Player");
        // The dimension id -1 is set before the race and the first pass, so that pass already
        // treats the player as in the Nether.
        nether.world.field_73011_w.setDimension(-1);
        race(nether.player, "demon");
        nether.tick(60);
        assertEquals(1, nether.player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
        assertTrue(nether.player.func_70644_a(MobEffects.field_76424_c));
        assertTrue(nether.player.func_70644_a(MobEffects.field_76426_n));
    }

    /** R2: a demon given wither gets regeneration instead. */
    @Test
    public void demonTurnsWitherIntoRegeneration() {
        race("demon");
        // The 200-tick effect asked for is not kept, and a regeneration lasting 120 ticks is
        // present at once, with no tick in between.
        player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 1));
        assertFalse(player.func_70644_a(MobEffects.field_82731_v));
        assertEquals(120, player.func_70660_b(MobEffects.field_76428_l).func_76459_b());
    }

    @Test
    public void angelicsRefuseOtherRacesAndLevitation() {
        race("angelic");
        // Each potion is removed first, so the absence checked after adding it shows a refusal
        // rather than nothing having been there. Removing matters here because a new player has
        // the spirit race effect.
        for (Potion refused : new Potion[] {ArteEffects.spirit_race, ArteEffects.demon_race, MobEffects.field_188424_y}) {
            player.func_184589_d(refused);
            // Posted by hand to check the handler's own answer, DENY, separately from the normal
            // add two steps later.
            PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(player, new PotionEffect(refused, 100, 0));
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(refused.toString(), Event.Result.DENY, event.getResult());
            player.func_70690_d(new PotionEffect(refused, 100, 0));
            assertFalse(refused.toString(), player.func_70644_a(refused));
        }
        // Decay is not kept either, but unlike the refused potions it costs health: a full 20
        // drops to 16.
        player.func_70690_d(new PotionEffect(WizardryPotions.decay, 100, 2));
        assertFalse(player.func_70644_a(WizardryPotions.decay));
        assertEquals(16, player.func_110143_aJ(), 0.001);
        // An effect outside the refused set is still accepted, so angelics do not refuse every
        // potion.
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 0));
        assertTrue(player.func_70644_a(MobEffects.field_76424_c));
    }

    @Test
    public void spiritsStepUpAndUndeadAreHurtByRegeneration() {
        // With the default spirit race, this effect brings a second one with the same 300 ticks
        // and amplifier 1, and the original effect stays too.
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, 1));
        assertEquals(300, player.func_70660_b(PotionStepup.INSTANCE).func_76459_b());
        assertEquals(1, amplifier(PotionStepup.INSTANCE));
        assertTrue(player.func_70644_a(MobEffects.field_76424_c));

        EntityZombie zombie = new EntityZombie(game.world);
        game.world.func_72838_d(zombie);
        float health = zombie.func_110143_aJ();
        // On the zombie, regeneration is not kept and its health ends below where it started.
        zombie.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0));
        assertFalse(zombie.func_70644_a(MobEffects.field_76428_l));
        assertTrue(zombie.func_110143_aJ() < health);
    }

    /** R3: race and class multipliers on the damage a player takes and deals. */
    @Test
    public void raceAndClassMultiplyDamageTaken() {
        EntityZombie zombie = new EntityZombie(game.world);
        game.world.func_72838_d(zombie);
        // Each row holds race, class, damage source and the health expected to be lost from a
        // 4-point hit. Divided by 4, the losses give each row's overall factor: 8 is ×2, 2 is
        // ×0.5, 6 is ×1.5, 3 is ×0.75 and 4 is ×1.
        Object[][] hits = {
            {"demon", "none", MagicDamage.causeDirectMagicDamage(zombie, DamageType.RADIANT), 8f},
            {"angelic", "none", MagicDamage.causeDirectMagicDamage(zombie, DamageType.RADIANT), 2f},
            {"spirit", "none", MagicDamage.causeDirectMagicDamage(zombie, DamageType.FIRE), 6f},
            {"spirit", "mage", new DamageSource("generic"), 6f},
            {"spirit", "mage", DamageSource.field_76376_m, 3f},
            {"spirit", "warrior", DamageSource.field_76376_m, 6f},
            {"human", "paladin", MagicDamage.causeDirectMagicDamage(zombie, DamageType.WITHER), 6f},
            {"human", "paladin", new DamageSource("generic"), 4f},
            {"human", "shadow", MagicDamage.causeDirectMagicDamage(zombie, DamageType.FIRE), 3f},
        };
        // Race, class and health are all reset for each row, so no row depends on the one before
        // it.
        for (Object[] hit : hits) {
            race((String) hit[0]);
            playerClass((String) hit[1]);
            player.func_70606_j(20);
            player.func_70097_a((DamageSource) hit[2], 4);
            // The message names the row, so a failure points at it.
            assertEquals(hit[0] + " " + hit[1] + " " + hit[2], (float) hit[3], 20 - player.func_110143_aJ(), 0.001);
        }
    }

    @Test
    public void raceMultipliesDamageDealt() {
        // dealt[0] is the human baseline that the other two races are measured against.
        float[] dealt = new float[3];
        String[] races = {"human", "demon", "spirit"};
        for (int i = 0; i < races.length; i++) {
            race(races[i]);
            // A new zombie per race starts at full health, so each difference comes from that
            // race's single hit.
            EntityZombie zombie = new EntityZombie(game.world);
            game.world.func_72838_d(zombie);
            float health = zombie.func_110143_aJ();
            // The player is the source of the damage, so the attacker's race is the only thing
            // that varies between runs.
            zombie.func_70097_a(MagicDamage.causeDirectMagicDamage(player, DamageType.FIRE), 4);
            dealt[i] = health - zombie.func_110143_aJ();
        }
        // Without a positive baseline, both ratio checks would pass on zeros.
        assertTrue(dealt[0] > 0);
        // For the same 4-point hit, the demon deals 1.5 times and the spirit 0.5 times what the
        // human deals.
        assertEquals(1.5f * dealt[0], dealt[1], 0.001);
        assertEquals(0.5f * dealt[0], dealt[2], 0.001);
    }

    /** R4: keys held at a poll (every 40 ticks from tick 160, 140 after the login's second) do the race ability. */
    @Test
    public void raceKeyIsPolledFromTick160() {
        race("demon");
        // 20 mana pays for the ability, and at most 1 is left afterwards.
        mana(20);
        KeybindsRegister.RaceAbility.setPressed(true);
        // 140 ticks leave the poll still ahead; the 141st reaches it, and the success line appears
        // exactly once.
        game.tick(140);
        assertFalse(player.func_70644_a(MobEffects.field_76420_g));
        game.tick(1);
        assertEquals(2, amplifier(MobEffects.field_76420_g));
        assertEquals(2, amplifier(MobEffects.field_76424_c));
        assertEquals(1, count("You used your race ability!"));
        assertTrue(Skills.getMana(player) <= 1);
    }

    @Test
    public void raceKeyWithTooLittleManaHurts() {
        race("demon");
        // 5 mana is too little: the attempt costs 3 health from the full 20, shows the mana
        // message once, and gives neither the effect nor the success line.
        mana(5);
        KeybindsRegister.RaceAbility.setPressed(true);
        // 161 ticks reach the first poll and stop before the second one, 40 ticks later.
        game.tick(161);
        assertEquals(17, player.func_110143_aJ(), 0.001);
        assertEquals(1, count("[bar] Not enough mana to cast!"));
        assertFalse(player.func_70644_a(MobEffects.field_76420_g));
        assertEquals(0, count("You used your race ability!"));
    }

    @Test
    public void angelicFliesAndSpiritPossesses() {
        // No race is set, so the first poll uses the default spirit race.
        KeybindsRegister.RaceAbility.setPressed(true);
        mana(20);
        // The size is compared before and after rather than checked as a fixed count, so entries
        // already in the list do not matter.
        int casts = Spells.possession.casters().size();
        game.tick(161);
        assertEquals(casts + 1, Spells.possession.casters().size());
        assertTrue(Skills.getMana(player) <= 1);
        // With possession on, the spirit ability adds a possession caster and gives no transience.
        assertFalse(player.func_70644_a(WizardryPotions.transience));
        // With the switch off, the next poll, 40 ticks later, gives transience instead.
        ArteConfig.tweaks.spirit_possession = false;
        // Mana is refilled before each poll because each use leaves at most 1.
        mana(20);
        game.tick(40);
        assertTrue(player.func_70644_a(WizardryPotions.transience));
        race("angelic");
        mana(20);
        game.tick(40);
        assertTrue(player.func_70644_a(PotionFlight.INSTANCE));
        // Three polls, three uses, and each printed the success line.
        assertEquals(3, count("You used your race ability!"));
    }

    @Test
    public void classKeyDoesTheClassAbilityWithTheRightItem() {
        // Held throughout, so every step below is read at a poll 40 ticks after the previous one.
        KeybindsRegister.ClassAbility.setPressed(true);
        playerClass("warrior");
        mana(20);
        // With nothing held, the warrior ability gives no effect at the first poll.
        game.tick(161);
        assertEquals(-1, amplifier(WizardryPotions.arcane_jammer));
        // A sword alone does not satisfy the paladin: no effect, health still 20, and no success
        // line so far.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemSword()));
        playerClass("paladin");
        game.tick(40);
        assertEquals(-1, amplifier(MobEffects.field_76429_m));
        assertEquals(20, player.func_110143_aJ(), 0.001);
        assertEquals(0, count("You used your class ability!"));

        playerClass("warrior");
        mana(20);
        // The warrior with a sword gets the jammer at amplifier 2, and exactly one MagicZone
        // entity exists in the world.
        game.tick(40);
        assertEquals(2, amplifier(WizardryPotions.arcane_jammer));
        assertEquals(1, game.world.field_72996_f.stream().filter(e -> e instanceof MagicZone).count());
        // The shield goes in the off hand while the sword stays in the main hand; only now does
        // the paladin get the effect, at amplifier 1.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(new ItemShield()));
        playerClass("paladin");
        mana(20);
        game.tick(40);
        assertEquals(1, amplifier(MobEffects.field_76429_m));
        // The shadow ability succeeds on 10 mana. The sword and shield are still held for shadow
        // and mage, so this does not show whether either needs an item.
        playerClass("shadow");
        mana(10);
        game.tick(40);
        assertTrue(player.func_70644_a(MobEffects.field_76441_p));
        assertTrue(player.func_70644_a(WizardryPotions.muffle));
        playerClass("mage");
        mana(20);
        game.tick(40);
        assertTrue(player.func_70644_a(WizardryPotions.font_of_mana));
        // Four of the six attempts succeeded.
        assertEquals(4, count("You used your class ability!"));
        assertTrue(Skills.getMana(player) <= 1);
    }

    @Test
    public void magicActionDrinksAHeldFlaskUnlessManaIsFull() {
        // 5 mana leaves room below the maximum, and two flasks show that only one is used per
        // action.
        mana(5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(WizardryItems.small_mana_flask, 2));
        KeybindsRegister.MagicAction.setPressed(true);
        game.tick(161);
        // After the first poll, mana is at least 15, one flask is left in the hand, and the
        // inventory holds the item a used flask leaves behind.
        assertTrue(Skills.getMana(player) >= 15);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(stack -> stack.func_77973_b() == Items.field_151069_bo));
        // Five over the maximum counts as full: the flask count stays at 1 and the full-mana
        // message shows once.
        mana(Skills.getMaxMana(player) + 5);
        game.tick(40);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(1, count("[bar] You can't use it now, your mana is full!"));
    }

    /** R5: brewing, discovering, casting and Wizardry advancements make the player wiser. */
    @Test
    public void brewingAndDiscoveringRaiseIntelligence() {
        // Intelligence is compared with its starting value. On the default spirit race, a brew and
        // a discovery each add 4.
        int before = intelligence();
        MinecraftForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(player, ItemStack.field_190927_a));
        assertEquals(before + 4, intelligence());
        MinecraftForge.EVENT_BUS.post(new DiscoverSpellEvent(player, Spells.magic_missile));
        assertEquals(before + 8, intelligence());
        race("demon");
        // Worked: a demon's brew adds 14 − 8 = 6, and an angelic's discovery adds 26 − 14 = 12.
        MinecraftForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(player, ItemStack.field_190927_a));
        assertEquals(before + 14, intelligence());
        race("angelic");
        MinecraftForge.EVENT_BUS.post(new DiscoverSpellEvent(player, Spells.magic_missile));
        assertEquals(before + 26, intelligence());
    }

    @Test
    public void onlyWizardryAdvancementsGiveProgress() {
        // Progress is read before the posts, so only the change is checked.
        int before = Skills.getSkill(player, Skills.progress, "progress");
        // An advancement in the minecraft namespace changes nothing; the ebwizardry one below adds
        // 5 and sends the growth message once.
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, new Advancement(new ResourceLocation("minecraft", "story/root"))));
        assertEquals(before, Skills.getSkill(player, Skills.progress, "progress"));
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, new Advancement(new ResourceLocation("ebwizardry", "root"))));
        assertEquals(before + 5, Skills.getSkill(player, Skills.progress, "progress"));
        assertEquals(1, count("[bar] You feel your magic has grown..."));
    }

    /** The 20 % roll: whatever it gives, an angelic caster gains 2 at a time. */
    @Test
    public void castingGivesAngelicsIntelligenceInTwos() {
        race("angelic");
        player.field_71075_bZ.field_75098_d = true;
        // At 20 % per cast, the odds that none of fifty casts gains anything are 0.8^50, about 1
        // in 70 000, so a gain of 2 is almost always seen. Any gain other than 0 or 2 fails.
        for (int i = 0; i < 50; i++) {
            int before = intelligence();
            MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(SpellCastEvent.Source.WAND, Spells.magic_missile, player, new SpellModifiers()));
            int gained = intelligence() - before;
            assertTrue(String.valueOf(gained), gained == 0 || gained == 2);
        }
    }

    /** R6: breaking a block near a creature's home turns it on the player. */
    @Test
    public void breakingNearAHomeTurnsItsCreatureOnThePlayer() {
        // No villager may turn into a wizard as it joins.
        ArteConfig.tweaks.village_wizard = false;
        // The homes lie 20 and 30 blocks along x from the broken block, and each has radius 16;
        // only the one 20 away turns its villager.
        EntityVillager near = villager(new BlockPos(20, 8, 0));
        EntityVillager far = villager(new BlockPos(30, 8, 0));
        EntityVillager homeless = villager(null);
        BlockPos broken = new BlockPos(0, 8, 0);
        // When a FakePlayer breaks the block, the near villager gets no target.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, broken, Blocks.field_150348_b.func_176223_P(), new FakePlayer(game.world, "Machine")));
        assertNull(near.func_70643_av());
        // The same break by the test's player gives the near villager that player, while the far
        // and homeless villagers still have none.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, broken, Blocks.field_150348_b.func_176223_P(), player));
        assertSame(player, near.func_70643_av());
        assertNull(far.func_70643_av());
        assertNull(homeless.func_70643_av());
    }

    /**
     * Every villager stands at the same spot, so only its home differs between them; with a null
     * home, none is set.
     */
    private EntityVillager villager(BlockPos home) {
        EntityVillager villager = new EntityVillager(game.world);
        villager.func_70107_b(5, 40, 5);
        if (home != null) villager.func_175449_a(home, 16);
        game.world.func_72838_d(villager);
        return villager;
    }
}
