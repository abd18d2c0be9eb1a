/*
 * Spawns the mod's mobs into the example world by the steps a natural spawn takes, ticks the game,
 * and checks their equipment, spell casting, damage refusal, lifetimes and spawn rules. spawn
 * builds a mob from its registered key and fails the test if any step is refused. rollLowest swaps
 * an entity's random source so that chance-based outcomes become certain. casts counts how often
 * an entity appears among the registered spells' casters. Each test starts its own game; the
 * tentacle lifetime test starts one per dimension because it changes the world's dimension.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.tmtravlr.potioncore.potion.PotionPerplexity;
import com.tmtravlr.potioncore.potion.PotionWeight;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.item.ItemWizardArmour;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.InventoryUtils;
import electroblob.wizardry.util.WandHelper;
import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import pelmetra.arte_magicum.api.utils.Skills;

/** The mod's mobs, spawned into the example's world as the game spawns them, then ticked. */
public class MobsTest {

    /** A natural spawn: built by its registered key, placed, checked, readied (onInitialSpawn) and added. */
    @SuppressWarnings("unchecked")
    static <T extends EntityLiving> T spawn(World world, Class<T> type, double x, double z) {
        T mob = (T) EntityList.func_188429_b(EntityList.func_191306_a(type), world);
        mob.func_70107_b(x, 64.0D, z);
        // The spawn check must pass at y 64 in the example world, and the class name labels any
        // failure.
        assertTrue(type.getSimpleName(), mob.func_70601_bi());
        // onInitialSpawn runs only when the special-spawn event is not cancelled, with null as its
        // group data.
        if (!ForgeEventFactory.doSpecialSpawn(mob))
            mob.func_180482_a(world.func_175649_E(mob.func_180425_c()), null);
        // Adding must succeed; otherwise the mob would never tick.
        assertTrue(world.func_72838_d(mob));
        return mob;
    }

    /** Every roll the entity makes from now on comes out lowest (nextInt 0, nextFloat 0). */
    static void rollLowest(Entity entity) throws ReflectiveOperationException {
        // The random source is replaced on this one entity by reflection, so the world's own rolls
        // are unchanged.
        Field random = Entity.class.getDeclaredField("field_70146_Z");
        random.setAccessible(true);
        // Only nextInt(int) and nextFloat are overridden; every other method, such as nextDouble,
        // still returns ordinary random values.
        random.set(entity, new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }

            @Override
            public float nextFloat() {
                return 0.0F;
            }
        });
    }

    private static int casts(Entity caster) {
        int casts = 0;
        // Every spell's casters are matched by identity, so an entity listed twice for one spell
        // counts twice.
        for (Spell spell : Spell.registry.getValuesCollection())
            for (Object each : spell.casters())
                if (each == caster) casts++;
        return casts;
    }

    @Test
    public void wizardsAreEquippedAtSpawnAndKeepItOnDeath() throws ReflectiveOperationException {
        Example game = Example.start("Player");
        List<Class<? extends EntityLiving>> wizards = Arrays.asList(EntityTweakedWizard.class, EntityFemaleWizard.class, EntityYoungWizard.class,
                EntityWanderingWizard.class, EntityYoungWanderingWizard.class, EntityElf.class, EntityTweakedEvilWizard.class);
        for (Class<? extends EntityLiving> type : wizards) {
            // All seven wizards spawn at the same spot in one shared world, so items dropped by
            // earlier wizards stay and are checked again in later rounds.
            EntityLiving wizard = spawn(game.world, type, 4.0D, 4.0D);
            game.tick(5);
            String name = type.getSimpleName();
            // Each type is either a friendly or an evil wizard, and its element and skin are read
            // from whichever class it is.
            Element element = wizard instanceof EntityWizard ? ((EntityWizard) wizard).getElement() : ((EntityEvilWizard) wizard).getElement();
            int skin = wizard instanceof EntityWizard ? ((EntityWizard) wizard).textureIndex : ((EntityEvilWizard) wizard).textureIndex;
            assertTrue(name, skin >= 0 && skin <= 13);
            ItemWizardArmour.ArmourClass armourClass = null;
            // Every armour slot must share the wand's element and one armour class, taken from the
            // first slot.
            for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
                ItemWizardArmour armour = (ItemWizardArmour) wizard.func_184582_a(slot).func_77973_b();
                assertEquals(name, element, armour.element);
                if (armourClass == null) armourClass = armour.armourClass;
                assertEquals(name, armourClass, armour.armourClass);
            }
            ItemWand wand = (ItemWand) wizard.func_184614_ca().func_77973_b();
            assertEquals(name, element, wand.element);
            List<Spell> spells = Arrays.asList(WandHelper.getSpells(wizard.func_184614_ca()));
            // The wand's first spell must be magic missile, and heal must appear somewhere in its
            // list.
            assertEquals(name, Spells.magic_missile, spells.get(0));
            assertTrue(name, spells.contains(Spells.heal));
            if (wizard instanceof EntityElf) {
                // An elf is of earth or lightning, in warlock armour (70 % roll) or battlemage.
                assertTrue(element == Element.EARTH || element == Element.LIGHTNING);
                assertTrue(armourClass == ItemWizardArmour.ArmourClass.WARLOCK || armourClass == ItemWizardArmour.ArmourClass.BATTLEMAGE);
            }
            // Young wizards carry a wand no higher than apprentice tier.
            if (name.startsWith("EntityYoung"))
                assertTrue(name, wand.tier.ordinal() <= Tier.APPRENTICE.ordinal());

            // Killed by the player, with every drop roll at its lowest: a drop chance above 0 would drop.
            rollLowest(wizard);
            // A 1000-point hit from the player's damage source kills at once, so the death counts
            // as caused by the player.
            wizard.func_70097_a(DamageSource.func_76365_a(game.player), 1000.0F);
            // Twenty-five ticks let the death finish and the body leave the world.
            game.tick(25);
            assertFalse(name, game.world.field_72996_f.contains(wizard));
            // Any armour or wand item lying within 50 blocks of the origin fails the test.
            for (EntityItem item : game.world.func_72872_a(EntityItem.class, new AxisAlignedBB(-50, 0, -50, 50, 256, 50))) {
                Item dropped = item.func_92059_d().func_77973_b();
                assertFalse(name + " dropped " + dropped, dropped instanceof ItemWizardArmour || dropped instanceof ItemWand);
            }
        }
    }

    @Test
    public void hornWolfCastsLightningAtItsTargetOnly() {
        Example game = Example.start("Player");
        EntityHornWolf idle = spawn(game.world, EntityHornWolf.class, 3.0D, 3.0D);
        EntityHornWolf wolf = spawn(game.world, EntityHornWolf.class, 3.0D, -3.0D);
        // Only the second wolf is given the player as target; the first stays idle as a control.
        wolf.func_70624_b(game.player);
        game.tick(60);
        // Within 60 ticks the targeted wolf casts exactly twice, every spell it cast must be a
        // lightning spell, and the idle wolf casts none.
        assertEquals(2, casts(wolf));
        for (Spell spell : Spell.registry.getValuesCollection())
            if (spell.casters().contains(wolf)) assertEquals(spell + "", Element.LIGHTNING, spell.getElement());
        assertEquals(0, casts(idle));
    }

    @Test
    public void spiritsIgnoreMagicAndGenericDamage() {
        Example game = Example.start("Player");
        for (Class<? extends EntityLiving> type : Arrays.asList(EntitySpirit.class, EntityNatureSpirit.class)) {
            EntityLiving spirit = spawn(game.world, type, 6.0D, 6.0D);
            // The first two damage sources are refused: the call returns false and health is
            // unchanged. The third is accepted and lowers health.
            float health = spirit.func_110143_aJ();
            assertFalse(spirit.func_70097_a(DamageSource.field_76376_m, 4.0F));
            assertFalse(spirit.func_70097_a(DamageSource.field_76377_j, 4.0F));
            assertEquals(health, spirit.func_110143_aJ(), 0.0F);
            assertTrue(spirit.func_70097_a(DamageSource.field_76368_d, 4.0F));
            assertTrue(spirit.func_110143_aJ() < health);
        }
    }

    @Test
    public void fairyRisesShowsParticlesDiesAfter300TicksAndNeverStaysInTheEnd() throws ReflectiveOperationException {
        Example game = Example.start("Player");
        EntityFairy fairy = spawn(game.world, EntityFairy.class, 3.0D, 3.0D);
        // After 299 ticks the fairy has risen above y 90 and is still present; the 300th tick
        // removes it.
        game.tick(299);
        assertTrue(fairy.field_70163_u > 90.0D);
        assertTrue(game.world.field_72996_f.contains(fairy));
        game.tick(1);
        assertFalse(game.world.field_72996_f.contains(fairy));

        // Its client copy shows the particles.
        World client = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        // A fairy made directly in the player's client world stands for the client copy; with its
        // rolls at their lowest, one client world tick adds exactly one particle.
        EntityFairy seen = new EntityFairy(client);
        seen.func_70107_b(3.0D, 64.0D, 3.0D);
        client.func_72838_d(seen);
        rollLowest(seen);
        int particles = Minecraft.func_71410_x().field_71452_i.getParticles().size();
        client.func_72835_b();
        assertEquals(particles + 1, Minecraft.func_71410_x().field_71452_i.getParticles().size());

        // Dimension 1 is the End, and a fairy spawned there is gone after a single tick.
        game.world.field_73011_w.setDimension(1);
        EntityFairy inTheEnd = spawn(game.world, EntityFairy.class, 3.0D, 3.0D);
        game.tick(1);
        assertFalse(game.world.field_72996_f.contains(inTheEnd));
    }

    @Test
    public void tentacleHoldsThePlayerWithItsEffectsAndDrainsMana() {
        Example game = Example.start("Player");
        // Spawned when the drain (at its 100th tick) falls between two mana regenerations.
        while (game.player.field_70173_aa % 40 != 10) game.tick(1);
        EntityTentacle tentacle = spawn(game.world, EntityTentacle.class, 0.5D, 0.5D);
        // By its 99th tick the tentacle's four holding effects are on the player.
        game.tick(99);
        for (Potion potion : new Potion[] {MobEffects.field_76421_d, MobEffects.field_76437_t, PotionPerplexity.INSTANCE, PotionWeight.INSTANCE})
            assertTrue(potion.getRegistryName() + "", game.player.func_70644_a(potion));
        // Mana is set to 15 just before the drain tick, so the drop to 5 shows a drain of 10; the
        // jammer and poison are checked at the same tick.
        Skills.setMana(game.player, 15);
        game.tick(1);
        assertEquals(100, tentacle.field_70173_aa);
        assertEquals(5, Skills.getMana(game.player));
        assertTrue(game.player.func_70644_a(WizardryPotions.arcane_jammer));
        assertTrue(game.player.func_70644_a(MobEffects.field_76436_u));
    }

    @Test
    public void tentacleLives1200TicksOr2600InTheNether() {
        for (int dimension : new int[] {0, -1}) {
            // A new game is started for each dimension because setDimension alters that game's
            // world.
            Example game = Example.start("Player");
            game.world.field_73011_w.setDimension(dimension);
            EntityTentacle tentacle = spawn(game.world, EntityTentacle.class, 10.0D, 10.0D);
            // The tentacle lasts exactly its lifetime: it is still present after life ticks and
            // gone one tick later.
            int life = dimension == 0 ? 1200 : 2600;
            game.tick(life);
            assertTrue(game.world.field_72996_f.contains(tentacle));
            game.tick(1);
            assertFalse(game.world.field_72996_f.contains(tentacle));
        }
    }

    @Test
    public void magicalSlimeDoesNotSpawnOnPeaceful() {
        Example game = Example.start("Player");
        EntityMagicalSlime slime = new EntityMagicalSlime(game.world);
        // The same slime passes the spawn check at the default difficulty and fails it once the
        // world is peaceful; only the check runs, and no spawn takes place.
        assertTrue(slime.func_70601_bi());
        game.world.setDifficulty(EnumDifficulty.PEACEFUL);
        assertFalse(slime.func_70601_bi());
    }

    @Test
    public void hornWolfOffersHealBelow70PercentHealth() {
        Example game = Example.start("Player");
        EntityHornWolf wolf = new EntityHornWolf(game.world);
        List<Spell> lightning = Arrays.asList(Spells.lightning_pulse, Spells.lightning_arrow, Spells.lightning_disc, Spells.lightning_ray);
        // At 14.0 the wolf offers only its four lightning spells in fixed order; at 13.9 heal is
        // put first, and the four lightning spells follow unchanged.
        wolf.func_70606_j(14.0F);
        assertEquals(lightning, wolf.getSpells());
        wolf.func_70606_j(13.9F);
        assertEquals(Spells.heal, wolf.getSpells().get(0));
        assertEquals(lightning, wolf.getSpells().subList(1, 5));
    }
}
