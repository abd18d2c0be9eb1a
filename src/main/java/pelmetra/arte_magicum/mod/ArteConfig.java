/*
 * Declares the mod's settings for Forge's annotation config system. Each public static field
 * holding a nested class instance becomes a category, and each public field inside it becomes a
 * setting whose default is its initializer. Forge fills these fields from the config file and the
 * in-game config screen, so other code reads them directly, as in ArteConfig.arcane_system.aura.
 * @Config.Name sets the key stored in the file, so renaming a label leaves earlier saved values
 * unread, while renaming only the Java field breaks code that reads it.
 */
package pelmetra.arte_magicum.mod;

import net.minecraftforge.common.config.Config;

/**
 * Type INSTANCE makes Forge use the static fields of this class, and name sets the file name,
 * ArteMagicum.
 */
@Config(modid = "arte_magicum", type = Config.Type.INSTANCE, name = "ArteMagicum")
public class ArteConfig {

    /**
     * The Comment and Name strings are what players see, while the field names are what code uses;
     * the two differ freely, as aura_chance appears as "Aura gain Chance?".
     */
    @Config.Comment("Settings of Arcane System, that give you additional potency in % for casting spells! But, it restricts the casting sometimes! (May be changed here)")
    @Config.Name("Arcane System settings")
     public static ArcaneSystem arcane_system = new ArcaneSystem();
    /**
     * The nested classes keep their setting fields public and non-final, because Forge writes
     * loaded values into them.
     */
    public static class ArcaneSystem{
        @Config.Comment("Each boss can have Element! So, be careful, and do not think they'll be easy to defeat!")
        @Config.Name("Elemental Bosses")
        public boolean bosses = true;
        @Config.Comment("Create spells by using words, and check your power by them!")
        @Config.Name("Spellwording?")
        public boolean spellwording = true;
        @Config.Comment("Special power of soul, you gain by killing creatures sometimes!")
        @Config.Name("Aura?")
        public boolean aura = true;
        /**
         * RangeInt holds this between 1 and 100, so it cannot be set to 0 and the lowest setting
         * is 1.
         */
        @Config.RangeInt(min = 1, max = 100)
        @Config.Comment("Chance of Aura gaining!(if Aura is true)")
        @Config.Name("Aura gain Chance?")
        public int aura_chance = 20;
        /**
         * RequiresMcRestart marks this as taking effect only after a full game restart. The 1% in
         * its description is text only, with no field here for it.
         */
        @Config.RequiresMcRestart
        @Config.Comment("Do Mana Orbs may be got with any creature? (1% chance)")
        @Config.Name("Mana Orbs may be obtained with any?")
        public boolean orb_loot = true;
        /**
         * Same 1 to 100 bounds as aura_chance.
         */
        @Config.RangeInt(min = 1, max = 100)
        @Config.Comment("Chance of Aura-attack when fighting someone!(if Aura is true)")
        @Config.Name("Aura Attack Chance?")
        public int aura_attack = 30;
        @Config.Comment("When you kill someone, there is message with Level of Mob you killed, and it's Level!")
        @Config.Name("System Messages?")
        public boolean messages = true;
        @Config.Comment("Artefact will eat your mana depending on their Rarity, so wear them wisely!")
        @Config.Name("Artefacts use mana?")
        public boolean mana_artefacts = true;
        @Config.Comment("When you cast spell, the mana needed for it, so, this if False, will disable mana needed to cast spell via Scroll or Wand(Spellwording still will consume MP)")
        @Config.Name("Mana Magic Restriction?")
        public boolean mana_restrict = true;
        @Config.Comment("Mobs have Level, they have a bit more HP, depending on their level and etc.!")
        @Config.Name("System Mobs Leveling?")
        public boolean mobs_leveling = true;
        @Config.Comment("Evolve by writing 'Evolve' into chat, do same with Status and Skills! Upgrade your own Evolution Level, and become more powerful with each!")
        @Config.Name("System?")
        public boolean system = true;
        @Config.Comment("With progression in magic, you'll regen mana slowly on item in your hand!")
        @Config.Name("Mana Regeneration?")
        public boolean mana_regen = true;
        @Config.Comment("As someone will be killed with boss, with a health lower then 1/2 of it's own, the Boss will heal up to half back!")
        @Config.Name("Elemental Bosses health regain")
        public boolean bosses_regain = true;
        /**
         * No RangeInt, so zero or negative radii are stored as written.
         */
        @Config.Comment("Depending on Radius different attacks applied! Radius is in blocks!")
        @Config.Name("Elemental Boss rad")
        public int boss_rad = 24;
        @Config.Comment("With each Knowledge Level in element you get additional power to your spells of this element! Check Arcane System Multipliers!")
        @Config.Name("Potency Boost?")
        public boolean boost = true;
        @Config.Comment("When you progress in Knowledge Level, you get congrats?")
        @Config.Name("Congrats?")
        public boolean congrats = true;
        /**
         * scrolls and creative are the only booleans in this category that default to false.
         */
        @Config.Comment("Will scrolls give you Knowledge for casting them?")
        @Config.Name("Scrolls casting knowledge?")
        public boolean scrolls = false;
        @Config.Comment("If your Knowledge Level lower then spell one, your casting will be interrupted")
        @Config.Name("Arcane Restriction")
        public boolean restriction = true;
        @Config.Comment("If arcane restriction works, this will make you feel bad on restriction moment")
        @Config.Name("Arcane Punishing")
        public boolean punish = true;
        @Config.Comment("You could get only one Blessing, if you succeeded Master Level in one of Elements! The Blessing is bound to your Element!")
        @Config.Name("Blessings?")
        public boolean blessings = true;
        @Config.Comment("You'll get knowledge from Creative casting or not?")
        @Config.Name("Arcane Creative")
        public boolean creative = false;
        /**
         * Like boss_rad, it has no bounds.
         */
        @Config.Comment("Radius of Blessing active ability")
        @Config.Name("Blessing Radius")
        public int bless_rad = 10;
        /**
         * Unbounded, unlike bless_safety below, so values above 100 are accepted.
         */
        @Config.Comment("If the element of blessing opposite other one - it will give additional damage to opposite! This works for both sides: Fire <-> Ice and etc. Damage Scales in Percents")
        @Config.Name("Blessing Opposite damage")
        public int bless_opposite = 50;
        /**
         * Bounded from 0 to 100, so 0 is valid here, while the aura chances start at 1.
         */
        @Config.RangeInt(min = 0, max = 100)
        @Config.Comment("As you'll become Advanced -> You'll get at X percents less damage from your element!")
        @Config.Name("Blessing Safety")
        public int bless_safety = 50;
        /**
         * The 1 to 6 range matches the six tiers in ArcaneLevel, whose labels run from "1: Novice"
         * to "6: Archmage".
         */
        @Config.RangeInt(min = 1, max = 6)
        @Config.Comment("Difficulty will increase from this point, and check Arcane System levels, to understand more\nNovice - 1\nApprentice - 2\nWizard - 3\nAdvanced - 4;\nHigh Mage - 5;\nArchmage - 6;")
        @Config.Name("Difficulty Increase from")
        public int dif_source = 2;
        /**
         * Neither this field nor dif_second has a RangeInt, so 0 or negative values are accepted.
         */
        @Config.Comment("When you get (Difficulty Increase from) tier, the difficulty will up to X casts(Difficulty is how much you need cast successfully to get knowledge)")
        @Config.Name("Difficulty first")
        public int dif_first = 2;
        @Config.Comment("Per each another tier in progression, after Difficulty first, you'll get X more difficulty")
        @Config.Name("Difficulty second")
        public int dif_second = 1;
    }

    /**
     * Display settings; the position fields are plain ints with no bounds.
     */
    @Config.Comment("Things, that shows your progression like a Wizard")
    @Config.Name("Arcane Progression")
    public static ArcaneShow showcase = new ArcaneShow();
    public static class ArcaneShow{
        @Config.Comment("True? Or not? All depends on you")
        @Config.Name("Showcase of YOUR Mana")
        public boolean mana_show = true;
        /**
         * mana_x and mana_y place the player's own mana, and x and y place the item's; the
         * defaults share x 10 and sit 10 apart vertically, at 20 and 30.
         */
        @Config.Comment("X, where there be YOUR mana")
        @Config.Name("Mana x")
        public int mana_x = 10;
        @Config.Comment("Y, where there be YOUR mana shown")
        @Config.Name("Mana y")
        public int mana_y = 20;
        @Config.Comment("X, where there be mana of item shown, when you got the Wizard tier!")
        @Config.Name("Arcane x")
        public int x = 10;
        @Config.Comment("Y, where there be mana of item shown, when you got the Wizard tier!")
        @Config.Name("Arcane y")
        public int y = 30;
    }

    /**
     * The default thresholds rise with each tier: 10, 300, 1000, 3000, 5000, 10000. Nothing here
     * enforces that order, so an edited file can break it.
     */
    @Config.Comment("How much you need to gain knowledge, to get the new Knowledge Level?")
    @Config.Name("Arcane System levels")
    public static ArcaneLevel levels = new ArcaneLevel();
    public static class ArcaneLevel{
        @Config.Comment("Your knowledge of Magic isn't goes too far, and you could only make basic things..")
        @Config.Name("1: Novice")
        public int novice = 10;
        @Config.Comment("Being the Apprentice means real start of Magic understanding")
        @Config.Name("2: Apprentice")
        public int apprentice = 300;
        @Config.Comment("You've become real Wizard! Congrats!")
        @Config.Name("3: Wizard")
        public int wizard = 1000;
        @Config.Comment("The time goes, and you understand even more in Magic, as usually do!")
        @Config.Name("4: Advanced")
        public int advanced = 3000;
        /**
         * The field is named master while its label reads High Mage; the file key follows the
         * label, and code uses the field name.
         */
        @Config.Comment("Becoming High Mage, becoming Master, means getting big power!")
        @Config.Name("5: High Mage")
        public int master = 5000;
        @Config.Comment("Masterpiece of Magic Discovering, Magic Knowledge! Archmages are one of most powerful creatures seen in this world!")
        @Config.Name("6: Archmage")
        public int archmage = 10000;
    }
    /**
     * Same six tier fields and labels as ArcaneLevel, but holding per-tier amounts instead of
     * thresholds: 10, 30, 50, 75, 100, 300.
     */
    @Config.Comment("How much you get from each knowledge level?")
    @Config.Name("Arcane System multipliers")
    public static ArcaneMultipliers multipliers = new ArcaneMultipliers();
    public static class ArcaneMultipliers{
        @Config.Comment("Your knowledge of Magic isn't goes too far, and you could only make basic things..")
        @Config.Name("1: Novice")
        public int novice = 10;
        @Config.Comment("Being the Apprentice means real start of Magic understanding")
        @Config.Name("2: Apprentice")
        public int apprentice = 30;
        @Config.Comment("You've become real Wizard! Congrats!")
        @Config.Name("3: Wizard")
        public int wizard = 50;
        @Config.Comment("The time goes, and you understand even more in Magic, as usually do!")
        @Config.Name("4: Advanced")
        public int advanced = 75;
        @Config.Comment("Becoming High Mage, becoming Master, means getting big power!")
        @Config.Name("5: High Mage")
        public int master = 100;
        @Config.Comment("Masterpiece of Magic Discovering, Magic Knowledge! Archmages are one of most powerful creatures seen in this world!")
        @Config.Name("6: Archmage")
        public int archmage = 300;
    }

    /**
     * The number prefixes in each Name (0:, 1:, 2:) are part of the stored key, so changing one
     * leaves that saved value unread.
     */
    @Config.Comment("Magic Circles settings, to switch them on/off, magic particles settings, and etc.")
    @Config.Name("Magic Casting settings")
    public static MagicCircles magic_circles = new MagicCircles();
    public static class MagicCircles{
        @Config.Comment("When you cast something, there must be circles or not?")
        @Config.Name("0: Magic Circles")
        public boolean circles = true;
        @Config.Comment("Will size and how magic circles look be affected on Knowledge Level?(Needs Arcane System be true)")
        @Config.Name("0: Magic Circles basing on Progress")
        public boolean progress_circles = true;
        @Config.Comment("When you cast something, there must be circle appear where you looking or not?")
        @Config.Name("0: Looking Magic Circles")
        public boolean circles_look = false;
        /**
         * An int distance, unlike the float sizes around it, with no bounds.
         */
        @Config.Comment("Looking Magic Circles distance from player")
        @Config.Name("2: Looking Circles Range")
        public int look = 10;
        /**
         * Start and end sizes are separate floats, and nothing enforces start at or below end.
         */
        @Config.Comment("Looking Magic Circles Size")
        @Config.Name("2: Looking Circles Start Size")
        public float look_size = 0;
        @Config.Comment("How big particles are")
        @Config.Name("1: Particles size")
        public float part_size = 0.5F;
        @Config.Comment("How much of particles spawn on obvious casting")
        @Config.Name("1: Particles count")
        public int part_count = 8;
        /**
         * Its Comment text is the same as look_size's; only the Name tells start from end.
         */
        @Config.Comment("Looking Magic Circles Size")
        @Config.Name("2: Looking Circles End Size")
        public float look_size_e = 10;
        @Config.Comment("Looking Magic Circles Lifetime")
        @Config.Name("2: Looking Circles Life")
        public int look_life = 20;
        /**
         * Its Comment text is the same as magic_circle_rotation's; only the Name tells the looking
         * circle from the casting circle.
         */
        @Config.Comment("Rotation speed of casting circles")
        @Config.Name("2: Looking Circles rotation")
        public float look_rot = 5;
        @Config.Comment("When not-player Creature cast something, there must be circle or not?")
        @Config.Name("0: Creatures Circle")
        public boolean creatures = true;
        @Config.Comment("When Summons are actually summoned, there be special magic circle!")
        @Config.Name("0: Summons Circle")
        public boolean summon = true;
        @Config.Comment("When you cast continuous spells there particles, and magic circles, this works with Particles!")
        @Config.Name("0: Particles on Continuous")
        public boolean particles = true;
        @Config.Comment("When you Apply upgrades or spells using Arcane Workbench, there be particles and magic circle!")
        @Config.Name("0: On applying spells?")
        public boolean workbench_cast = true;
        @Config.Comment("Look at Magic Circles, that's those circles")
        @Config.Name("1: Casting circles size(affects on every spellcast)")
        public float magic_circle_size = 4f;
        @Config.Comment("How long will exist circles on cast? Explanation: 20 ticks = 1 second")
        @Config.Name("1: Casting circles existence")
        public int magic_circle_life = 20;
        /**
         * The only double in this category, while the other sizes and rotations are floats, so
         * code reading it needs a double.
         */
        @Config.Comment("How much circles on cast will have offset to the up?")
        @Config.Name("1: Casting circles offset")
        public double magic_circle_offset = 0d;
        @Config.Comment("Rotation speed of casting circles")
        @Config.Name("1: Casting circles rotation")
        public float magic_circle_rotation = 3;
    }

    @Config.Comment("When you meet Evil Wizards.. there different things may happen!")
    @Config.Name("Spawn Situations")
    public static SpawnSit spawn_situations = new SpawnSit();
    /**
     * spawn_sits is the only toggle in this category that defaults to false.
     */
    public static class SpawnSit{
        @Config.Comment("Are those situations will ever happen?")
        @Config.Name("0: Spawn Situations?")
        public boolean spawn_sits = false;
        @Config.Comment("Sometimes you'll see how two Wizards fight each other!")
        @Config.Name("1: Wizards Duels")
        public boolean fight = true;
        @Config.Comment("Imagine groups of Evil Wizards...")
        @Config.Name("2: Wizards Groups")
        public boolean groups = true;
        @Config.Comment("Imagine groups of Wizards fightning each other...")
        @Config.Name("3: Groups Fight")
        public boolean groups_fight = true;
        /**
         * No RangeInt, so 0 or negative sizes are stored as written; the default is 3.
         */
        @Config.Comment("How big Wiz. Groups may be?")
        @Config.Name("4: Max Wiz. Groups Size")
        public int groups_size = 3;
    }

    @Config.Comment("Spawnrate or other settings for Entities that Arte adds")
    @Config.Name("Other entities")
    public static CreatureSpawnrate entities = new CreatureSpawnrate();
    /**
     * All six rates carry RequiresMcRestart, so edits apply only after a restart, and none has a
     * RangeInt.
     */
    public static class CreatureSpawnrate {
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Horn Wolfs!")
        @Config.Name("Horn Wolfs Spawn")
        public int horn_wolf_spawn = 7;
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Slimes!")
        @Config.Name("Slimes Spawn")
        public int slimes_spawn = 9;
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Phoenix's!")
        @Config.Name("Phoenix's Spawnrate")
        public int phoenix_spawn = 3;
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Ice Golems!")
        @Config.Name("Ice Golems Spawnrate")
        public int ice_golem_spawn = 7;
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Spirits around world!")
        @Config.Name("Spirits Spawnrate")
        public int spirit_spawn = 10;
        @Config.RequiresMcRestart
        @Config.Comment("Chance of spawning Elves around world!")
        @Config.Name("Elves Spawnrate")
        public int elf_spawn = 10;
    }

    @Config.Comment("Tweaks to default minecraft or other mods beside Wizardry")
    @Config.Name("Tweaks")
    public static Tweaks tweaks = new Tweaks();
    public static class Tweaks{
        /**
         * Default 5 with no RangeInt, so a negative value is stored as written.
         */
        @Config.Comment("Once when you use Spellwording it will add this additional cost to usual one")
        @Config.Name("Additional cost of spellwording")
        public int cost_spellwording = 5;
        @Config.Comment("If yes - they can, else they'll get another their ability")
        @Config.Name("0: Can Spirits possess others?")
        public boolean spirit_possession = true;
        @Config.Comment("Do demons at all have horns?")
        @Config.Name("0: Demons Have Horns?")
        public boolean demons_horns = true;
        @Config.Comment("Read name please ._. I SEE YOU!")
        @Config.Name("0: Demons weak in Overworld?")
        public boolean demons_weak = true;
        /**
         * Default 15 with no RangeInt.
         */
        @Config.Comment("Weight is defined by Armor value of each part of armor adds")
        @Config.Name("Angelics Weight Restriction")
        public int angelic_max_weight = 15;
        @Config.Comment("Do Angelics have ambient particles around them?")
        @Config.Name("0: Angelics have ambient particles?")
        public boolean angelics_particles = true;
        /**
         * Separate from demons_horns above; both default to true, and nothing here ties one to the
         * other.
         */
        @Config.Comment("Do Demons will always have Horns, or only when have Strength effect?")
        @Config.Name("0: Demons will always have Horns")
        public boolean demons_always_horns = true;
        @Config.Comment("Do Angelics will always have Wings, or only when using Active Ability?")
        @Config.Name("0: Angelics will always have Wings")
        public boolean angelic_always_wings = true;
        /**
         * Needs a full restart. The 5% in its description is text only, with no matching field
         * here.
         */
        @Config.RequiresMcRestart
        @Config.Comment("With 5% chance there may spawn a Wizard, instead of Villager")
        @Config.Name("0: Wizard instead Villager")
        public boolean village_wizard = true;
    }
}
