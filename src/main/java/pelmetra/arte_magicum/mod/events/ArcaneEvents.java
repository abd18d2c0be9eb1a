/*
 * Adds an element-knowledge layer on top of Wizardry's spell, damage and potion events. Player
 * casts are gated by the caster's affinity for the spell's element, and casts that pass feed a
 * counter that raises affinity once it reaches the player's difficulty. Crossing high affinity
 * thresholds can grant one elemental blessing. Player-tick handlers turn that stored blessing into
 * periodic self and area effects and recharge held mana items. Damage, potion and targeting
 * handlers scale, cancel or redirect outcomes by affinity, blessing and aura. The static helpers
 * map a raw affinity to a power level through the ArteConfig.levels thresholds, then map that
 * level to tiers, labels and multipliers, while every per-player number is read and written
 * through ArcaneKnowledge.
 */
package pelmetra.arte_magicum.mod.events;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.IElementalDamage;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.Mage;
import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.api.utils.magic_lib.events.EventsBase;
import pelmetra.arte_magicum.mod.ArteConfig;

@Mod.EventBusSubscriber
public class ArcaneEvents extends EventsBase
{
    /***************************************
     * Restrictions 1 && Knowledge Increase 1
     ***************************************/

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onSpellcast(SpellCastEvent.Pre event)
    {
        // Besides the tier gate, non-player casters also skip the potency boost and the progress
        // counters.
        if (!(event.getCaster() instanceof EntityPlayer)) return; //No Players: No Rules
        // MAGIC-element spells are exempt, so no affinity is read, boosted or raised for them.
        if (event.getSpell().getElement() == Element.MAGIC) return;
        // With the scrolls option off, scroll casts bypass the whole system; with it on, they are
        // gated and counted like any other source.
        if (!ArteConfig.arcane_system.scrolls && event.getSource() == SpellCastEvent.Source.SCROLL) return;

        EntityPlayer caster = (EntityPlayer) event.getCaster(); //Declare : Player is actually Player
        // In this handler a creative player passes every tier and still gains progress;
        // onSpellcastTick handles creative players differently.
        boolean creative = caster.func_184812_l_();

        //Declare important stuff
        Spell spell = event.getSpell();
        Element element = spell.getElement();
        // This affinity drives the potency bonus, the tier gate and the level-up check below.
        int knowledge = ArcaneKnowledge.getElementAffinity(caster, element);
        // getPowerMin starts at 1, so a player with no affinity still counts as power 1 and can
        // cast NOVICE spells.
        int power = getPowerMin(knowledge);
        // casted counts the casts since the last affinity gain, and difficulty is how many casts
        // are needed before the next gain.
        int casted = ArcaneKnowledge.getCasted(caster);
        int difficulty = ArcaneKnowledge.getDifficulty(caster);
        // A blessing of 0 means the player has none yet; 1 to 7 follow the numbering in
        // getElement.
        int blessing = ArcaneKnowledge.getBlessing(caster);

        if (ArteConfig.arcane_system.boost) {
            SpellModifiers modifiers = event.getModifiers();
            // Adds getMultiplier(knowledge) to the current potency: a configured percentage of 20
            // gives 0.2, so potency 1.0 becomes 1.2. It runs before the tier check, so the
            // modifier is also written on casts that are later cancelled.
            modifiers.set("potency", modifiers.get("potency") + getMultiplier(knowledge), false); // Potency Boost
        }

        // Power 6 satisfies every branch of checkTier.
        if (creative) power = 6; // If Creative: PASS!!!

        if (checkTier(power, spell.getTier())) // CAN YOU CAST IT?
        {
            // Affinity rises only once the counter has reached the difficulty. With difficulty 3
            // the counter goes 0→1→2→3 over three casts, and the fourth cast gains a point, resets
            // to 0 and is then counted as 1. Every later gain therefore takes three casts.
            if (casted >= difficulty)
            {
                // True only when the point about to be added crosses a getPower threshold. The
                // difficulty increases below sit inside this condition, so they also depend on the
                // congrats option.
                if (checkProgress(knowledge) && ArteConfig.arcane_system.congrats)
                {
                    String elements = getElementCongrats(spell.getElement());
                    String congrats = "You feel you progressed in your Knowledge of"; //Congratulations!

                    Mage.CircleCreate(element, caster);
                    Mage.ManaCall(caster, element, 4);

                    // The message bar text is prefixed with the element's colour code.
                    Aterna.messageBar(caster, Aterna.getColor(element) + congrats + " " + elements);

                    // A level-up that lands exactly on dif_source adds dif_first, and each
                    // level-up above it adds dif_second. For example, with dif_source 3, reaching
                    // power 3 adds dif_first, reaching 4, 5 and 6 each adds dif_second, and
                    // reaching 1 or 2 adds nothing.
                    if (getPower(knowledge + 1) == ArteConfig.arcane_system.dif_source)
                        ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_first); //Difficulty++
                    if (getPower(knowledge + 1) > ArteConfig.arcane_system.dif_source)
                        ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_second); //Difficulty++
                }

                // A blessing is given once, only while the player holds none and only on a gaining
                // cast whose new affinity reaches power 5. The element of that cast becomes the
                // blessing.
                if (blessing == 0 && getPower(knowledge + 1) >= 5)
                {
                    ArcaneKnowledge.setBlessing(caster, element);
                    Aterna.messageBar(caster, Aterna.getColor(element) +
                            I18n.func_74837_a("arcane.bless"));
                    Mage.ManaCall(caster, element, 4);
                }

                // Affinity grows by one point per completed counter, whether or not a level is
                // crossed.
                ArcaneKnowledge.addElementAffinity(caster, element, 1); //Knowledge++
                ArcaneKnowledge.setCasted(caster, 0); //Reset
            }
            // Runs for every cast that passes the tier gate, including the one that just reset the
            // counter.
            ArcaneKnowledge.addCasted(caster, 1); //Casted++
        }
        else
            {
                // With restriction off, a cast that is too strong for the caster goes ahead
                // without being counted, but the potency boost has already been applied.
                if (!ArteConfig.arcane_system.restriction) return;
                Aterna.messageBar(caster,TextFormatting.DARK_RED +
                        "Your Element Knowledge is too low!"); //RUINED!
                if (ArteConfig.arcane_system.punish)
                {
                    // The damage is 1 + 2 × tier level, so a tier level of 2 deals 5.
                    caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * spell.getTier().level);
                    // The first number passed is 120 × (1 + tier level), giving 360 for level 2.
                    // The second number is the tier level itself.
                    Alchemy.applyPotionHide(caster, 120 * (1 + spell.getTier().level),
                            spell.getTier().level, new Potion[]{MobEffects.field_76421_d, MobEffects.field_76431_k,
                            MobEffects.field_76440_q, WizardryPotions.arcane_jammer});
                }
                // Cancelling the Pre event stops the spell from being cast.
                event.setCanceled(true);
            }
    }

    /**
     * Re-checks the tier gate on every tick of a continuing cast. It only blocks and punishes; it
     * never counts progress or adds potency.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onSpellcastTick(SpellCastEvent.Tick event)
    {
        if (!(event.getCaster() instanceof EntityPlayer)) return; //No Players: No Rules
        if (event.getSpell().getElement() == Element.MAGIC) return;
        if (!ArteConfig.arcane_system.scrolls && event.getSource() == SpellCastEvent.Source.SCROLL) return;

        EntityPlayer caster = (EntityPlayer) event.getCaster(); //Declare : Player is actually Player
        // Creative players are skipped here only while the creative option is off. With it on,
        // they are checked against their real affinity, unlike in onSpellcast.
        if (caster.func_184812_l_() && !ArteConfig.arcane_system.creative) return;

        Spell spell = event.getSpell();
        int knowledge = ArcaneKnowledge.getElementAffinity(caster, spell.getElement());
        int power = getPowerMin(knowledge);

        if (!checkTier(power, spell.getTier()))
        {
            if (!ArteConfig.arcane_system.restriction) return;
            Aterna.messageBar(caster,TextFormatting.DARK_RED +
                    "Your Element Knowledge is too low!");
            // Here the event is cancelled before the punishment, whereas onSpellcast cancels after
            // it; both apply the same damage and potions.
            event.setCanceled(true);
            if (ArteConfig.arcane_system.punish)
            {
                caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * spell.getTier().level);
                Alchemy.applyPotionHide(caster, 120 * (1 + spell.getTier().level),
                        spell.getTier().level, new Potion[]{MobEffects.field_76421_d, MobEffects.field_76431_k,
                        MobEffects.field_76440_q, WizardryPotions.arcane_jammer});
            }
        }
    }

    /***************************************
     * Complex Methods
     ***************************************/

    //YOUR POWER: getPower -- Usual value: elementKnowledge
    //Tier System

    public static int getPower(int arcana)
    {
        // The thresholds are tested in ascending order and each match overwrites the earlier one,
        // so the result is the highest level reached. This assumes the config values rise from
        // novice to archmage. With thresholds 0, 10, 25, 50, 100 and 200, an affinity of 30 gives
        // 3. Below the novice threshold the result is 0.
        int power = 0;
        if (arcana >= ArteConfig.levels.novice) power = 1;
        if (arcana >= ArteConfig.levels.apprentice) power = 2;
        if (arcana >= ArteConfig.levels.wizard) power = 3;
        if (arcana >= ArteConfig.levels.advanced) power = 4;
        if (arcana >= ArteConfig.levels.master) power = 5;
        if (arcana >= ArteConfig.levels.archmage) power = 6;
        return power;
    }

    public static int getPowerMin(int arcana)
    {
        // Same ladder as getPower, but the floor is 1 and the novice threshold is ignored. This
        // lets the cast gate treat zero affinity as able to cast NOVICE spells.
        int power = 1;
        if (arcana >= ArteConfig.levels.apprentice) power = 2;
        if (arcana >= ArteConfig.levels.wizard) power = 3;
        if (arcana >= ArteConfig.levels.advanced) power = 4;
        if (arcana >= ArteConfig.levels.master) power = 5;
        if (arcana >= ArteConfig.levels.archmage) power = 6;
        return power;
    }

    public static boolean checkTier(int power, Tier tier)
    {
        // Power 4 passes ADVANCED but not MASTER, which needs 5. Any tier other than these four
        // returns false.
        if (tier == Tier.NOVICE) return true;
        if (tier == Tier.APPRENTICE && power >= 2) return true;
        if (tier == Tier.ADVANCED && power >= 3) return true;
        if (tier == Tier.MASTER && power >= 5) return true;
        return false;
    }


    public static Tier getTier(int power)
    {
        // Power 5 and above map to MASTER, and 0 or negative values map to NOVICE.
        if (power <= 1) return Tier.NOVICE;
        if (power == 2) return Tier.APPRENTICE;
        if (power == 3 || power == 4) return Tier.ADVANCED;
        return Tier.MASTER;
    }

    /**
     * The comparison is case-sensitive, and unknown names fall back to NOVICE. A null name throws
     * NullPointerException from equals.
     */
    public static Tier getTierNominative(String name) {
        if (name.equals("novice")) return Tier.NOVICE;
        if (name.equals("apprentice")) return Tier.APPRENTICE;
        if (name.equals("wizard") || name.equals("advanced")) return Tier.ADVANCED;
        if (name.equals("master") || name.equals("archmage")) return Tier.MASTER;
        return Tier.NOVICE;
    }

    public static String giveTierName(Tier tier)
    {
        // Gives back the canonical names that getTierNominative accepts, so the two methods
        // round-trip for the four tiers.
        if (tier == Tier.NOVICE) return "novice";
        if (tier == Tier.APPRENTICE) return "apprentice";
        if (tier == Tier.ADVANCED) return "advanced";
        if (tier == Tier.MASTER) return "master";
        return "novice";
    }

    public static String giveTierRaw(int power)
    {
        // Fixed English labels for the six power levels. Values above 6 fall back to "Novice".
        if (power <= 1) return "Novice";
        if (power == 2) return "Apprentice";
        if (power == 3) return "Wizard";
        if (power == 4) return "Advanced";
        if (power == 5) return "High Mage";
        if (power == 6) return "Archmage";
        return "Novice";
    }

    public static String giveTier(int power)
    {
        // Same mapping as giveTierRaw, but resolved through the arcane.* translation keys.
        if (power <= 1) return I18n.func_74837_a("arcane.novice");
        if (power == 2) return I18n.func_74837_a("arcane.apprentice");
        if (power == 3) return I18n.func_74837_a("arcane.wizard");
        if (power == 4) return I18n.func_74837_a("arcane.advanced");
        if (power == 5) return I18n.func_74837_a("arcane.master");
        if (power == 6) return I18n.func_74837_a("arcane.archmage");
        return I18n.func_74837_a("arcane.novice");
    }

    public static String giveTierNorRaw(int power)
    {
        // An alternative English label set. Unmatched values fall back to "Novice".
        if (power <= 1) return "Novice";
        if (power == 2) return "Apprentice";
        if (power == 3) return "Intermediate";
        if (power == 4) return "Advanced";
        if (power == 5) return "Highly Skilled";
        if (power == 6) return "Grandmaster";
        return "Novice";
    }

    @SideOnly(Side.CLIENT)
    public static String giveTierNor(int power)
    {
        // Translated through the skills.* keys. The fallback for values above 6 uses the
        // arcane.novice key instead.
        if (power <= 1) return I18n.func_74837_a("skills.novice");
        if (power == 2) return I18n.func_74837_a("skills.apprentice");
        if (power == 3) return I18n.func_74837_a("skills.wizard");
        if (power == 4) return I18n.func_74837_a("skills.advanced");
        if (power == 5) return I18n.func_74837_a("skills.master");
        if (power == 6) return I18n.func_74837_a("skills.archmage");
        return I18n.func_74837_a("arcane.novice");
    }

    public static boolean checkProgress(int knowledge)
    {
        // Example with an apprentice threshold of 10: knowledge 9 gives powers 1 and 2, so the
        // result is true; knowledge 10 gives 2 and 2, so it is false.
        int power = getPower(knowledge);
        int power2 = getPower(knowledge + 1);
        return power2 > power;
    }

    /**
     * @param arcana - Your Power (can be Aura)
     * */

    public static float getMultiplier(int arcana)
    {
        // Uses the same >= ladder as getPower and turns the configured percentage into a fraction,
        // so 35 becomes 0.35. Below the novice threshold it returns 0.
        float power = 0;
        if (arcana >= ArteConfig.levels.novice) power = ArteConfig.multipliers.novice / 100.0F;
        if (arcana >= ArteConfig.levels.apprentice) power = ArteConfig.multipliers.apprentice / 100.0F;
        if (arcana >= ArteConfig.levels.wizard) power = ArteConfig.multipliers.wizard / 100.0F;
        if (arcana >= ArteConfig.levels.advanced) power = ArteConfig.multipliers.advanced / 100.0F;
        if (arcana >= ArteConfig.levels.master) power = ArteConfig.multipliers.master / 100.0F;
        if (arcana >= ArteConfig.levels.archmage) power = ArteConfig.multipliers.archmage / 100.0F;
        return power;
    }

    public static int getRawMultiplier(int arcana)
    {
        // Uses strict > and returns the raw percentage. An affinity exactly equal to the
        // apprentice threshold therefore still returns the novice multiplier, provided it is above
        // the novice threshold.
        int power = 0;
        if (arcana > ArteConfig.levels.novice) power = ArteConfig.multipliers.novice;
        if (arcana > ArteConfig.levels.apprentice) power = ArteConfig.multipliers.apprentice;
        if (arcana > ArteConfig.levels.wizard) power = ArteConfig.multipliers.wizard;
        if (arcana > ArteConfig.levels.advanced) power = ArteConfig.multipliers.advanced;
        if (arcana > ArteConfig.levels.master) power = ArteConfig.multipliers.master;
        if (arcana > ArteConfig.levels.archmage) power = ArteConfig.multipliers.archmage;
        return power;
    }

    public static String getElementCongrats(Element element)
    {
        // Display names used in the level-up message. An element not listed here returns a
        // fallback sentence instead.
        if (element == Element.FIRE) return "Fire";
        if (element == Element.ICE) return "Ice";
        if (element == Element.EARTH) return "Nature";
        if (element == Element.LIGHTNING) return "Lightning";
        if (element == Element.NECROMANCY) return "Darkness";
        if (element == Element.HEALING) return "Light";
        if (element == Element.SORCERY) return "Sorcery";
        return "Oops! Seems like something goes wrong!";
    }

    public static Element getElement(int blessing)
    {
        // Blessing numbers 1 to 7. Zero and any other value map to MAGIC.
        if (blessing == 1) return Element.FIRE;
        if (blessing == 2) return Element.ICE;
        if (blessing == 3) return Element.EARTH;
        if (blessing == 4) return Element.LIGHTNING;
        if (blessing == 5) return Element.NECROMANCY;
        if (blessing == 6) return Element.HEALING;
        if (blessing == 7) return Element.SORCERY;
        return Element.MAGIC;
    }

    public static int getElementNumber(Element element)
    {
        // The inverse of getElement. The blessing comparisons elsewhere in this class rely on this
        // numbering: 1 fire, 2 ice, 3 earth, 4 lightning, 5 necromancy, 6 healing, 7 sorcery.
        if (element == Element.FIRE) return 1;
        if (element == Element.ICE) return 2;
        if (element == Element.EARTH) return 3;
        if (element == Element.LIGHTNING) return 4;
        if (element == Element.NECROMANCY) return 5;
        if (element == Element.HEALING) return 6;
        if (element == Element.SORCERY) return 7;
        return 0;
    }

    public static int mostInfluential(EntityPlayer player)
    {
        int fire = ArcaneKnowledge.getElementAffinity(player, Element.FIRE);
        int ice = ArcaneKnowledge.getElementAffinity(player, Element.ICE);
        int nature = ArcaneKnowledge.getElementAffinity(player, Element.EARTH);
        int thunder = ArcaneKnowledge.getElementAffinity(player, Element.LIGHTNING);
        int darkness = ArcaneKnowledge.getElementAffinity(player, Element.NECROMANCY);
        int light = ArcaneKnowledge.getElementAffinity(player, Element.HEALING);
        int sorcery = ArcaneKnowledge.getElementAffinity(player, Element.SORCERY);
        // Starting from 0 means negative affinities yield 0. The method returns the highest value,
        // not which element holds it.
        int result = 0;

        if (fire > result) result = fire;
        if (ice > result) result = ice;
        if (nature > result) result = nature;
        if (thunder > result) result = thunder;
        if (darkness > result) result = darkness;
        if (light > result) result = light;
        if (sorcery > result) result = sorcery;

        return result;
    }

    public static int getMana(EntityPlayer player)
    {
        int fire = ArcaneKnowledge.getElementAffinity(player, Element.FIRE);
        int ice = ArcaneKnowledge.getElementAffinity(player, Element.ICE);
        int nature = ArcaneKnowledge.getElementAffinity(player, Element.EARTH);
        int thunder = ArcaneKnowledge.getElementAffinity(player, Element.LIGHTNING);
        int darkness = ArcaneKnowledge.getElementAffinity(player, Element.NECROMANCY);
        int light = ArcaneKnowledge.getElementAffinity(player, Element.HEALING);
        int sorcery = ArcaneKnowledge.getElementAffinity(player, Element.SORCERY);

        // Total affinity over the seven elements. MAGIC is not included.
        return fire + ice + nature + thunder + darkness + light + sorcery;
    }

    /***************************************
     * Elemental Blessings
     ***************************************/

    @SubscribeEvent
    public static void BlessingsWork(TickEvent.PlayerTickEvent event)
    {
        // Both START-phase work and the 40-tick pulse are gated by the blessings option.
        if (!ArteConfig.arcane_system.blessings) return;
        if (event.phase == TickEvent.Phase.START) {
            EntityPlayer player = event.player;
            World world = player.field_70170_p;

            // The block at the player's position is read on every START tick, before the pulse
            // check, and only the fire branch uses it.
            Block block = world.func_180495_p(player.func_180425_c()).func_177230_c();

            boolean sneaking = player.func_70093_af();
            // Effects pulse only on ticks where the player's tick counter is a multiple of 40.
            if (player.field_70173_aa % 40 == 0) {
                int blessing = ArcaneKnowledge.getBlessing(player);
                // Returning here ends the handler for unblessed players, so the circle at the end
                // is skipped as well.
                if (blessing == 0) return;

                Element element = getElement(blessing);

                int knowledge = ArcaneKnowledge.getElementAffinity(player, element);
                // Potential is the raw multiplier divided by 50, with a minimum of 1. A multiplier
                // of 120 gives 2, and a multiplier of 40 gives 0, which is raised to 1.
                int potential = getRawMultiplier(knowledge) / 50;
                if (potential <= 0) potential = 1;

                if (element == Element.FIRE) {
                    // The two block tests are complements, so exactly one of the two potion sets
                    // is applied on each pulse.
                    if (block != Blocks.field_150355_j && block != Blocks.field_150358_i)
                        Alchemy.applyPotionHide(player, 220, new Potion[]{MobEffects.field_76426_n});

                    if (block == Blocks.field_150355_j || block == Blocks.field_150358_i)
                        Alchemy.applyPotionHide(player, 220, new Potion[]{MobEffects.field_76437_t, MobEffects.field_76419_f});
                    if (player.func_70027_ad()) player.func_70066_B();

                    // The area effect needs both sneaking and a positive radius, which is the same
                    // gate used by the other branches.
                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        // Keeps only non-allied entities other than the player, so the call below
                        // with 5 × potential (10 at potential 2) reaches only those entities.
                        targets.removeIf(target -> AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            base.func_70015_d(5 * potential);
                    }

                    // Unlike the entity loop, this item pass is not gated by sneaking or by bless_rad >
                    // 0. It runs on every pulse for a fire blessing.
                    List<EntityItem> items = EntityUtils.getEntitiesWithinRadius(ArteConfig.arcane_system.bless_rad, player.func_180425_c().func_177958_n(),
                            player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world, EntityItem.class);
                    for (EntityItem item : items)
                        item.func_70015_d(5 * potential);

                } else if (element == Element.ICE) {
                    // Any dimension id other than -1 gets frost_step. In -1 the player gets two
                    // other potions instead.
                    if (world.field_73011_w.getDimension() != -1) {
                        Alchemy.applyPotionHide(player, 220, new Potion[]{WizardryPotions.frost_step});
                    } else
                        Alchemy.applyPotionHide(player, 220, new Potion[]{MobEffects.field_76421_d, MobEffects.field_76437_t});

                    Alchemy.removePotion(player, WizardryPotions.frost, WizardryPotions.mind_control);

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        // Non-allied targets receive frost for 200 × potential, which is 400 at
                        // potential 2.
                        targets.removeIf(target -> AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            Alchemy.applyPotionHide(base, (200 * potential), new Potion[]{WizardryPotions.frost});
                    }
                } else if (element == Element.EARTH) {
                    // This overload passes no duration argument, unlike most calls in this method.
                    Alchemy.applyPotionHide(player, new Potion[]{MobEffects.field_76429_m, MobEffects.field_76422_e});
                    Alchemy.removePotion(player, MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76436_u);

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        // The predicate is negated here, so the filter keeps allies. Earth buffs
                        // friends, while fire, ice, lightning and necromancy affect non-allies.
                        targets.removeIf(target -> !AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            Alchemy.applyPotionHide(base, (200 * potential), new Potion[]{MobEffects.field_76429_m});
                    }
                } else if (element == Element.LIGHTNING) {
                    Alchemy.applyPotionHide(player, 220, 1, new Potion[]{MobEffects.field_76424_c});
                    Alchemy.applyPotionHide(player, new Potion[]{WizardryPotions.static_aura});
                    Alchemy.removePotion(player, MobEffects.field_76428_l, MobEffects.field_76427_o);

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        targets.removeIf(target -> AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            Alchemy.applyPotionHide(base, (200 * potential), new Potion[]{WizardryPotions.paralysis});
                    }
                }
                else if (element == Element.NECROMANCY) {
                    // The necromancy self-effects come first, and the area effect follows before
                    // the cleanup.
                    Alchemy.applyPotionHide(player, new Potion[]{WizardryPotions.curse_of_undeath, MobEffects.field_76438_s, MobEffects.field_76420_g});

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        targets.removeIf(target -> AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            Alchemy.applyPotionHide(base, (200 * potential), 1, new Potion[]{MobEffects.field_82731_v});
                    }

                    // This removes from the player the same potion that was just given to targets,
                    // along with the others listed.
                    Alchemy.removePotion(player, WizardryPotions.decay, MobEffects.field_188425_z, MobEffects.field_76444_x, MobEffects.field_82731_v);
                    // If any of these four potions is present, all four are removed and the player
                    // takes 6 damage. This happens at most once per pulse.
                    if (Alchemy.hasPotion(player, MobEffects.field_180152_w, MobEffects.field_76432_h, MobEffects.field_76428_l, MobEffects.field_188423_x)) {
                        Alchemy.removePotion(player, MobEffects.field_180152_w, MobEffects.field_76432_h, MobEffects.field_76428_l, MobEffects.field_188423_x);
                        player.func_70097_a(DamageSource.field_76376_m, 6);
                    }
                }
                else if (element == Element.HEALING) {
                    Alchemy.applyPotionHide(player, new Potion[]{MobEffects.field_188423_x});
                    Alchemy.applyPotionHide(player, 220, 1, new Potion[]{MobEffects.field_76428_l});
                    Alchemy.removePotion(player, MobEffects.field_76436_u, MobEffects.field_82731_v,
                            MobEffects.field_76421_d);

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        // Undead and Darkness-blessed players nearby get hurt
                        for (EntityLivingBase base : targets)
                            if (base.func_70668_bt() == EnumCreatureAttribute.UNDEAD
                                    || base instanceof EntityPlayer &&
                                    ArcaneKnowledge.getBlessing((EntityPlayer) base) == 5)
                                base.func_70097_a(DamageSource.field_76376_m, 4);

                        // The damage loop above runs over every target before this ally filter.
                        // Allied undead or necromancy-blessed players are therefore hurt and then
                        // also buffed.
                        targets.removeIf(target -> !AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets) {
                            Alchemy.applyPotionHide(base, (200 * potential), 1, new Potion[]{MobEffects.field_76428_l});
                            Alchemy.applyPotionHide(base, (200 * potential), new Potion[]{WizardryPotions.ward});
                        }
                    }
                }
                else if (element == Element.SORCERY) {
                    // Unlike the other branches, these sorcery self-effects are applied on every
                    // pulse, with no sneak check.
                    Alchemy.applyPotionHide(player, new Potion[]{WizardryPotions.muffle, MobEffects.field_76443_y, MobEffects.field_76437_t, MobEffects.field_76419_f});
                    Alchemy.removePotion(player, MobEffects.field_76438_s, MobEffects.field_189112_A);

                    if (sneaking && ArteConfig.arcane_system.bless_rad > 0) {
                        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(ArteConfig.arcane_system.bless_rad,
                                player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), world);
                        // Allies receive the potion with the number 220 and the level argument 2,
                        // regardless of potential.
                        targets.removeIf(target -> !AllyDesignationSystem.isAllied(player, target) || target == player);
                        for (EntityLivingBase base : targets)
                            Alchemy.applyPotionHide(base, 220, 2, new Potion[]{MobEffects.field_76430_j});
                        // These self effects are granted only when sneaking is set and bless_rad is
                        // positive, the same gate as the area effect.
                        Alchemy.applyPotionHide(player, 600, 2, new Potion[]{MobEffects.field_76430_j, WizardryPotions.muffle});
                        Alchemy.applyPotionHide(player, 220, new Potion[]{MobEffects.field_76424_c});
                    }
                }

                // The circle and particles are shown only when sneaking and this world flag are both
                // set. The effects above do not depend on the flag.
                if (sneaking && world.field_72995_K) {
                    Mage.CircleCreate(element, player);
                    Mage.ManaCall(player, element, 4);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void ElementalSafety(LivingDamageEvent event)
    {
        // Applies to players whether or not the blessings option is on. An affinity at or above
        // the advanced threshold in the matching element multiplies the damage by bless_safety /
        // 100, so 50 turns 8 damage into 4.
        if (event.getEntity() instanceof EntityPlayer) {
            EntityPlayer caster = (EntityPlayer) event.getEntity();
            int fire = ArcaneKnowledge.getElementAffinity(caster, Element.FIRE);
            int ice = ArcaneKnowledge.getElementAffinity(caster, Element.ICE);
            int nature = ArcaneKnowledge.getElementAffinity(caster, Element.EARTH);
            int thunder = ArcaneKnowledge.getElementAffinity(caster, Element.LIGHTNING);
            int darkness = ArcaneKnowledge.getElementAffinity(caster, Element.NECROMANCY);
            int light = ArcaneKnowledge.getElementAffinity(caster, Element.HEALING);
            int sorcery = ArcaneKnowledge.getElementAffinity(caster, Element.SORCERY);

            // Only Wizardry's elemental damage sources are scaled. FROST maps to ice, POISON to
            // nature, SHOCK to lightning, RADIANT to healing, WITHER to necromancy and MAGIC to
            // sorcery affinity.
            if (event.getSource() instanceof IElementalDamage) {
                MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
                if (type == MagicDamage.DamageType.FROST) {
                    if (ice >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.FIRE) {
                    if (fire >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.POISON) {
                    if (nature >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.SHOCK) {
                    if (thunder >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.RADIANT) {
                    if (light >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.WITHER) {
                    if (darkness >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                } else if (type == MagicDamage.DamageType.MAGIC) {
                    if (sorcery >= ArteConfig.levels.advanced)
                        event.setAmount(event.getAmount() * ((float) ArteConfig.arcane_system.bless_safety / 100));
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void BlessingsOpposites(LivingDamageEvent event)
    {
        // This handler and ElementalSafety both only multiply the amount, so the final value is
        // the same whichever runs first.
        if (event.getEntity() instanceof EntityPlayer) if (ArteConfig.arcane_system.blessings) {
            EntityPlayer caster = (EntityPlayer) event.getEntity();
            int blessing = ArcaneKnowledge.getBlessing(caster);

            if (event.getSource() instanceof IElementalDamage) {
                MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
                // Each damage type hurts the blessing numbered for its opposite element more, by
                // bless_opposite percent. With 25, 8 damage becomes 10. FROST hits 1, FIRE hits 2,
                // SHOCK hits 3, POISON hits 4, RADIANT hits 5, WITHER hits 6 and MAGIC hits 7.
                if (type == MagicDamage.DamageType.FROST) {
                    if (blessing == 1) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.FIRE) {
                    if (blessing == 2) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.SHOCK) {
                    if (blessing == 3) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.POISON) {
                    if (blessing == 4) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.RADIANT) {
                    if (blessing == 5) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.WITHER) {
                    if (blessing == 6) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                } else if (type == MagicDamage.DamageType.MAGIC) {
                    if (blessing == 7) event.setAmount(event.getAmount()
                            * (1 + ((float) ArteConfig.arcane_system.bless_opposite / 100)));
                }
            }
            // This is an identity comparison against one vanilla DamageSource constant. Sorcery
            // (7) and earth (3) blessings cancel that damage entirely.
            if (event.getSource() == DamageSource.field_76379_h) {
                if (blessing == 7) event.setCanceled(true);
                else if (blessing == 3) event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void BlessingsPotionApply(PotionEvent.PotionApplicableEvent event)
    {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            // Only necromancy-blessed players (5) are affected, and the blessings option is not
            // checked here.
            if (ArcaneKnowledge.getBlessing((EntityPlayer) event.getEntityLiving()) == 5) {
                PotionEffect effect = event.getPotionEffect();
                Potion potion = effect.func_188419_a();
                // Three potions get special handling. The first is denied after 6 damage from the
                // same source used for punishments. The second is allowed but triggers a 6.0 call
                // on the entity. The third triggers a 4.0 call and is denied.
                if (potion == MobEffects.field_76432_h) {
                    event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, 6);
                    event.setResult(Event.Result.DENY);
                }
                else if (potion == MobEffects.field_76433_i)
                    event.getEntityLiving().func_70691_i(6.0F);
                else if (potion == MobEffects.field_76436_u) {
                    event.getEntityLiving().func_70691_i(4.0F);
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }

    @SubscribeEvent
    public static void BlessingDarknessUndead(LivingSetAttackTargetEvent event)
    {
        // Only undead attackers aimed at a necromancy-blessed player are considered, and only when
        // the attacker is an EntityMob.
        if (event.getTarget() instanceof EntityPlayer)
            if (event.getEntityLiving().func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
                EntityPlayer player = (EntityPlayer) event.getTarget();
                if (ArcaneKnowledge.getBlessing(player) == 5) {
                    if (event.getEntityLiving() instanceof EntityMob)
                        if (event.getEntityLiving().func_70643_av() != event.getTarget())
                            ((EntityMob) event.getEntityLiving()).func_70624_b(null); //No Attack
            }
        }
    }

    @SubscribeEvent
    public static void ManaRegeneration (TickEvent.PlayerTickEvent event) {
        // Runs every 40 ticks in the START phase, and only for a mana-storing item in the hand
        // slot this call returns.
        if (!ArteConfig.arcane_system.mana_regen) return;
        if (event.phase == TickEvent.Phase.START) {
            EntityPlayer player = event.player;
            if (player.field_70173_aa % 40 == 0)
                if (player.func_184614_ca().func_77973_b() instanceof IManaStoringItem) {
                    ItemStack stack = player.func_184614_ca();
                    IManaStoringItem item = (IManaStoringItem) stack.func_77973_b();
                    // The recharge is based on the raw multiplier of the player's single highest
                    // affinity.
                    int power = getRawMultiplier(mostInfluential(player));
                    if (!item.isManaFull(stack)) {
                        // Integer division: a multiplier of 60 recharges 10 and one of 30
                        // recharges 3. A multiplier of 0 still calls rechargeMana, but with 0.
                        if (power > 30) item.rechargeMana(stack, power / 6);
                        else item.rechargeMana(stack, power / 10);
                    }
                }
        }
    }

    /***************************************
     * Aura of Magic Mindedness
     ***************************************/

    @SubscribeEvent
    public static void AuraAttack(LivingHurtEvent event)
    {
        // Only damage whose source entity is a player is considered.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        if (!ArteConfig.arcane_system.aura) return;
        // Skips the damage source this class uses for its own punishments and blessing damage, so
        // that damage is not amplified.
        if (event.getSource() == DamageSource.field_76376_m) return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        if (!Randomise.chance(ArteConfig.arcane_system.aura_attack)) return;

        int aura = ArcaneKnowledge.getAura(player);
        int power = getPowerMin(aura);
        // Aura power is held between 1 and 4, so the amplifier passed below ranges from 0 to 3.
        if (power >= 5) power = 4;

        // This runs whenever the first chance passes, at any power. An aura of 25 multiplies the
        // damage by 1.25.
        event.setAmount(event.getAmount() * (1 + 0.01F * aura));
        if (power > 1 && Randomise.chance(40))
        {
           // The first two branches each need exactly one of the two player states.
           // Both-or-neither falls to the third branch.
           if (player.func_70093_af() && !player.func_70051_ag()) {
               // The duration works out to 120 + 60 × power − 1, so power 3 gives 299 with
               // amplifier 2.
               Alchemy.applyPotionHide(player, 120 + 60 * power - 1, power - 1, new Potion[]{MobEffects.field_76429_m});
               Aterna.messageBar(player, I18n.func_74837_a("aura.used"));
           }
           else if (!player.func_70093_af() && player.func_70051_ag()) {
               Alchemy.applyPotionHide(player, 120 + 60 * power - 1, power - 1, new Potion[]{MobEffects.field_76420_g});
               Aterna.messageBar(player, I18n.func_74837_a("aura.used2"));
           }
           else {
               // This branch targets the entity being hurt rather than the player. Power 2 gives
               // 600 + 240 − 1 = 839.
               Alchemy.applyPotionHide(event.getEntityLiving(), 600 + 120 * power - 1, power - 1, new Potion[]{MobEffects.field_188423_x});
               Aterna.messageBar(player, I18n.func_74837_a("aura.used3"));
           }
           Mage.CircleCreate(Element.MAGIC, player);
           // The particle count comes from config here, while the blessing handlers use a fixed 4.
           if (ArteConfig.magic_circles.particles) Mage.ManaCall(player, Element.MAGIC, ArteConfig.magic_circles.part_count);
        }
    }

    @SubscribeEvent
    public static void AuraGain(LivingDeathEvent event)
    {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        if (!ArteConfig.arcane_system.aura) return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

        // Only mobs killed by a player count toward aura.
        if (event.getEntityLiving() instanceof EntityMob)
            if (Randomise.chance(ArteConfig.arcane_system.aura_chance)
                    && mostInfluential(player) - 50 < ArcaneKnowledge.getAura(player)) {
                ArcaneKnowledge.addAura(player, 1);
                // Aura level-ups are detected with the same getPower thresholds as affinity, and
                // the message is sent only on the side where the world flag is set.
                if (checkProgress(ArcaneKnowledge.getAura(player)))
                    if (player.func_130014_f_().field_72995_K)
                        Aterna.messageBar(player, I18n.func_74837_a("aura.gained"));
            }
    }
}
