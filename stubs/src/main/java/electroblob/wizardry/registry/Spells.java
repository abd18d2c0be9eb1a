// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.registry;

import static electroblob.wizardry.constants.Element.*;
import static electroblob.wizardry.constants.SpellType.*;
import static electroblob.wizardry.constants.Tier.*;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.SpellType;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import electroblob.wizardry.util.SpellProperties;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Wizardry's spells, registered as ebwizardry:<name> in this order, with their tier, element, type and mana cost. */
public class Spells {
    /** The empty spell slot: metadata 0, and casting it does nothing. */
    public static final Spell none = register(new WizardrySpell("none", false, NOVICE, MAGIC, UTILITY, 0) {
        @Override
        public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
            return false;
        }

        @Override
        public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
            return false;
        }
    });

    public static final Spell agility = spell("agility", APPRENTICE, SORCERY, BUFF, 20);
    public static final Spell arc = spell("arc", NOVICE, LIGHTNING, ATTACK, 5);
    public static final Spell arcane_lock = spell("arcane_lock", APPRENTICE, SORCERY, UTILITY, 10);
    public static final Spell arrow_rain = spell("arrow_rain", MASTER, SORCERY, CONSTRUCT, 75);
    public static final Spell banish = spell("banish", APPRENTICE, SORCERY, ATTACK, 15);
    public static final Spell black_hole = spell("black_hole", MASTER, SORCERY, CONSTRUCT, 100);
    public static final Spell blink = spell("blink", APPRENTICE, SORCERY, MOVEMENT, 15);
    public static final Spell blizzard = spell("blizzard", ADVANCED, ICE, CONSTRUCT, 40);
    public static final Spell bubble = spell("bubble", APPRENTICE, SORCERY, ATTACK, 15);
    public static final Spell chain_lightning = spell("chain_lightning", ADVANCED, LIGHTNING, ATTACK, 25);
    public static final Spell charge = spell("charge", APPRENTICE, LIGHTNING, MOVEMENT, 20);
    public static final Spell clairvoyance = spell("clairvoyance", APPRENTICE, SORCERY, UTILITY, 20);
    public static final Spell cobwebs = spell("cobwebs", APPRENTICE, EARTH, ATTACK, 20);
    public static final Spell combustion_rune = spell("combustion_rune", APPRENTICE, FIRE, CONSTRUCT, 15);
    public static final Spell conjure_armour = spell("conjure_armour", APPRENTICE, SORCERY, DEFENCE, 30);
    public static final Spell conjure_block = spell("conjure_block", APPRENTICE, SORCERY, UTILITY, 5);
    public static final Spell conjure_bow = spell("conjure_bow", APPRENTICE, SORCERY, UTILITY, 40);
    public static final Spell conjure_pickaxe = spell("conjure_pickaxe", NOVICE, SORCERY, UTILITY, 10);
    public static final Spell conjure_sword = spell("conjure_sword", NOVICE, SORCERY, UTILITY, 10);
    public static final Spell containment = spell("containment", ADVANCED, SORCERY, ATTACK, 25);
    public static final Spell cure_effects = spell("cure_effects", APPRENTICE, HEALING, DEFENCE, 25);
    public static final Spell curse_of_enfeeblement = spell("curse_of_enfeeblement", ADVANCED, NECROMANCY, ATTACK, 30);
    public static final Spell curse_of_soulbinding = spell("curse_of_soulbinding", ADVANCED, NECROMANCY, ATTACK, 35);
    public static final Spell darkness_orb = spell("darkness_orb", APPRENTICE, NECROMANCY, PROJECTILE, 10);
    public static final Spell darkvision = spell("darkvision", APPRENTICE, NECROMANCY, BUFF, 20);
    public static final Spell dart = spell("dart", NOVICE, EARTH, PROJECTILE, 5);
    public static final Spell decay = spell("decay", APPRENTICE, NECROMANCY, ATTACK, 25);
    public static final Spell decoy = spell("decoy", APPRENTICE, SORCERY, DEFENCE, 20);
    public static final Spell detonate = spell("detonate", ADVANCED, FIRE, ATTACK, 45);
    public static final Spell diamondflesh = spell("diamondflesh", MASTER, EARTH, DEFENCE, 60);
    public static final Spell disintegration = spell("disintegration", ADVANCED, FIRE, ATTACK, 40);
    public static final Spell divination = spell("divination", APPRENTICE, SORCERY, UTILITY, 15);
    public static final Spell dragon_fireball = spell("dragon_fireball", ADVANCED, FIRE, PROJECTILE, 35);
    public static final Spell earthquake = spell("earthquake", MASTER, EARTH, ATTACK, 75);
    public static final Spell empowering_presence = spell("empowering_presence", ADVANCED, MAGIC, BUFF, 40);
    public static final Spell entrapment = spell("entrapment", ADVANCED, NECROMANCY, ATTACK, 35);
    public static final Spell evade = spell("evade", APPRENTICE, SORCERY, MOVEMENT, 10);
    public static final Spell fire_resistance = spell("fire_resistance", APPRENTICE, FIRE, DEFENCE, 20);
    public static final Spell fire_sigil = spell("fire_sigil", NOVICE, FIRE, CONSTRUCT, 10);
    public static final Spell fireball = spell("fireball", APPRENTICE, FIRE, PROJECTILE, 10);
    public static final Spell firebolt = spell("firebolt", APPRENTICE, FIRE, PROJECTILE, 10);
    public static final Spell firebomb = spell("firebomb", APPRENTICE, FIRE, PROJECTILE, 15);
    public static final Spell fireskin = spell("fireskin", ADVANCED, FIRE, DEFENCE, 40);
    public static final Spell flaming_axe = spell("flaming_axe", ADVANCED, FIRE, UTILITY, 45);
    public static final Spell flaming_weapon = spell("flaming_weapon", APPRENTICE, FIRE, BUFF, 30);
    public static final Spell font_of_mana = spell("font_of_mana", MASTER, SORCERY, BUFF, 100);
    public static final Spell font_of_vitality = spell("font_of_vitality", ADVANCED, HEALING, DEFENCE, 50);
    public static final Spell force_arrow = spell("force_arrow", APPRENTICE, SORCERY, PROJECTILE, 15);
    public static final Spell force_orb = spell("force_orb", ADVANCED, SORCERY, PROJECTILE, 20);
    public static final Spell forcefield = spell("forcefield", ADVANCED, SORCERY, DEFENCE, 45);
    public static final Spell forest_of_thorns = spell("forest_of_thorns", MASTER, EARTH, ATTACK, 75);
    public static final Spell forests_curse = spell("forests_curse", MASTER, EARTH, ATTACK, 75);
    public static final Spell freeze = spell("freeze", NOVICE, ICE, ATTACK, 5);
    public static final Spell frost_axe = spell("frost_axe", ADVANCED, ICE, UTILITY, 45);
    public static final Spell frost_sigil = spell("frost_sigil", NOVICE, ICE, CONSTRUCT, 10);
    public static final Spell frost_step = spell("frost_step", APPRENTICE, ICE, BUFF, 20);
    public static final Spell grapple = spell("grapple", APPRENTICE, EARTH, MOVEMENT, 10);
    public static final Spell greater_fireball = spell("greater_fireball", ADVANCED, FIRE, PROJECTILE, 25);
    public static final Spell greater_heal = spell("greater_heal", APPRENTICE, HEALING, DEFENCE, 15);
    public static final Spell greater_telekinesis = continuous("greater_telekinesis", ADVANCED, SORCERY, UTILITY, 10);
    public static final Spell greater_ward = spell("greater_ward", ADVANCED, MAGIC, DEFENCE, 35);
    public static final Spell group_heal = spell("group_heal", ADVANCED, HEALING, DEFENCE, 35);
    public static final Spell growth_aura = spell("growth_aura", APPRENTICE, EARTH, CONSTRUCT, 15);
    public static final Spell hailstorm = spell("hailstorm", MASTER, ICE, CONSTRUCT, 100);
    public static final Spell heal = spell("heal", NOVICE, HEALING, DEFENCE, 5);
    public static final Spell heal_ally = spell("heal_ally", APPRENTICE, HEALING, DEFENCE, 15);
    public static final Spell healing_aura = spell("healing_aura", ADVANCED, HEALING, CONSTRUCT, 35);
    public static final Spell homing_spark = spell("homing_spark", APPRENTICE, LIGHTNING, PROJECTILE, 10);
    public static final Spell ice_age = spell("ice_age", MASTER, ICE, ATTACK, 80);
    public static final Spell ice_charge = spell("ice_charge", ADVANCED, ICE, PROJECTILE, 25);
    public static final Spell ice_lance = spell("ice_lance", ADVANCED, ICE, PROJECTILE, 20);
    public static final Spell ice_shard = spell("ice_shard", APPRENTICE, ICE, PROJECTILE, 10);
    public static final Spell ice_shroud = spell("ice_shroud", APPRENTICE, ICE, DEFENCE, 20);
    public static final Spell ice_spikes = spell("ice_spikes", ADVANCED, ICE, ATTACK, 30);
    public static final Spell ice_statue = spell("ice_statue", APPRENTICE, ICE, ATTACK, 15);
    public static final Spell iceball = spell("iceball", APPRENTICE, ICE, PROJECTILE, 10);
    public static final Spell ignite = spell("ignite", NOVICE, FIRE, ATTACK, 5);
    public static final Spell imbue_weapon = spell("imbue_weapon", APPRENTICE, SORCERY, BUFF, 25);
    public static final Spell intimidate = spell("intimidate", APPRENTICE, NECROMANCY, ATTACK, 15);
    public static final Spell invigorating_presence = spell("invigorating_presence", ADVANCED, HEALING, BUFF, 40);
    public static final Spell invisibility = spell("invisibility", APPRENTICE, SORCERY, BUFF, 35);
    public static final Spell ironflesh = spell("ironflesh", ADVANCED, EARTH, DEFENCE, 40);
    public static final Spell leap = spell("leap", NOVICE, SORCERY, MOVEMENT, 10);
    public static final Spell life_drain = continuous("life_drain", APPRENTICE, NECROMANCY, ATTACK, 10);
    public static final Spell light = spell("light", NOVICE, HEALING, UTILITY, 5);
    public static final Spell lightning_arrow = spell("lightning_arrow", APPRENTICE, LIGHTNING, PROJECTILE, 15);
    public static final Spell lightning_bolt = spell("lightning_bolt", ADVANCED, LIGHTNING, ATTACK, 30);
    public static final Spell lightning_disc = spell("lightning_disc", APPRENTICE, LIGHTNING, PROJECTILE, 15);
    public static final Spell lightning_hammer = spell("lightning_hammer", MASTER, LIGHTNING, ATTACK, 90);
    public static final Spell lightning_pulse = spell("lightning_pulse", ADVANCED, LIGHTNING, ATTACK, 25);
    public static final Spell lightning_ray = continuous("lightning_ray", APPRENTICE, LIGHTNING, ATTACK, 10);
    public static final Spell lightning_web = continuous("lightning_web", ADVANCED, LIGHTNING, ATTACK, 30);
    public static final Spell magic_missile = spell("magic_missile", NOVICE, MAGIC, PROJECTILE, 5);
    public static final Spell metamorphosis = spell("metamorphosis", APPRENTICE, SORCERY, ALTERATION, 15);
    public static final Spell meteor = spell("meteor", MASTER, FIRE, ATTACK, 100);
    public static final Spell mind_control = spell("mind_control", ADVANCED, NECROMANCY, ALTERATION, 40);
    public static final Spell mind_trick = spell("mind_trick", APPRENTICE, NECROMANCY, ATTACK, 10);
    public static final Spell mine = continuous("mine", APPRENTICE, EARTH, UTILITY, 10);
    public static final Spell muffle = spell("muffle", APPRENTICE, SORCERY, BUFF, 10);
    public static final Spell oakflesh = spell("oakflesh", APPRENTICE, EARTH, DEFENCE, 20);
    public static final Spell paralysis = spell("paralysis", ADVANCED, LIGHTNING, ATTACK, 30);
    public static final Spell petrify = spell("petrify", ADVANCED, EARTH, ATTACK, 35);
    public static final Spell phase_step = spell("phase_step", APPRENTICE, SORCERY, MOVEMENT, 20);
    public static final Spell plague_of_darkness = spell("plague_of_darkness", MASTER, NECROMANCY, ATTACK, 75);
    public static final Spell pocket_furnace = spell("pocket_furnace", APPRENTICE, FIRE, UTILITY, 20);
    public static final Spell pocket_workbench = spell("pocket_workbench", NOVICE, SORCERY, UTILITY, 10);
    public static final Spell poison = spell("poison", APPRENTICE, EARTH, ATTACK, 10);
    public static final Spell poison_bomb = spell("poison_bomb", APPRENTICE, EARTH, PROJECTILE, 15);
    public static final Spell possession = spell("possession", ADVANCED, SORCERY, ALTERATION, 40);
    public static final Spell ray_of_purification = continuous("ray_of_purification", ADVANCED, HEALING, ATTACK, 15);
    public static final Spell remove_curse = spell("remove_curse", ADVANCED, HEALING, DEFENCE, 40);
    public static final Spell replenish_hunger = spell("replenish_hunger", APPRENTICE, HEALING, UTILITY, 15);
    public static final Spell resurrection = spell("resurrection", MASTER, HEALING, UTILITY, 150);
    public static final Spell reversal = spell("reversal", ADVANCED, HEALING, ATTACK, 30);
    public static final Spell ring_of_fire = spell("ring_of_fire", ADVANCED, FIRE, CONSTRUCT, 35);
    public static final Spell satiety = spell("satiety", APPRENTICE, HEALING, UTILITY, 20);
    public static final Spell shadow_ward = continuous("shadow_ward", ADVANCED, NECROMANCY, DEFENCE, 20);
    public static final Spell shield = continuous("shield", APPRENTICE, SORCERY, DEFENCE, 5);
    public static final Spell shockwave = spell("shockwave", ADVANCED, SORCERY, ATTACK, 35);
    public static final Spell shulker_bullet = spell("shulker_bullet", APPRENTICE, SORCERY, PROJECTILE, 15);
    public static final Spell silverfish_swarm = spell("silverfish_swarm", ADVANCED, EARTH, MINION, 40);
    public static final Spell sixth_sense = spell("sixth_sense", APPRENTICE, SORCERY, UTILITY, 20);
    public static final Spell slime = spell("slime", APPRENTICE, EARTH, ATTACK, 15);
    public static final Spell slow_time = spell("slow_time", MASTER, SORCERY, UTILITY, 60);
    public static final Spell smoke_bomb = spell("smoke_bomb", APPRENTICE, FIRE, PROJECTILE, 10);
    public static final Spell snare = spell("snare", NOVICE, EARTH, ATTACK, 10);
    public static final Spell snowball = spell("snowball", NOVICE, ICE, PROJECTILE, 1);
    public static final Spell spark_bomb = spell("spark_bomb", APPRENTICE, LIGHTNING, PROJECTILE, 15);
    public static final Spell spectral_pathway = spell("spectral_pathway", APPRENTICE, SORCERY, CONSTRUCT, 40);
    public static final Spell spider_swarm = spell("spider_swarm", ADVANCED, EARTH, MINION, 45);
    public static final Spell static_aura = spell("static_aura", ADVANCED, LIGHTNING, DEFENCE, 40);
    public static final Spell summon_blaze = spell("summon_blaze", ADVANCED, FIRE, MINION, 40);
    public static final Spell summon_ice_giant = spell("summon_ice_giant", MASTER, ICE, MINION, 80);
    public static final Spell summon_ice_wraith = spell("summon_ice_wraith", ADVANCED, ICE, MINION, 40);
    public static final Spell summon_iron_golem = spell("summon_iron_golem", ADVANCED, SORCERY, MINION, 45);
    public static final Spell summon_lightning_wraith = spell("summon_lightning_wraith", ADVANCED, LIGHTNING, MINION, 40);
    public static final Spell summon_phoenix = spell("summon_phoenix", MASTER, FIRE, MINION, 80);
    public static final Spell summon_shadow_wraith = spell("summon_shadow_wraith", MASTER, NECROMANCY, MINION, 80);
    public static final Spell summon_skeleton = spell("summon_skeleton", APPRENTICE, NECROMANCY, MINION, 15);
    public static final Spell summon_skeleton_legion = spell("summon_skeleton_legion", MASTER, NECROMANCY, MINION, 100);
    public static final Spell summon_snow_golem = spell("summon_snow_golem", APPRENTICE, ICE, MINION, 15);
    public static final Spell summon_spirit_horse = spell("summon_spirit_horse", APPRENTICE, EARTH, MINION, 30);
    public static final Spell summon_spirit_wolf = spell("summon_spirit_wolf", APPRENTICE, EARTH, MINION, 25);
    public static final Spell summon_storm_elemental = spell("summon_storm_elemental", MASTER, LIGHTNING, MINION, 100);
    public static final Spell summon_wither_skeleton = spell("summon_wither_skeleton", ADVANCED, NECROMANCY, MINION, 45);
    public static final Spell summon_zombie = spell("summon_zombie", NOVICE, NECROMANCY, MINION, 10);
    public static final Spell telekinesis = spell("telekinesis", NOVICE, SORCERY, UTILITY, 5);
    public static final Spell thunderbolt = spell("thunderbolt", NOVICE, LIGHTNING, ATTACK, 10);
    public static final Spell thunderstorm = spell("thunderstorm", MASTER, LIGHTNING, ATTACK, 100);
    public static final Spell tornado = spell("tornado", ADVANCED, EARTH, CONSTRUCT, 35);
    public static final Spell transience = spell("transience", ADVANCED, HEALING, BUFF, 50);
    public static final Spell transportation = spell("transportation", ADVANCED, SORCERY, MOVEMENT, 100);
    public static final Spell vanishing_box = spell("vanishing_box", APPRENTICE, SORCERY, UTILITY, 30);
    public static final Spell vex_swarm = spell("vex_swarm", ADVANCED, NECROMANCY, MINION, 40);
    public static final Spell ward = spell("ward", APPRENTICE, MAGIC, DEFENCE, 20);
    public static final Spell water_breathing = spell("water_breathing", APPRENTICE, EARTH, BUFF, 15);
    public static final Spell whirlwind = spell("whirlwind", APPRENTICE, EARTH, ATTACK, 10);
    public static final Spell wither = spell("wither", APPRENTICE, NECROMANCY, ATTACK, 10);
    public static final Spell wither_skull = spell("wither_skull", ADVANCED, NECROMANCY, PROJECTILE, 20);
    public static final Spell zombie_apocalypse = spell("zombie_apocalypse", MASTER, NECROMANCY, MINION, 150);

    private static Spell spell(String name, Tier tier, Element element, SpellType type, int cost) {
        return register(new WizardrySpell(name, false, tier, element, type, cost));
    }

    private static Spell continuous(String name, Tier tier, Element element, SpellType type, int cost) {
        return register(new WizardrySpell(name, true, tier, element, type, cost));
    }

    /**
     * Spells are put into Spell.registry as soon as this class loads, unlike Wizardry, which
     * registers its spells during Forge's registry event for the spell registry.
     */
    private static Spell register(Spell spell) {
        Spell.registry.register(spell);
        return spell;
    }

    private static class WizardrySpell extends Spell {
        WizardrySpell(String name, boolean isContinuous, Tier tier, Element element, SpellType type, int cost) {
            // Every spell here is created with EnumAction.NONE and does not override any cast
            // method, unlike Wizardry, whose spells set their own use action, such as pointing,
            // and each carry out their own effect when cast.
            super(Wizardry.MODID, name, EnumAction.NONE, isContinuous);
            // The tier, element, type and cost are fixed in code here, unlike Wizardry, which
            // reads each spell's properties from a JSON file in its assets.
            setProperties(new SpellProperties(tier, element, type, cost, 0.0F));
        }
    }
}
