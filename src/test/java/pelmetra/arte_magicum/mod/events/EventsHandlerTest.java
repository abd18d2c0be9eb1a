/*
 * Exercises the server-side rules of the event handler by starting an Example game, typing
 * commands, posting Forge events or damaging entities, and then reading entity data tags such as
 * level, elemental and spawned, along with attributes, mana, chat and the world's entity list.
 * start saves five switches from ArteConfig's arcane_system and spawn_situations before each test
 * and types status; restore writes the switches back, so tests that flip them leave later tests
 * unaffected. Many outcomes come from random rolls, so those tests check ranges or allowed sets,
 * or loop many times.
 */
package pelmetra.arte_magicum.mod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntityIceGiant;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.event.SpellBindEvent;
import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.EntityWanderingWizard;
import pelmetra.arte_magicum.proxy.CommonProxy;

/** Levels, mob levels, bosses, spawn situations and the binding cost, as the game runs them. */
public class EventsHandlerTest {

    private Example game;
    /**
     * These are filled in by start and written back by restore.
     */
    private boolean system, leveling, sits, orbs;
    private int groups;

    /** A mob that is no "non-boss", as the wither and the dragon. */
    static class Boss extends EntityZombie {
        Boss(net.minecraft.world.World world) {
            super(world);
        }

        /**
         * This single override is all that separates Boss from an ordinary zombie in the tests
         * below.
         */
        @Override
        public boolean func_184222_aU() {
            return false;
        }
    }

    @Before
    public void start() {
        system = ArteConfig.arcane_system.system;
        leveling = ArteConfig.arcane_system.mobs_leveling;
        orbs = ArteConfig.arcane_system.orb_loot;
        sits = ArteConfig.spawn_situations.spawn_sits;
        groups = ArteConfig.spawn_situations.groups_size;
        game = Example.start("Player");
        game.type("status");
    }

    @After
    public void restore() {
        ArteConfig.arcane_system.system = system;
        ArteConfig.arcane_system.mobs_leveling = leveling;
        ArteConfig.arcane_system.orb_loot = orbs;
        ArteConfig.spawn_situations.spawn_sits = sits;
        ArteConfig.spawn_situations.groups_size = groups;
    }

    private <T extends EntityLiving> T at(T entity, double x, double y, double z) {
        // at passes the coordinates to func_70107_b and returns the same entity, so it can feed
        // straight into spawnNaturally or func_72838_d.
        entity.func_70107_b(x, y, z);
        return entity;
    }

    private <T extends EntityLiving> T spawnNaturally(T entity, double y) {
        at(entity, 5.5, y, 5.5);
        // The mob always sits at x 5.5 and z 5.5, and the caller picks the height: 12 in the deep
        // cases and 64 at the surface. Only doSpecialSpawn is fired; the mob is not added to the
        // world here.
        ForgeEventFactory.doSpecialSpawn(entity);
        return entity;
    }

    private int level(Entity entity) {
        // This reads the integer "level" tag from the entity's custom data, which the handler
        // writes when it levels a mob.
        return entity.getEntityData().func_74762_e("level");
    }

    private float hurt(Entity target, DamageSource source, float amount) {
        // Only the event is posted, so no damage is applied. The returned amount is the one left
        // after every handler has run, although side effects such as skill training still happen.
        LivingHurtEvent event = new LivingHurtEvent((EntityLivingBase) target, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    private <T> List<T> added(Class<T> kind, int from) {
        List<T> found = new ArrayList<>();
        // Callers take the list size before an action and pass it as from, so only entities
        // appended by that action, filtered to the given type, are returned.
        for (Entity entity : game.world.field_72996_f.subList(from, game.world.field_72996_f.size()))
            if (kind.isInstance(entity)) found.add(kind.cast(entity));
        return found;
    }

    @Test
    public void levelRaisesMaxHealthAndSprintingTrainsAgility() {
        game.type("/level Player 5");
        game.tick(40);
        // After level 5 and 40 ticks, the player's max health is 22.
        assertEquals(22.0F, game.player.func_110138_aP(), 0.0F);
        int agility = Skills.getSkill(game.player, Skills.agility, "agility");
        game.player.func_70031_b(true);
        // 240 ticks of sprinting raise agility by exactly 2 and leave MobEffects.field_76424_c
        // active on the player.
        game.tick(240);
        assertEquals(agility + 2, Skills.getSkill(game.player, Skills.agility, "agility"));
        assertTrue(game.player.func_70644_a(MobEffects.field_76424_c));
    }

    @Test
    public void hitsScaleByLevelAndStrengthAndTrainIt() {
        game.type("/level Player 10");
        game.type("/stat Player strength 2000");
        EntityZombie zombie = new EntityZombie(game.world);
        // 5 * (1 + 10 * 0.04) * (1 + 2000 * 0.0001) = 8.4; the level-1 zombie then takes 0.08 off.
        assertEquals(8.32F, hurt(zombie, DamageSource.func_76365_a(game.player), 5F), 1e-4F);
        // One hit trains strength by two points, from 2000 to 2002.
        assertEquals(2002, Skills.getSkill(game.player, Skills.strength, "strength"));
    }

    @Test
    public void damageTakenShrinksWithLevelAndEnduranceAndTrainsIt() {
        game.type("/level Player 10");
        game.type("/stat Player endurance 50");
        EntityZombie zombie = new EntityZombie(game.world);
        // At level 10 and endurance 50, a hit of 10 becomes 7.2, and endurance rises by one to 51.
        assertEquals(7.2F, hurt(game.player, DamageSource.func_76358_a(zombie), 10F), 1e-4F);
        assertEquals(51, Skills.getSkill(game.player, Skills.endurance, "endurance"));
        // Hits of 5 or less are kept; a big reduction stops at a tenth of the hit.
        assertEquals(5F, hurt(game.player, DamageSource.func_76358_a(zombie), 5F), 0F);
        game.type("/stat Player endurance 5000");
        // A hit of 6 is above the kept limit of 5, and at endurance 5000 the reduction reaches the
        // floor: 6 * 0.1 = 0.6.
        assertEquals(0.6F, hurt(game.player, DamageSource.func_76358_a(zombie), 6F), 1e-4F);
        // A mob's hit is first raised by its level (1 + 0.04 per level), then lowered by 0.08 per
        // level, to no less than 0.5: level 20 makes 2 into 3.6 - 1.6, level 100 keeps 0.5.
        zombie.getEntityData().func_74768_a("level", 20);
        assertEquals(2F, hurt(zombie, DamageSource.field_76377_j, 2F), 1e-5F);
        zombie.getEntityData().func_74768_a("level", 100);
        assertEquals(0.5F, hurt(zombie, DamageSource.field_76377_j, 0.5F), 0F);
    }

    @Test
    public void breakingSpeedGrowsWithAgility() {
        game.type("/stat Player agility 500");
        // At agility 500, the dig speed for this block state and position is 1.4.
        assertEquals(1.4F, game.player.getDigSpeed(Blocks.field_150348_b.func_176223_P(), new BlockPos(0, 63, 0)), 1e-5F);
    }

    @Test
    public void dyingEmptiesMana() {
        Skills.setMana(game.player, 40);
        // A hit of 1000 kills the player, and mana set to 40 just before ends at 0.
        game.player.func_70097_a(DamageSource.field_76377_j, 1000F);
        assertEquals(0, Skills.getMana(game.player));
    }

    @Test
    public void bindingAtTheWorkbenchCostsFiveMana() {
        Skills.setMana(game.player, 12);
        // post returns true only when the event is cancelled: with 12 mana the bind goes ahead and
        // takes 5, leaving 7.
        assertFalse(MinecraftForge.EVENT_BUS.post(new SpellBindEvent(game.player)));
        assertEquals(7, Skills.getMana(game.player));
        Skills.setMana(game.player, 3);
        // With 3 mana, below the cost of 5, the bind is cancelled, mana stays at 3 and the
        // player's health ends at 19.
        assertTrue(MinecraftForge.EVENT_BUS.post(new SpellBindEvent(game.player)));
        assertEquals(19F, game.player.func_110143_aJ(), 0F);
        assertEquals(3, Skills.getMana(game.player));
        Skills.setMana(game.player, 0);
        assertTrue(MinecraftForge.EVENT_BUS.post(new SpellBindEvent(game.player)));
        // At 0 mana the bind is cancelled again, and the last two action-bar lines are these two
        // messages, in this order.
        List<String> bar = game.player.actionBarLines();
        assertEquals("Not enough mana to infuse!", bar.get(bar.size() - 2));
        assertEquals("You feel emptiness inside!...", bar.get(bar.size() - 1));
    }

    @Test
    public void aDeepMobIsLevelledAndItsKillerToldAndPaid() {
        EntityZombie zombie = spawnNaturally(new EntityZombie(game.world), 12);
        int level = level(zombie);
        // Health 20 rolls 5 to 15, and 28 blocks below y 40 add 28.
        assertTrue(String.valueOf(level), level >= 33 && level <= 43);
        // Attack damage is the base 2.0 times 1 + 0.02 per level, so level 33 gives 2 * 1.66 =
        // 3.32.
        assertEquals(2.0 * (1 + level * 0.02F), zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 1e-6);
        // Max health 20 + floor(level / 2 - 0.5), and the zombie starts with all of it.
        assertEquals(20 + Math.floor(level / 2.0 - 0.5), zombie.func_110138_aP(), 0);
        assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 0);
        // The zombie joins the world only after its level has been checked, and the kill below
        // names that same level in chat.
        game.world.func_72838_d(zombie);
        int xp = game.player.field_71067_cb;
        zombie.func_70097_a(DamageSource.func_76365_a(game.player), 1000F);
        List<String> chat = game.player.chatLines();
        assertEquals("[ You've killed Zombie Lvl." + level + " ]", chat.get(chat.size() - 1));
        game.tick(20);
        // 5 XP from a mob 10 or more levels above the player: 5 * 0.2.
        assertEquals(xp + 1, game.player.field_71067_cb);
    }

    /** A mob spawned by the world's spawn call is levelled by the despawn check of its first tick. */
    @Test
    public void aSpawnedMobIsLevelledOnItsFirstTick() {
        EntityZombie zombie = at(new EntityZombie(game.world), 5.5, 64, 5.5);
        game.world.func_72838_d(zombie);
        game.tick(1);
        int level = level(zombie);
        // At y 64 no depth bonus is added, so the level stays inside the 5 to 15 roll for health
        // 20.
        assertTrue(String.valueOf(level), level >= 5 && level <= 15);
        assertEquals(2.0 * (1 + level * 0.02F), zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 1e-6);
        zombie.func_70097_a(DamageSource.func_76365_a(game.player), 1000F);
        List<String> chat = game.player.chatLines();
        assertEquals("[ You've killed Zombie Lvl." + level + " ]", chat.get(chat.size() - 1));
    }

    @Test
    public void spawnLevelsFollowHealthBandsAndAnimalsRollOneToFive() {
        // Each row gives max health, the lowest allowed level and the highest. The zombie's base
        // max health is set to band[0] before the spawn event, so, for example, health 40 must
        // give a level from 15 to 25.
        double[][] bands = {{0.5, 1, 5}, {5, 1, 7}, {15, 1, 10}, {25, 5, 15}, {40, 15, 25}, {55, 15, 40}, {70, 20, 60},
            {90, 30, 60}, {120, 50, 70}, {170, 70, 100}, {300, 100, 110}, {700, 105, 120}, {1000, 110, 140}};
        for (double[] band : bands) {
            EntityZombie zombie = new EntityZombie(game.world);
            zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(band[0]);
            int level = level(spawnNaturally(zombie, 64));
            assertTrue(band[0] + " gave " + level, level >= band[1] && level <= band[2]);
        }
        // Bosses follow their own bands: health 600 gives 50 to 70, while an ordinary mob at 700
        // gets 105 to 120.
        double[][] bossBands = {{50, 1, 5}, {200, 1, 50}, {600, 50, 70}};
        for (double[] band : bossBands) {
            Boss boss = new Boss(game.world);
            boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(band[0]);
            int level = level(spawnNaturally(boss, 64));
            assertTrue("boss " + band[0] + " gave " + level, level >= band[1] && level <= band[2]);
        }
        // The wolf spawns at y 2, deeper than the zombie at 12, yet its level stays between 1 and
        // 5, so depth adds nothing to it.
        int wolf = level(spawnNaturally(new EntityWolf(game.world), 2));
        assertTrue(String.valueOf(wolf), wolf >= 1 && wolf <= 5);
    }

    @Test
    public void offSwitchesAndAnEarlierLevelLeaveMobsAlone() {
        EntityZombie levelled = new EntityZombie(game.world);
        // A level tag set before the spawn event stays at 3 even at depth, and attack damage stays
        // at the base 2.0, so the mob is not levelled a second time.
        levelled.getEntityData().func_74768_a("level", 3);
        spawnNaturally(levelled, 12);
        assertEquals(3, level(levelled));
        assertEquals(2.0, levelled.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);

        // Turning off either mobs_leveling or system stops the level tag from being written at
        // all.
        ArteConfig.arcane_system.mobs_leveling = false;
        assertFalse(spawnNaturally(new EntityZombie(game.world), 12).getEntityData().func_74764_b("level"));
        ArteConfig.arcane_system.mobs_leveling = true;

        ArteConfig.arcane_system.system = false;
        assertFalse(spawnNaturally(new EntityZombie(game.world), 12).getEntityData().func_74764_b("level"));
        game.type("/level Player 10");
        // With system off, a hit of 5 from a level-10 player comes through unscaled.
        assertEquals(5F, hurt(new EntityZombie(game.world), DamageSource.func_76365_a(game.player), 5F), 0F);
    }

    @Test
    public void experienceScalesByTheLevelGap() {
        game.type("/level Player 20");
        // mob level, player XP level, expected XP of 20
        int[][] cases = {{20, 0, 20}, {21, 0, 18}, {23, 0, 15}, {25, 0, 10}, {30, 0, 4},
            {19, 0, 21}, {15, 0, 23}, {10, 0, 25}, {20, 40, 22}};
        // Each case writes the mob's level tag, puts c[1] into field_71068_ca, posts a drop of 20
        // and reads back the adjusted amount. For example, mob level 25 against player level 20
        // gives 10, and level 19 gives 21; the last case differs from the first only in c[1] = 40,
        // which turns 20 into 22.
        for (int[] c : cases) {
            EntityZombie zombie = new EntityZombie(game.world);
            zombie.getEntityData().func_74768_a("level", c[0]);
            game.player.field_71068_ca = c[1];
            LivingExperienceDropEvent drop = new LivingExperienceDropEvent(zombie, game.player, 20);
            MinecraftForge.EVENT_BUS.post(drop);
            assertEquals(c[0] + "/" + c[1], c[2], drop.getDroppedExperience());
        }
    }

    @Test
    public void aBossMayTakeAnElementOnceAndHealsOnAKill() {
        // Each of twenty bosses joining the world gets an elemental tag from 0 to 7. Value 0
        // leaves func_95999_t empty; any other value makes it "Zombie" prefixed by Aterna's colour
        // for ArcaneEvents.getElement of that number.
        for (int i = 0; i < 20; i++) {
            Boss boss = at(new Boss(game.world), 3, 64, 3);
            game.world.func_72838_d(boss);
            int element = boss.getEntityData().func_74762_e("elemental");
            assertTrue(boss.getEntityData().func_74764_b("elemental") && element >= 0 && element <= 7);
            String name = element == 0 ? "" : Aterna.getColor(ArcaneEvents.getElement(element)) + "Zombie";
            assertEquals(name, boss.func_95999_t());
        }
        // An ordinary zombie joining the world gets no elemental tag.
        EntityZombie zombie = at(new EntityZombie(game.world), 3, 64, 3);
        game.world.func_72838_d(zombie);
        assertFalse(zombie.getEntityData().func_74764_b("elemental"));

        Boss boss = at(new Boss(game.world), 3, 64, 3);
        // An elemental tag set before the boss joins is kept at 1, and func_145818_k_ then returns
        // false.
        boss.getEntityData().func_74768_a("elemental", 1);
        game.world.func_72838_d(boss);
        assertEquals(1, boss.getEntityData().func_74762_e("elemental"));
        assertFalse(boss.func_145818_k_());
        boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
        boss.func_70606_j(60);
        // The boss kills the player; at max health 200 and health 60, its health ends at 100, a
        // heal of 40.
        game.player.func_70097_a(DamageSource.func_76358_a(boss), 1000F);
        assertEquals(100F, boss.func_110143_aJ(), 0F);
    }

    @Test
    public void hurtBossesReactByElementAndDistance() {
        // necro gets elemental 5 and sorcerer 7. Both have 1000 max health at full health and
        // stand 40 blocks from the player, one along x and one along z.
        Boss necro = at(new Boss(game.world), 40.5, 64, 0.5);
        Boss sorcerer = at(new Boss(game.world), 0.5, 64, 40.5);
        for (Boss boss : new Boss[] {necro, sorcerer}) {
            boss.getEntityData().func_74768_a("elemental", boss == necro ? 5 : 7);
            boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
            boss.func_70606_j(1000);
            game.world.func_72838_d(boss);
        }
        // At full health a boss does not react.
        sorcerer.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
        // The player's x staying at 0.5 shows that the sorcerer did not move the attacker.
        assertEquals(0.5, game.player.field_70165_t, 0);
        for (int i = 0; i < 60; i++) {
            // From afar, necromancy calls five zombies within 16 blocks of the attacker...
            int from = game.world.field_72996_f.size();
            necro.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
            List<EntityZombie> zombies = added(EntityZombie.class, from);
            // Each hit calls either no zombies or exactly five, and any that appear lie within 16
            // blocks of the attacker at 0.5, 0.5 in the +x and +z directions.
            assertTrue(zombies.size() == 0 || zombies.size() == 5);
            for (EntityZombie z : zombies)
                assertTrue(z.toString(), z.field_70165_t >= 0.5 && z.field_70165_t < 16.5 && z.field_70161_v >= 0.5 && z.field_70161_v < 16.5);
            // ...sorcery sends the attacker within 16 blocks of the boss, and from close by, up.
            game.player.func_70107_b(0.5, 64, 0.5);
            sorcerer.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
            double x = game.player.field_70165_t, z = game.player.field_70161_v;
            // x and z both at 0.5 means the player was not moved; otherwise the player landed
            // within 16 blocks of the sorcerer at 0.5, 40.5, in the +x and +z directions.
            assertTrue(x + "," + z, x == 0.5 && z == 0.5 || x >= 0.5 && x < 16.5 && z >= 40.5 && z < 56.5);
            // At z 39.5 the player is one block from the sorcerer. After func_70016_h(0, 0, 0),
            // field_70181_x reads 0 when there is no reaction and 2 when there is one.
            game.player.func_70107_b(0.5, 64, 39.5);
            game.player.func_70016_h(0, 0, 0);
            sorcerer.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
            assertTrue(game.player.field_70181_x == 0 || game.player.field_70181_x == 2);
            // The player goes back to 0.5, 0.5 so that the next necromancy round measures the
            // zombies from the same point.
            game.player.func_70107_b(0.5, 64, 0.5);
        }
    }

    @Test
    public void evilWizardsMayBringGroupsOrWanderers() {
        ArteConfig.spawn_situations.spawn_sits = true;
        ArteConfig.spawn_situations.groups_size = 3;
        // Each joining evil wizard rolls once: nothing, one wanderer, two more evil wizards, or
        // two evil wizards against three wanderers, each a creature of its own.
        for (int i = 0; i < 200; i++) {
            int from = game.world.field_72996_f.size();
            EntityEvilWizard wizard = at(new EntityEvilWizard(game.world), 20.5, 64, 20.5);
            game.world.func_72838_d(wizard);
            // Every evil wizard that joins while spawn_sits is on gets the spawned tag.
            assertTrue(wizard.getEntityData().func_74764_b("spawned"));
            // Subtracting one leaves the wizard itself out of the count of new evil wizards.
            int evil = added(EntityEvilWizard.class, from).size() - 1;
            int wanderers = added(EntityWanderingWizard.class, from).size();
            assertTrue(evil + "/" + wanderers, evil == 0 && wanderers <= 1 || evil == 2 && (wanderers == 0 || wanderers == 3));
            // The size check shows that nothing else joined beyond the wizard, its evil companions
            // and the wanderers.
            assertEquals(from + 1 + evil + wanderers, game.world.field_72996_f.size());
        }
        ArteConfig.spawn_situations.spawn_sits = false;
        EntityEvilWizard alone = new EntityEvilWizard(game.world);
        game.world.func_72838_d(alone);
        // With spawn_sits off, a joining evil wizard gets no spawned tag.
        assertFalse(alone.getEntityData().func_74764_b("spawned"));
    }

    @Test
    public void someVillagersJoinAsWizards() {
        for (int i = 0; i < 100; i++) {
            int from = game.world.field_72996_f.size();
            EntityVillager villager = at(new EntityVillager(game.world), i, 64, 7);
            game.world.func_72838_d(villager);
            List<EntityWizard> wizards = added(EntityWizard.class, from);
            // When field_70128_L is set on the villager, exactly one EntityWizard joined, at the
            // villager's x. Otherwise the villager carries the tweaked tag and no wizard joined.
            if (villager.field_70128_L) {
                assertEquals(1, wizards.size());
                assertEquals(i, wizards.get(0).field_70165_t, 0);
            } else {
                assertTrue(villager.getEntityData().func_74764_b("tweaked"));
                assertEquals(0, wizards.size());
            }
        }
    }

    @Test
    public void aSummonedCreatureWithAnOwnerIsTaggedSpawned() {
        EntityIceGiant owned = new EntityIceGiant(game.world);
        // Only the ice giant that was given a caster gets the spawned tag; the wild one joins
        // without it.
        owned.setCaster(game.player);
        game.world.func_72838_d(owned);
        assertTrue(owned.getEntityData().func_74764_b("spawned"));
        EntityIceGiant wild = new EntityIceGiant(game.world);
        game.world.func_72838_d(wild);
        assertFalse(wild.getEntityData().func_74764_b("spawned"));
    }

    @Test
    public void creaturesMayDropAManaOrb() {
        // One death in a hundred drops an orb: 2100 deaths miss it less than once in 10^9 runs.
        int orbs = 0;
        for (int i = 0; i < 2100; i++) {
            int from = game.world.field_72996_f.size();
            EntityZombie zombie = at(new EntityZombie(game.world), i, 64, -9);
            // Each zombie is killed without having been added to the world, and any item it drops
            // must be a mana orb at the zombie's own x.
            zombie.func_70097_a(DamageSource.field_76377_j, 1000F);
            List<EntityItem> items = added(EntityItem.class, from);
            // A single death never drops more than one item.
            assertTrue(items.size() <= 1);
            for (EntityItem item : items) {
                assertEquals(CommonProxy.mana_orb, item.func_92059_d().func_77973_b());
                assertEquals(i, item.field_70165_t, 0);
                orbs++;
            }
        }
        assertTrue(orbs > 0);
        ArteConfig.arcane_system.orb_loot = false;
        int from = game.world.field_72996_f.size();
        // With orb_loot off, 100 deaths add no entity at all to the world.
        for (int i = 0; i < 100; i++) new EntityZombie(game.world).func_70097_a(DamageSource.field_76377_j, 1000F);
        assertEquals(from, game.world.field_72996_f.size());
    }
}
