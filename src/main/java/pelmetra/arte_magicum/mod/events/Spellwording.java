/*
 * Turns server chat messages into spells and ability uses. The chat handler lowercases the
 * message, picks an element from the first matching keyword and derives a power from the player's
 * affinity. It then opens a menu, uses a class, race or flask action, records a class or race
 * choice, or walks the keyword branches of that element to cast spells, potion effects, magic
 * zones or enchantments. A player tick handler recomputes maximum mana, regenerates it and charges
 * artefact upkeep, while a lowest-priority spell cast handler charges mana for ordinary casts
 * scaled by potency. Mana and the progress skill live in Skills and Mana, and every cast helper
 * rolls progressMagic for a chance at progress.
 */
package pelmetra.arte_magicum.mod.events;

import com.tmtravlr.potioncore.potion.PotionDisorganization;
import com.tmtravlr.potioncore.potion.PotionFlight;
import com.tmtravlr.potioncore.potion.PotionLaunch;
import com.tmtravlr.potioncore.potion.PotionLove;
import com.tmtravlr.potioncore.potion.PotionReach;
import com.tmtravlr.potioncore.potion.PotionRecoil;
import com.tmtravlr.potioncore.potion.PotionSlowfall;
import com.tmtravlr.potioncore.potion.PotionStepup;
import com.tmtravlr.potioncore.potion.PotionTeleport;
import com.tmtravlr.potioncore.potion.PotionTeleportSpawn;
import com.tmtravlr.potioncore.potion.PotionTeleportSurface;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryEnchantments;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.Carpas;
import pelmetra.arte_magicum.api.utils.magic_lib.Enchanter;
import pelmetra.arte_magicum.api.utils.magic_lib.Librarian;
import pelmetra.arte_magicum.api.utils.magic_lib.Necros;
import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.api.utils.magic_lib.events.EventsBase;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Mana;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.entities.structure.system.ManaEffect;
import pelmetra.arte_magicum.mod.entities.structure.system.SkillSender;
import pelmetra.arte_magicum.mod.entities.structure.system.SoundSender;
import pelmetra.arte_magicum.mod.entities.structure.system.StatusSender;
import pelmetra.arte_magicum.mod.registries.ArteSpells;

@Mod.EventBusSubscriber
public class Spellwording extends EventsBase {

    /**
     * Runs for every server chat message, and the order of steps matters. Shared values are
     * computed first, then the jammer check. Next come the status, evolution, skills, race
     * ability, flask and class ability commands, each returning early. Only after the 5-mana gate
     * are class and race choices and the spell branches reached. Keyword tests inside a branch are
     * mostly independent ifs, so one message can trigger several casts, each with its own checks
     * and costs.
     */
    @SubscribeEvent
    public static void SpellwordingEvent(ServerChatEvent event) {
        // With the config switch off, nothing below runs for any message.
        if (!ArteConfig.arcane_system.spellwording) return;

        // Lowercased once so that every keyword below, all written in lower case, matches however
        // the player typed it. The tests are substring matches, so a keyword also hits inside a
        // longer word.
        String msg = event.getMessage().toLowerCase();
        EntityPlayer player = event.getPlayer();
        // The element is null when no element keyword appears, which limits the handler to the
        // commands and choices before the switch.
        Element element = getElement(msg);
        int affinity = ArcaneKnowledge.getElementAffinity(player, element);
        // For MAGIC the affinity is replaced by the result of ArcaneEvents.mostInfluential, so the
        // player's strongest influence decides arcane power.
        if (element == Element.MAGIC) affinity = ArcaneEvents.mostInfluential(player);
        int power = ArcaneEvents.getPowerMin(affinity);
        // Creative players get power 6 before the strength words are applied, so they can still
        // pick a lower step by keyword.
        if (player.func_184812_l_()) power = 6;
        // A strength word can only lower power to its step, except that a power of 1 or below
        // becomes exactly 1 with 'ono'.
        power = getSpellingStrength(msg, power);

        int mana = Skills.getMana(player);
        String race_name = Races.getRace(player);
        // A choice needs both words, e.g. 'race chad demone' picks demon. Both choices are only
        // acted on after the mana gate further down.
        boolean race_choice = msg.contains("race") && msg.contains("chad");
        String class_name = Classes.getPlayerClass(player);
        boolean class_choice = msg.contains("class") && msg.contains("chad");

        // While the arcane jammer effect is on the player, every chat command is ignored,
        // including status, evolution and skills.
        if (Alchemy.hasPotion(player, WizardryPotions.arcane_jammer)) return;
        // The status menu opens only when no element keyword is present, so a MAGIC message with
        // 'statuse' (which contains 'status') goes to the spell branch instead.
        if (msg.contains("status") && element == null) {
            openStatus(player);
            return;
        }
        // 'evolve' is tested before any element or mana check, so it works inside any message and
        // takes no mana; tryEvolution spends experience levels instead.
        if (msg.contains("evolve")) {
            tryEvolution(player);
            return;
        }
        if (msg.contains("skills")) {
            openSkills(player);
            return;
        }
        // This is checked before race selection further down. A selection message that also
        // contains "ef" triggers the race ability and returns without changing the race. A class
        // choice is never taken for the class ability, so "defender" still chooses the paladin.
        if (msg.contains("race") && msg.contains("ef")) {
            raceAbilityUse(player);
            cancel(event);
            return;
        }
        // 'infar' uses a held mana flask through actionKeyUse. It comes before the mana gate, so a
        // player with too little mana can still refill.
        if (msg.contains("infar")) {
            actionKeyUse(player);
            return;
        }
        // classAbilityUse checks and spends its own mana. cancel(event) still runs when the
        // ability does nothing, e.g. a warrior without a sword.
        if (msg.contains("class") && msg.contains("ef") && !class_choice) {
            classAbilityUse(player);
            cancel(event);
            return;
        }
        // Every path past this point needs Mana.checkMana to accept 5 mana; otherwise the handler
        // returns with nothing charged.
        if (!Mana.checkMana(player, 5)) return;

        boolean booked = false;
        // With both words set, each cast() below may write the spell instead of casting it. This
        // happens when the main hand holds the checked book or a blank scroll and power is 3 or
        // more.
        if (msg.contains("espelado") && msg.contains("influence")) booked = true;
        // The first matching class word wins. A choice with no recognised class word still costs
        // 10 mana. 'latoes' contains 'lato' and so selects HEALING, and 'magicus' selects MAGIC,
        // so such messages go on past the choice into the element code.
        if (class_choice) {
            if (msg.contains("latoes") && msg.contains("defender"))
                Classes.setPlayerClass(player, "paladin");
            else if (msg.contains("materum"))
                Classes.setPlayerClass(player, "warrior");
            else if (msg.contains("magicus"))
                Classes.setPlayerClass(player, "mage");
            else if (msg.contains("shade"))
                Classes.setPlayerClass(player, "shadow");
            cancel(event);
            Skills.removeMana(player, 10);
        }
        // Checked after the class choice and independent of it, so a message with 'class', 'race'
        // and 'chad' applies both and costs 20 mana.
        if (race_choice) {
            if (msg.contains("demone"))
                Races.setRace(player, "demon");
            else if (msg.contains("seraph"))
                Races.setRace(player, "angelic");
            else if (msg.contains("humanes"))
                Races.setRace(player, "human");
            cancel(event);
            Skills.removeMana(player, 10);
        }
        // From here on an element is required. The spellwording cost is removed before the failure
        // roll, so a failed cast still spends it.
        if (element == null) return;
        Skills.removeMana(player, ArteConfig.tweaks.cost_spellwording);
        // failCast can only fail when the strongest influence gives power below 1; otherwise it
        // rolls progress and returns false.
        if (failCast(player)) {
            cancel(event);
            return;
        }

        // Each case first tests form words such as projecto, assimilate or vitas, then spell
        // words. A 'break' inside a nested test leaves the whole switch and skips every later test
        // of that case, including the SORCERY enchanting block.
        switch (element) {
            case MAGIC:
                // 'missile' excludes every other MAGIC projection. The remaining words are
                // separate ifs, so 'statuse' and 'influente' in one message both act.
                if (msg.contains("projecto")) {
                    if (msg.contains("missile"))
                        cast(player, element, Spells.magic_missile, power, booked);
                    else {
                        if (msg.contains("statuse"))
                            cast(player, element, ArteSpells.analise, power, booked);
                        if (msg.contains("infero metas"))
                            cast(player, element, ArteSpells.analise_sur, power, booked);
                        if (msg.contains("influente"))
                            potionTerritoryCast(player, element, power, 5 * power, Tier.ADVANCED, false, MobEffects.field_76440_q);
                        if (msg.contains("deflact"))
                            potionTerritoryCast(player, element, power, 5 * power, Tier.ADVANCED, true, PotionRecoil.INSTANCE);
                        // Each rune word needs power reaching the given tier and 20 mana before
                        // the zone is built, and the 20 mana is removed after spawning. Zones have
                        // radius 10 and a duration argument of 600 * power, e.g. 1800 for power 3.
                        if (msg.contains("rune") && msg.contains("chares")) {
                            if (msg.contains("influente") && checkCasting(player, power, Tier.APPRENTICE) && checkCastCost(player, 20)) {
                                MagicZone zone = new MagicZone(player.field_70170_p, "magic", player, 10f, 600 * power, MobEffects.field_76440_q, Tier.APPRENTICE, power);
                                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                                Skills.removeMana(player, 20);
                            }
                            if (msg.contains("hueno") && checkCasting(player, power, Tier.APPRENTICE) && checkCastCost(player, 20)) {
                                MagicZone zone = new MagicZone(player.field_70170_p, "magic", player, 10f, 600 * power, MobEffects.field_76437_t, Tier.APPRENTICE, power);
                                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                                Skills.removeMana(player, 20);
                            }
                            if (msg.contains("manes") && checkCasting(player, power, Tier.ADVANCED) && checkCastCost(player, 20)) {
                                MagicZone zone = new MagicZone(player.field_70170_p, "magic", player, 10f, 600 * power, MobEffects.field_76419_f, Tier.ADVANCED, power);
                                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                                Skills.removeMana(player, 20);
                            }
                        }
                    }
                } else if (msg.contains("assimilate")) {
                    if (msg.contains("defendo") && msg.contains("spiritus"))
                        cast(player, element, Spells.greater_ward, power, booked);
                    else if (msg.contains("sates"))
                        cast(player, element, Spells.ward, power, booked);
                    // Tested after the ward choice and independent of it, so one message can raise
                    // a ward and a potion effect together.
                    if (msg.contains("influente")) potionCast(player, element, power, Tier.APPRENTICE, MobEffects.field_76440_q);
                    if (msg.contains("deflact"))
                        potionCast(player, element, power, Tier.ADVANCED, PotionRecoil.INSTANCE);

                } else if (msg.contains("influences") && msg.contains("worde")) {
                    // Uses the main-hand item and ends the whole handler if it already has an
                    // enchantment. shape(power, 2) needs power 2 or more; the level is power - 1,
                    // so power 3 gives level 2 for 5 mana.
                    ItemStack item = player.func_184614_ca();
                    if (item.func_77948_v()) return;
                    if (msg.contains("defendi") && msg.contains("condence") && shape(power, 2)) enchant(player, 1, item, power - 1, WizardryEnchantments.magic_protection);
                }
                break;
            case FIRE:
                // Inside projecto, the missile, rune, axe, ifris, circo and flams tests are
                // independent, so several fire spells can come from one message.
                if (msg.contains("projecto")) {
                    if (msg.contains("missile")) {
                        // 'uris' with 'condenco' raises the missile to greater_fireball; adding
                        // 'largo' and 'essepteratum' raises it to meteor. Without 'uris' and
                        // 'condenco' it stays fireball.
                        if (msg.contains("uris") && msg.contains("condenco")) {
                            if (msg.contains("largo") && msg.contains("essepteratum"))
                                cast(player, element, Spells.meteor, power, booked);
                            else
                                cast(player, element, Spells.greater_fireball, power, booked);
                        } else
                            cast(player, element, Spells.fireball, power, booked);
                    } if (msg.contains("rune")) {
                        if (msg.contains("aster"))
                            cast(player, element, Spells.combustion_rune, power, booked);
                        else {
                            if (msg.contains("mase") && msg.contains("asteres"))
                                potionTerritoryCast(player, element, power, 5 * power, Tier.ADVANCED, false, MobEffects.field_76431_k);
                            else
                                cast(player, element, Spells.fire_sigil, power, booked);
                        }
                    } if (msg.contains("axe"))
                        cast(player, element, Spells.flaming_axe, power, booked);
                    if (msg.contains("ifris"))
                        cast(player, element, Spells.pocket_furnace, power, booked);
                    if (msg.contains("circo"))
                        cast(player, element, Spells.ring_of_fire, power, booked);
                    if (msg.contains("flams"))
                        cast(player, element, Spells.flaming_weapon, power, booked);
                }
                // A separate if from projecto, so ignise forms are tested even when projecto
                // matched; 'vitas' and 'assimilate' are only its else branches.
                if (msg.contains("ignise")) {
                    // projectailo and expladum exclude each other. 'projectum' then adds firebomb,
                    // and smoke_bomb is cast only when none of the three words appear.
                    if (msg.contains("condenso")) {
                        if (msg.contains("projectailo"))
                            cast(player, element, Spells.firebolt, power, booked);
                        else if (msg.contains("expladum"))
                            cast(player, element, Spells.detonate, power, booked);
                        if (msg.contains("projectum"))
                            cast(player, element, Spells.firebomb, power, booked);
                        else if (!msg.contains("expladum") && !msg.contains("projectailo"))
                            cast(player, element, Spells.smoke_bomb, power, booked);
                    }
                    else if (msg.contains("florum"))
                        cast(player, element, Spells.disintegration, power, booked);
                    else
                        cast(player, element, Spells.ignite, power, booked);
                } else if (msg.contains("vitas")) {
                    if (msg.contains("flamerum"))
                        cast(player, element, Spells.summon_blaze, power, booked);
                    if (msg.contains("flamos") && msg.contains("ignisum") && msg.contains("compatres"))
                        cast(player, element, Spells.summon_phoenix, power, 3, booked);
                } else if (msg.contains("assimilate")) {
                    if (msg.contains("mur"))
                        cast(player, element, ArteSpells.getSpell("ancientspellcraft", "candlelight"), power, booked);
                    if (msg.contains("atter")) {
                        if (msg.contains("flams"))
                            cast(player, element, Spells.fire_resistance, power, booked);
                        else
                            cast(player, element, Spells.fireskin, power, booked);
                    }
                }
                break;
            case ICE:
                // The ICE forms projecto, vitas, assimilate and froze form one else-if chain, so
                // only the first matching form is used.
                if (msg.contains("projecto")) {
                    if (msg.contains("missile")) {
                        if (msg.contains("condenso"))
                            cast(player, element, Spells.iceball, power, booked);
                        if (msg.contains("charde"))
                            cast(player, element, Spells.ice_charge, power, booked);
                        if (msg.contains("sheris"))
                            cast(player, element, Spells.ice_lance, power, booked);
                        cast(player, element, Spells.ice_shard, power, booked);
                    }
                    if (msg.contains("axe"))
                        cast(player, element, Spells.frost_axe, power, booked);
                    if (msg.contains("rune"))
                        cast(player, element, Spells.frost_sigil, power, booked);
                    if (msg.contains("froze"))
                        cast(player, element, Spells.ice_statue, power, booked);
                } else if (msg.contains("vitas")) {
                    if (msg.contains("froze")) {
                        if (msg.contains("allimentum"))
                            cast(player, element, Spells.summon_ice_wraith, power, booked);
                        else if (msg.contains("giante") && msg.contains("haris"))
                            cast(player, element, Spells.summon_ice_giant, power, 2, booked);
                        cast(player, element, Spells.summon_snow_golem, power, booked);
                    }
                } else if (msg.contains("assimilate")) {
                    if (msg.contains("shroud"))
                        cast(player, element, Spells.ice_shroud, power, booked);
                    if (msg.contains("step")) {
                        if (msg.contains("sheris"))
                            cast(player, element, Spells.ice_spikes, power, booked);
                        else
                            cast(player, element, Spells.frost_step, power, booked);
                    }
                    if (msg.contains("tares") && msg.contains("urm"))
                        cast(player, element, ArteSpells.getSpell("ancientspellcraft", "aquatic_agility"), power, booked);
                } else if (msg.contains("froze")) {
                    if (msg.contains("condenso")) {
                        if (msg.contains("sodum"))
                            cast(player, element, Spells.blizzard, power, booked);
                        if (msg.contains("effecto") && msg.contains("deflectum") && msg.contains("notas"))
                            cast(player, element, Spells.ice_age, power, 2, booked);
                        cast(player, element, Spells.snowball, power, booked);
                    } if (msg.contains("uppero") && msg.contains("projectaili") && msg.contains("gravite"))
                        cast(player, element, Spells.hailstorm, power, booked);
                    cast(player, element, Spells.freeze, power, booked);
                }
                break;
            case EARTH:
                if (msg.contains("projecto")) {
                    if (msg.contains("missile")) {
                        // 'condence' also occurs inside 'decondence', so the poison bomb test
                        // excludes it explicitly. Both missile forms end the switch by break, and
                        // dart is reached only without either word.
                        if (msg.contains("condence") && !msg.contains("decondence")) {
                            cast(player, element, Spells.poison_bomb, power, booked);
                            break;
                        }
                        if (msg.contains("decondence")) {
                            cast(player, element, Spells.bubble, power, booked);
                            break;
                        }
                        cast(player, element, Spells.dart, power, booked);
                    }
                    if (msg.contains("poiso"))
                        cast(player, element, Spells.poison, power, booked);
                    if (msg.contains("earth") && msg.contains("remnato"))
                        cast(player, element, Spells.earthquake, power, 2, booked);
                    if (msg.contains("contesto") && msg.contains("nuris")) {
                        if (msg.contains("formas"))
                            cast(player, element, Spells.forest_of_thorns, power, 2, booked);
                        else
                            cast(player, element, Spells.forests_curse, power, 1, booked);
                    } if (msg.contains("web"))
                        cast(player, element, Spells.cobwebs, power, booked);
                    if (msg.contains("curse") && msg.contains("stone") && msg.contains("fury"))
                        cast(player, element, Spells.petrify, power, booked);
                    if (msg.contains("nur"))
                        cast(player, element, Spells.growth_aura, power, booked);
                    if (msg.contains("windum") && msg.contains("asseterus"))
                        cast(player, element, Spells.whirlwind, power, booked);
                    // Flight goes both to allies within 5 * power and to the caster. Each call
                    // checks and removes power times the MASTER level on its own.
                    if (msg.contains("windos") && msg.contains("condence")) {
                        potionTerritoryCast(player, element, power, 5 * power, Tier.MASTER, true, PotionFlight.INSTANCE);
                        potionCast(player, element, power, Tier.MASTER, PotionFlight.INSTANCE);
                    }
                    if (msg.contains("grap"))
                        cast(player, element, Spells.grapple, power, booked);
                    // With no side flag, this call resolves to the radius overload that uses
                    // Alchemy.castTerritoryPotion.
                    if (msg.contains("lovuras"))
                        potionTerritoryCast(player, element, power, 5 * power, Tier.ADVANCED, PotionLove.INSTANCE);
                    // The else branch of this rune test holds snare, leap, mine, summons and
                    // assimilate effects. 'snare' and the windo/condence pair end the switch by
                    // break.
                    if (msg.contains("rune") && msg.contains("chares")) {
                        if (msg.contains("fastes") && checkCasting(player, power, Tier.APPRENTICE) && checkCastCost(player, 20)) {
                            MagicZone zone = new MagicZone(player.field_70170_p, "nature", player, 10f, 600 * power, MobEffects.field_76422_e, Tier.APPRENTICE, power);
                            Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                            Skills.removeMana(player, 20);
                        }
                    } else {
                        if (msg.contains("snare")) {
                            cast(player, element, Spells.snare, power, booked);
                            break;
                        }
                        // evade is added to leap when 'evado' is present, and leap runs either way
                        // before the break.
                        if (msg.contains("windo") && msg.contains("condence")) {
                            if (msg.contains("evado"))
                                cast(player, element, Spells.evade, power, booked);
                            cast(player, element, Spells.leap, power, booked);
                            break;
                        }
                        if (msg.contains("naturos") && msg.contains("assim"))
                            cast(player, element, Spells.mine, power, booked);
                        // Summons need both 'condenco' and 'nur'. A swarm is silverfish with
                        // 'silvers' and spiders otherwise, each through the six-argument cast.
                        if (msg.contains("vitas")) {
                            if (msg.contains("condenco") && msg.contains("nur")) {
                                if (msg.contains("attendo"))
                                    cast(player, element, Spells.summon_spirit_wolf, power, booked);
                                if (msg.contains("metas") && msg.contains("swarm")) {
                                    if (msg.contains("silvers"))
                                        cast(player, element, Spells.silverfish_swarm, power, 2, booked);
                                    else
                                        cast(player, element, Spells.spider_swarm, power, 2, booked);
                                }
                                if (msg.contains("slime"))
                                    cast(player, element, Spells.slime, power, booked);
                                if (msg.contains("netaro"))
                                    cast(player, element, Spells.summon_spirit_horse, power, booked);
                            }
                        } else if (msg.contains("assimilate")) {
                            // Java binds each else to the nearest if, so the first else pairs with
                            // the nuctur/semi test. The 'condence' else-if then belongs to the
                            // windor/asse test and gives flight, and the last else gives speed and
                            // step-up at APPRENTICE.
                            if (msg.contains("windus")) {
                                if (msg.contains("windor") && msg.contains("asse"))
                                    if (msg.contains("nuctur") && msg.contains("semi"))
                                        potionCast(player, element, power, Tier.MASTER, MobEffects.field_76424_c, PotionStepup.INSTANCE);
                                    else
                                        potionCast(player, element, power, Tier.ADVANCED, MobEffects.field_76424_c, PotionStepup.INSTANCE);
                                else if (msg.contains("condence"))
                                    potionCast(player, element, power, Tier.ADVANCED, PotionFlight.INSTANCE);
                                else
                                    potionCast(player, element, power, Tier.APPRENTICE, MobEffects.field_76424_c, PotionStepup.INSTANCE);
                            } if (msg.contains("nur") && msg.contains("setti"))
                                cast(player, element, Spells.sixth_sense, power, booked);
                            if (msg.contains("saum") && msg.contains("darteu"))
                                cast(player, element, Spells.darkvision, power, booked);
                            if (msg.contains("breath") && msg.contains("windo") && msg.contains("condence"))
                                cast(player, element, Spells.water_breathing, power, booked);
                            if (msg.contains("windo") && msg.contains("chaos"))
                                cast(player, element, Spells.tornado, power, booked);
                        }
                    }
                }
                break;
            case LIGHTNING:
                 if (msg.contains("projecto")) {
                    if (msg.contains("missile")) {
                        // lightning_disc is its own test, and paralysis and spark_bomb are the two
                        // arms of the next if, so spark_bomb is cast whenever 'paratez' is absent.
                        if (msg.contains("deflectum"))
                            cast(player, element, Spells.lightning_disc, power, booked);
                        if (msg.contains("paratez"))
                            cast(player, element, Spells.paralysis, power, booked);
                        else
                            cast(player, element, Spells.spark_bomb, power, booked);
                    }
                    if (msg.contains("arrow"))
                        cast(player, element, Spells.lightning_arrow, power, booked);
                    if (msg.contains("arc")) {
                        if (msg.contains("condencer")) {
                            if (msg.contains("esterum"))
                                cast(player, element, Spells.lightning_web, power, 3, booked);
                            else
                                cast(player, element, Spells.chain_lightning, power, booked);
                        } else
                            cast(player, element, Spells.arc, power, booked);
                    } if (msg.contains("hammeru") && msg.contains("deflecto") && msg.contains("lates") && msg.contains("neveru"))
                        cast(player, element, Spells.lightning_hammer, power, 4, booked);
                    // With 'condencer', the bolt or thunderstorm ends the switch by break;
                    // thunderbolt is reached only without that word.
                    if (msg.contains("thundere")) {
                        if (msg.contains("condencer")) {
                            if (msg.contains("saturo") && msg.contains("neverballe"))
                                cast(player, element, Spells.thunderstorm, power, 3, booked);
                            else
                                cast(player, element, Spells.lightning_bolt, power, booked);
                            break;
                        }
                        cast(player, element, Spells.thunderbolt, power, booked);
                    }
                } else if (msg.contains("vitas")) {
                     if (msg.contains("condenco") && msg.contains("follor"))
                         cast(player, element, Spells.homing_spark, power, booked);
                     if (msg.contains("lighter")) {
                         if (msg.contains("armo") && msg.contains("condence"))
                             cast(player, element, Spells.summon_storm_elemental, power, 3, booked);
                         else
                             cast(player, element, Spells.summon_lightning_wraith, power, 1, booked);
                     }
                } else if (msg.contains("assimilate")) {
                     if (msg.contains("windus"))
                         cast(player, element, Spells.charge, power, booked);
                     if (msg.contains("static"))
                         cast(player, element, Spells.static_aura, power, booked);
                     if (msg.contains("pulsares"))
                         cast(player, element, Spells.lightning_pulse, power, booked);
                }
                break;
            case HEALING:
                if (msg.contains("projecto")) {
                    // 'deflecto' with 'assim' makes the heal an area spell (group_heal with
                    // 'halo', healing_aura otherwise); without them it heals one ally.
                    if (msg.contains("nur")) {
                        if (msg.contains("deflecto") && msg.contains("assim")) {
                            if (msg.contains("halo"))
                                cast(player, element, Spells.group_heal, power, booked);
                            else
                                cast(player, element, Spells.healing_aura, power, booked);
                        } else
                            cast(player, element, Spells.heal_ally, power, booked);
                    }
                    if (msg.contains("lateres"))
                        cast(player, element, Spells.light, power, booked);
                    if (msg.contains("armores"))
                        cast(player, element, Spells.conjure_armour, power, booked);
                    if (msg.contains("mana") && msg.contains("decondence") && msg.contains("defracte") && msg.contains("condence"))
                        cast(player, element, Spells.font_of_mana, power, booked);
                    if (msg.contains("vitalis") && msg.contains("esteros")) {
                        if (msg.contains("ressurectes") && msg.contains("notas"))
                            cast(player, element, Spells.resurrection, power, booked);
                        else
                            cast(player, element, Spells.font_of_vitality, power, booked);
                    }
                } else if (msg.contains("assimilate")) {
                    if (msg.contains("nur")) {
                        if (msg.contains("grieto") && msg.contains("condence"))
                            cast(player, element, Spells.greater_heal, power, booked);
                        else
                            cast(player, element, Spells.heal, power, booked);
                    }
                    // Inside 'defendo' the flesh, shield and ward tests are independent, and one
                    // ward (greater with 'condenco') is always cast. The break then skips every
                    // later HEALING test.
                    if (msg.contains("defendo")) {
                        if (msg.contains("nures")) {
                            if (msg.contains("asterum") && msg.contains("felerium")) {
                                if (msg.contains("condence") && msg.contains("nocturis"))
                                    cast(player, element, Spells.diamondflesh, power, booked);
                                else
                                    cast(player, element, Spells.ironflesh, power, booked);
                            } else
                                cast(player, element, Spells.oakflesh, power, booked);
                        } if (msg.contains("appres")) {
                            if (msg.contains("defendum") && msg.contains("assim") && msg.contains("frecrato")) {
                                if (msg.contains("transeriy"))
                                    cast(player, element, Spells.transience, power, booked);
                                else
                                    cast(player, element, Spells.forcefield, power, booked);
                            } else
                                cast(player, element, Spells.shield, power, booked);
                        } if (msg.contains("condenco"))
                            cast(player, element, Spells.greater_ward, power, booked);
                        else
                            cast(player, element, Spells.ward, power, booked);
                        break;
                    } else if (msg.contains("magicus") && msg.contains("deflecta")) {
                        if (msg.contains("normale"))
                            cast(player, element, Spells.remove_curse, power, booked);
                        else
                            potionTerritoryCast(player, element, power, 5 * power, Tier.ADVANCED, false, WizardryPotions.arcane_jammer);
                    } if (msg.contains("invorgate"))
                        cast(player, element, Spells.invigorating_presence, power, booked);
                    if (msg.contains("empowerro") && msg.contains("allis"))
                        cast(player, element, Spells.empowering_presence, power, booked);
                    if (msg.contains("sature") && msg.contains("repelenti") && msg.contains("manipulato")) {
                        if (msg.contains("eaten") && msg.contains("condence"))
                            cast(player, element, Spells.satiety, power, booked);
                        else
                            cast(player, element, Spells.replenish_hunger, power, booked);
                    } if (msg.contains("cures") && msg.contains("castereno") && msg.contains("nures") && msg.contains("allo"))
                        cast(player, element, Spells.cure_effects, power, booked);
                    // Calls Alchemy.castPotion directly, so, unlike potionCast, no mana is checked
                    // or removed and no progress is rolled.
                    if (msg.contains("latere") && msg.contains("septades"))
                        Alchemy.castPotion(player, power, element, Tier.NOVICE, MobEffects.field_188423_x);
                    if (msg.contains("winduse") && msg.contains("evado"))
                        cast(player, element, Spells.evade, power, booked);
                    if (msg.contains("purify"))
                        cast(player, element, Spells.ray_of_purification, power, booked);
                }
                break;
            case NECROMANCY:
                if (msg.contains("assimilate")) {
                    if (msg.contains("tenebris"))
                        potionCast(player, element, power, Tier.NOVICE, MobEffects.field_76441_p);
                    if (msg.contains("minders")) {
                        if (msg.contains("posseso") && msg.contains("nore"))
                            cast(player, element, Spells.possession, power, booked);
                        else
                            cast(player, element, Spells.mind_control, power, booked);
                    }
                } else if (msg.contains("vitas")) {
                    if (msg.contains("necro")) {
                        if (msg.contains("shadows") && msg.contains("revelium") && msg.contains("aspecto"))
                            cast(player, element, Spells.summon_shadow_wraith, power, 2, booked);
                        if (msg.contains("mortum")) {
                            if (msg.contains("necromium") && msg.contains("asster") && msg.contains("flawo"))
                                cast(player, element, Spells.zombie_apocalypse, power, 2, booked);
                            else
                                cast(player, element, Spells.summon_zombie, power, booked);
                        } if (msg.contains("skeleum")) {
                            if (msg.contains("darte"))
                                cast(player, element, Spells.summon_wither_skeleton, power, booked);
                            if (msg.contains("necromum") && msg.contains("assteros") && msg.contains("skelo"))
                                cast(player, element, Spells.summon_skeleton_legion, power, 2, booked);
                            if (msg.contains("skell"))
                                cast(player, element, Spells.summon_skeleton, power, booked);
                        }
                    }
                } else if (msg.contains("deflecto") && msg.contains("asse")) {
                    if (msg.contains("amerus")) //WITHER is HP decay
                        cast(player, element, Spells.wither, power, booked);
                    if (msg.contains("entraptum"))
                        cast(player, element, Spells.entrapment, power, booked);
                    if (msg.contains("plagos") && msg.contains("neverbalis") && msg.contains("aspectum") && msg.contains("darte"))
                        cast(player, element, Spells.plague_of_darkness, power, 2, booked);
                    if (msg.contains("plagos") && msg.contains("neverbale") && msg.contains("emfablo"))
                        cast(player, element, Spells.curse_of_enfeeblement, power, 1, booked);
                    if (msg.contains("skello") && msg.contains("pulsare"))
                        cast(player, element, Spells.wither_skull, power, booked);
                    if (msg.contains("orb") && msg.contains("pulsat"))
                        cast(player, element, Spells.darkness_orb, power, booked);
                    if (msg.contains("darte") && msg.contains("ward"))
                        cast(player, element, Spells.shadow_ward, power, booked);
                    if (msg.contains("decadi") && msg.contains("affectum") && msg.contains("contoruas"))
                        cast(player, element, Spells.decay, power, booked);
                    if (msg.contains("connect") && msg.contains("set"))
                        cast(player, element, Spells.curse_of_soulbinding, power, booked);
                    if (msg.contains("ammos") && msg.contains("levitase"))
                        cast(player, element, Spells.shulker_bullet, power, booked);
                    if (msg.contains("ammoteru") && msg.contains("dragos"))
                        cast(player, element, Spells.dragon_fireball, power, booked);
                    if (msg.contains("growl"))
                        cast(player, element, Spells.intimidate, power, booked);
                    if (msg.contains("telecto") && msg.contains("portale"))
                        cast(player, element, Spells.banish, power, booked);
                    if (msg.contains("reverto"))
                        cast(player, element, Spells.reversal, power, booked);
                    if (msg.contains("metas"))
                        cast(player, element, Spells.metamorphosis, power, booked);
                } else {
                    if (msg.contains("confuso"))
                        cast(player, element, Spells.mind_trick, power, booked);
                }
                break;
            case SORCERY:
                if (msg.contains("assimilate")) {
                    if (msg.contains("agile"))
                        cast(player, element, Spells.agility, power, booked);
                    // Effects are spawned and the potion is applied straight through
                    // Alchemy.castPotion, with no mana check or charge.
                    if (msg.contains("levita")) {
                        createEffects(player, element, power);
                        Alchemy.castPotion(player, power, Element.SORCERY, Tier.APPRENTICE, MobEffects.field_188424_y);
                    } if (msg.contains("sensas") && msg.contains("defflecto"))
                        cast(player, element, Spells.invisibility, power, booked);
                    if (msg.contains("mufflo"))
                        cast(player, element, Spells.muffle, power, booked);
                    if (msg.contains("gravite") && msg.contains("deflecto"))
                        potionCast(player, element, power, Tier.ADVANCED, PotionFlight.INSTANCE);
                    if (msg.contains("gravite") && msg.contains("deflectum") && msg.contains("ammoralis"))
                        cast(player, element, Spells.black_hole, power, 3, booked);
                    if (msg.contains("graviteir"))
                        potionCast(player, element, power, Tier.APPRENTICE, PotionSlowfall.INSTANCE);
                    if (msg.contains("handes"))
                        potionCast(player, element, power, Tier.APPRENTICE, PotionReach.INSTANCE);
                    // Because of this break and the one closing projecto, the enchanting block
                    // below is reached only through the final else branch.
                    break;
                 } else if (msg.contains("projecto")) {
                    if (msg.contains("block"))
                        cast(player, element, Spells.conjure_block, power, booked);
                    if (msg.contains("picko"))
                        cast(player, element, Spells.conjure_pickaxe, power, booked);
                    if (msg.contains("expladum") && msg.contains("notori"))
                        cast(player, element, Spells.shockwave, power, 2, booked);
                    if (msg.contains("path")) {
                        if (msg.contains("creadis"))
                            cast(player, element, Spells.spectral_pathway, power, booked);
                        else
                            cast(player, element, Spells.clairvoyance, power, booked);
                    } if (msg.contains("notum")) {
                        if (msg.contains("toru")) {
                            if (msg.contains("upperis"))
                                potionCast(player, element, power, Tier.ADVANCED, PotionTeleportSurface.INSTANCE);
                            else if (msg.contains("initos"))
                                potionCast(player, element, power, Tier.MASTER, PotionTeleportSpawn.INSTANCE);
                            else
                                potionCast(player, element, power, Tier.ADVANCED, PotionTeleport.INSTANCE);
                            // Any teleport potion ends the switch here, so later projecto words in
                            // the message are ignored.
                            break;
                        } else
                            cast(player, element, Spells.transportation, power, booked);
                    } if (msg.contains("arrum")) {
                        // arrow_rain and force_orb are independent tests, and 'copiades' picks
                        // decoy over force_arrow, so one of those two always follows.
                        if (msg.contains("uppero") && msg.contains("duplicates"))
                            cast(player, element, Spells.arrow_rain, power, booked);
                        if (msg.contains("condence"))
                            cast(player, element, Spells.force_orb, power, booked);
                        if (msg.contains("copiades"))
                            cast(player, element, Spells.decoy, power, booked);
                        else
                            cast(player, element, Spells.force_arrow, power, booked);
                    } if (msg.contains("sworde"))
                        cast(player, element, Spells.conjure_sword, power, booked);
                    if (msg.contains("armores"))
                        cast(player, element, Spells.conjure_armour, power, booked);
                    if (msg.contains("bowe"))
                        cast(player, element, Spells.conjure_bow, power, booked);
                    if (msg.contains("invas"))
                        cast(player, element, Spells.pocket_workbench, power, booked);
                    // vanishing_box has no further condition, so it is cast for every 'chaest'
                    // message alongside any lock or containment.
                    if (msg.contains("chaest")) {
                        if (msg.contains("centre"))
                            cast(player, element, Spells.arcane_lock, power, booked);
                        if (msg.contains("container") && msg.contains("creado"))
                            cast(player, element, Spells.containment, power, booked);
                        cast(player, element, Spells.vanishing_box, power, booked);
                    } if (msg.contains("ampar"))
                        cast(player, element, Spells.imbue_weapon, power, booked);
                    if (msg.contains("divinate"))
                        cast(player, element, Spells.divination, power, booked);
                    if (msg.contains("gravite") && msg.contains("deflecto")) {
                        // slow_time needs all four words. With 'assim' instead, enemies within 5 *
                        // power get PotionLaunch; otherwise flight goes to allies and to the
                        // caster.
                        if (msg.contains("notes") && msg.contains("tamos") && msg.contains("chronos") && msg.contains("effecti"))
                            cast(player, element, Spells.slow_time, power, 2, booked);
                        else if (msg.contains("assim"))
                            potionTerritoryCast(player, element, power, 5 * power, Tier.MASTER, false, PotionLaunch.INSTANCE);
                        else {
                            potionTerritoryCast(player, element, power, 5 * power, Tier.MASTER, true, PotionFlight.INSTANCE);
                            potionCast(player, element, power, Tier.MASTER, PotionFlight.INSTANCE);
                        }
                    }
                    break;
                }  else {
                    if (msg.contains("vitas")) {
                        if (msg.contains("fie") && msg.contains("swarm"))
                            cast(player, element, Spells.vex_swarm, power, booked);
                        if (msg.contains("arone") && msg.contains("golemer"))
                            cast(player, element, Spells.summon_iron_golem, power, booked);
                    } if (msg.contains("deflecto") && msg.contains("point")) {
                        if (msg.contains("gerisam"))
                            cast(player, element, Spells.phase_step, power, booked);
                        else
                            cast(player, element, Spells.blink, power, booked);
                    } if (msg.contains("path") && msg.contains("creades")) {
                        // The player is set sneaking only around this cast and then set not
                        // sneaking, whatever the state was before.
                        player.func_70095_a(true);
                        cast(player, element, Spells.clairvoyance, power, booked);
                        player.func_70095_a(false);
                    } if (msg.contains("hando")) {
                        if (msg.contains("notum"))
                            cast(player, element, Spells.greater_telekinesis, power, booked);
                        else
                            cast(player, element, Spells.telekinesis, power, booked);
                    }
                }
                // The enchanted check runs once before all tests, so several matching words in one
                // message each enchant the item and each cost 5 mana. Thresholds range from
                // shape(power, 1) to shape(power, 5); e.g. power 4 with 'incremento' and 'solar'
                // yields level 3.
                if (msg.contains("influences") && msg.contains("worde")) {
                    ItemStack item = player.func_184614_ca();
                    if (item.func_77948_v()) return;
                    if (msg.contains("sharde") && shape(power, 1)) enchant(player, 1, item, power - 1, Enchantments.field_185302_k);
                    if (msg.contains("refracto") && shape(power, 2)) enchant(player, 1, item, power - 1, Enchantments.field_180310_c);
                    if (msg.contains("defendo") && msg.contains("condence") && shape(power, 3)) enchant(player, 1, item, power - 1, Enchantments.field_185307_s);
                    if (msg.contains("incremento") && msg.contains("pass") && shape(power, 3)) enchant(player, 1, item, power - 1, Enchantments.field_185309_u);
                    if (msg.contains("incremento") && msg.contains("mass") && shape(power, 4)) enchant(player, 1, item, power - 1, Enchantments.field_180313_o);
                    if (msg.contains("gravite") && msg.contains("deflecto") && shape(power, 3)) enchant(player, 1, item, power - 1, Enchantments.field_180309_e);
                    if (msg.contains("incremento") && msg.contains("solar") && shape(power, 4)) enchant(player, 1, item, power - 1, Enchantments.field_185304_p);
                    if (msg.contains("incremento") && msg.contains("infecto") && shape(power, 5)) enchant(player, 1, item, power - 1, Enchantments.field_185312_x);
                }
                break;
        }
    }

    /**
     * Acts only in the START phase and when ticksExisted is a multiple of 40, so each player is
     * updated every 40 ticks. Each pass recomputes max mana from the strongest influence,
     * intelligence and arcane level, raises mana toward it, charges artefacts on every second pass
     * and finally bounds mana.
     */
    @SubscribeEvent
    public static void ManaTicker(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            EntityPlayer player = event.player;
            if ((player.field_70173_aa % 40) == 0) {
                int most = ArcaneEvents.mostInfluential(player);

                // Negative mana is raised to 0 before regeneration, so give counts up from zero.
                if (Skills.getMana(player) < 0)
                    Skills.setMana(player, 0);
                // Intelligence feeds both the maximum and the regeneration amount below.
                int intelligence = Skills.getSkill(player, Skills.intelligence, "intelligence");

                int power = ArcaneEvents.getPowerMin(most);
                // Creative again counts as power 6 for the maximum.
                if (player.func_184812_l_()) power = 6;

                int mana = Skills.getMana(player);
                // power / 2 is integer division. With power 4, intelligence 50 and level 2 this
                // gives 20 + (1 + 2 * 2.0) + 3.14 = 28.14, cast to 28. With power 1 or
                // intelligence 0 at level 0 the result is 21, and the next line turns that 21 into
                // 20.
                int maxMana = (int) (20f + (1 + (power / 2) * (intelligence * 0.04f)) + (ArcaneKnowledge.getLevel(player) * Math.PI / 2));
                if (maxMana == 21) maxMana = 20;
                Skills.setMaxMana(player, maxMana);
                // intelligence / 25 is integer division, so give stays 1 until intelligence
                // reaches 325. At 13 the product 13 * (13 * 0.2) * 0.04 * PI/4 is about 1.06,
                // giving 2, while 12 gives about 0.90, which truncates to 0.
                int give = 1 + (int) ((Math.PI / 4) * ((intelligence / 25) * ((intelligence / 25) * 0.2f) * 0.04f));
                // When a full give would pass the maximum, maxMana - mana is added instead, which
                // sets mana to exactly maxMana.
                if ((mana + give) <= maxMana)
                    Skills.addMana(player, give);
                else
                    Skills.addMana(player, maxMana - mana);
                // Runs only when ticksExisted is also a multiple of 80, i.e. every second pass.
                // Each active artefact costs 1 mana if uncommon, 2 if rare and 3 if epic, and
                // other rarities cost nothing. When Mana.useMana refuses, the player takes magic
                // damage (2 for epic, 1 otherwise) and gets a message.
                if (((player.field_70173_aa % 80) == 0) && ArteConfig.arcane_system.mana_artefacts)
                    for (ItemArtefact artefact : ItemArtefact.getActiveArtefacts(player)) {
                        // A one-item stack is built only to ask the artefact for its rarity.
                        ItemStack stack = new ItemStack(artefact, 1);
                        if (artefact.getForgeRarity(stack) == EnumRarity.UNCOMMON) {
                            if (!Mana.useMana(player, 1)) {
                                player.func_70097_a(DamageSource.field_76376_m, 1f);
                                Aterna.translate(player, true, "menu.cant_artefact");
                                continue;
                            }
                        }
                        if (artefact.getForgeRarity(stack) == EnumRarity.RARE) {
                            if (!Mana.useMana(player, 2)) {
                                player.func_70097_a(DamageSource.field_76376_m, 1f);
                                Aterna.translate(player, true, "menu.cant_artefact");
                                continue;
                            }
                        }
                        if (artefact.getForgeRarity(stack) == EnumRarity.EPIC) {
                            if (!Mana.useMana(player, 3)) {
                                player.func_70097_a(DamageSource.field_76376_m, 2f);
                                Aterna.translate(player, true, "menu.cant_artefact");
                            }
                        }
                    }

                // Creative players are refilled to maxMana on every pass, after artefact upkeep.
                if (player.func_184812_l_()) Mana.setMana(player, maxMana);
                // A last bound on mana: the regeneration above has already cut an over-top value,
                // as after a flask refill, back to maxMana.
                if (Skills.getMana(player) > maxMana) Skills.setMana(player, maxMana);
            }
        }
    }


    /**
     * LOWEST priority makes this run after other handlers of the pre-cast event, and by Forge's
     * default it does not receive events already cancelled. Only player casters outside creative
     * mode are charged, and only while mana_restrict is on.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void castManaTake(SpellCastEvent.Pre event) {
        if (!(event.getCaster() instanceof EntityPlayer)) return;
        if (((EntityPlayer) event.getCaster()).func_184812_l_() || !ArteConfig.arcane_system.mana_restrict) return;
        EntityPlayer player = (EntityPlayer) event.getCaster();
        Spell spell = event.getSpell();
        // potency above 1 lowers the spell's mana cost by as much, down to a tenth at most
        float discount = 2 - event.getModifiers().get("potency");
        if (discount < 0.1f) discount = 0.1f;
        // Potency below 1 raises the cost, e.g. 0.8 gives a factor of 1.2. The product is
        // truncated, so a cost of 15 at potency 1.5 becomes 7.
        int cost = (int) (spell.getCost() * discount);
        // When Mana.castMana refuses the cost, the event goes to cancel and no progress is rolled.
        if (!Mana.castMana(player, cost)) {
            cancel(event);
            return;
        }
        // A paid cast gets a progress roll here, and failCast rolls another whenever it does not
        // fail.
        progressMagic(player);
        // Scroll casts skip the failure roll, and any other source can still fail after the mana
        // was taken.
        if ((event.getSource() != SpellCastEvent.Source.SCROLL) && failCast(player)) {
            cancel(event);
        }
    }

    /**
     * Only a player whose strongest influence gives power below 1 can fail. progress is 1 plus the
     * progress skill over 25, so a skill of 50 gives 3 and passes 30 to Randomise.chance. A
     * failure sends a message and has a chance(5) of one intelligence point; a success rolls
     * progressMagic.
     */
    public static boolean failCast(EntityPlayer player) {
        int progress = 1 + (Skills.getSkill(player, Skills.progress, "progress") / 25);
        if (ArcaneEvents.getPower(ArcaneEvents.mostInfluential(player)) < 1 && Randomise.chance(10 * progress)) {
            Aterna.translate(player, true, "menu.not_casted");
            if (Randomise.chance(5))
                Skills.addSkill(player, Skills.intelligence, "intelligence", 1);
            return true;
        }
        progressMagic(player);
        return false;
    }

    // HARD CAST :D
    public static int getSpellingStrength(String msg, int power) {
        if (power <= 1 && msg.contains("ono")) return 1;
        if (power >= 2 && msg.contains("monu")) return 2;
        if (power >= 3 && msg.contains("iris")) return 3;
        if (power >= 4 && msg.contains("erte")) return 4;
        if (power >= 5 && msg.contains("horum")) return 5;
        if (power >= 6 && msg.contains("notarus")) return 6;
        return power;
    }

    // GET ELEMENT!
    public static Element getElement(String msg) {
        // Groups are tested in this fixed order and the first substring hit wins, e.g. a message
        // with both 'flamo' and 'lux' is FIRE.
        if (msg.contains("flamo") || msg.contains("saphier"))
            return Element.FIRE;
        else if (msg.contains("cryo") || msg.contains("wateo"))
            return Element.ICE;
        else if(msg.contains("naturo") || msg.contains("nuris"))
            return Element.EARTH;
        else if(msg.contains("electrum") || msg.contains("electa"))
            return Element.LIGHTNING;
        else if(msg.contains("lato") || msg.contains("lux"))
            return Element.HEALING;
        else if(msg.contains("numid") || msg.contains("amo"))
            return Element.NECROMANCY;
        else if(msg.contains("utilo") || msg.contains("asse"))
            return Element.SORCERY;
        else if(msg.contains("arcanum") || msg.contains("magicus"))
            return Element.MAGIC;
        return null;
    }

    public static boolean castSpellModified(EntityPlayer caster, Spell spell, SpellModifiers modifiers) {
        // Casts with the player's world, active hand, use count and caller-built modifiers, with
        // no tier, discovery or mana checks. raceAbilityUse relies on the boolean result.
        return spell.cast(caster.field_70170_p, caster, caster.func_184600_cs(), caster.func_184605_cv(), modifiers);
    }

    // CASTERS!
    public static boolean castSpell(EntityPlayer caster, Spell spell) {
        // Same call as castSpellModified, but with default SpellModifiers.
        return spell.cast(caster.field_70170_p, caster, caster.func_184600_cs(), caster.func_184605_cv(), new SpellModifiers());
    }

    // SHAPE FINDER!
    public static boolean shape(int power, int point) {
        // True when power reaches point, e.g. shape(3, 3) is true and shape(2, 3) false. The
        // enchanting blocks use it as the power threshold for each enchantment.
        return power >= point;
    }

    // ENCHANTERS!

    public static void enchant(EntityPlayer caster, int cooldown, ItemStack item, int level, Enchantment... enchants) {
        // Costs cooldown * 5 mana through Mana.useMana, so the cooldown of 1 used in the dispatch
        // costs 5. Progress is rolled and the enchantments applied at the given level only when
        // that succeeds.
        if (Mana.useMana(caster, cooldown * 5)) {
            progressMagic(caster);
            Enchanter.enchant(item, level, enchants);
        }
    }

    /**
     * Same cost rule, with the level fixed at 1.
     */
    public static void enchant(EntityPlayer caster, int cooldown, ItemStack item, Enchantment... enchants) {
        if (Mana.useMana(caster, cooldown * 5)) {
            progressMagic(caster);
            Enchanter.enchant(item, 1, enchants);
        }
    }

    public static void enchant(EntityPlayer caster, ItemStack item, Enchantment... enchants) {
        // Fixed cost of 10 mana, level 1.
        if (Mana.useMana(caster, 10)) {
            progressMagic(caster);
            Enchanter.enchant(item, 1, enchants);
        }
    }
    public static void enchant(EntityPlayer caster, int cooldown, ItemStack item, Enchantment enchant) {
        // Single-enchantment form: cooldown * 5 mana, level 1.
        if (Mana.useMana(caster, cooldown * 5)) {
            progressMagic(caster);
            Enchanter.enchant(item, 1, enchant);
        }
    }
    public static void enchant(EntityPlayer caster, ItemStack item, Enchantment enchant) {
        // Single-enchantment form: 10 mana, level 1.
        if (Mana.useMana(caster, 10)) {
            progressMagic(caster);
            Enchanter.enchant(item, 1, enchant);
        }
    }
    public static void enchant(EntityPlayer caster, int cooldown,  ItemStack item, int level, Enchantment enchant) {
        // Single-enchantment form: cooldown * 5 mana at the given level.
        if (Mana.useMana(caster, cooldown * 5)) {
            progressMagic(caster);
            Enchanter.enchant(item, level, enchant);
        }
    }

    // SPELL CASTERS!

    public static boolean cast(EntityPlayer caster, Element element, Spell spell, int power, boolean booked) {
        // Effects are spawned before any check, so even a refused cast shows them. A tier too high
        // deals 2 * tier level magic damage, e.g. 6 for a tier of level 3. Outside creative,
        // undiscovered spells above APPRENTICE are refused.
        createEffects(caster, element, power);
        if (!checkCasting(caster, power, spell.getTier())) {
            caster.func_70097_a(DamageSource.field_76376_m, 2 * spell.getTier().level);
            createMessage(caster, false, TextFormatting.DARK_RED + "Your knowledge is too low for this...");
            return false;
        }
        if (!caster.func_184812_l_() && !WizardData.get(caster).hasSpellBeenDiscovered(spell) && (spell.getTier() != Tier.NOVICE && spell.getTier() != Tier.APPRENTICE)) {
            createMessage(caster, true, TextFormatting.DARK_RED + "You need to discover spell first...");
            return false;
        }
        if (booked) {
            ItemStack items = caster.func_184614_ca();
            // Needs the checked vanilla book in the main hand and power 3 or more. One item is
            // used up and a spell book for the spell is given with a discovery sound; otherwise,
            // even with booked set, the spell is cast normally.
            if (items.func_77973_b() == Items.field_151099_bA && power >= 3) {
                items.func_190918_g(1);
                caster.field_70170_p.func_184133_a(caster, caster.func_180425_c(), WizardrySounds.MISC_DISCOVER_SPELL, SoundCategory.MASTER, 0.8f, 1.0f);
                caster.func_191521_c(Librarian.getSpellbook(WizardryItems.spell_book, spell));
                return true;
            }
            if (items.func_77973_b() == WizardryItems.blank_scroll && power >= 3) {
                items.func_190918_g(1);
                caster.field_70170_p.func_184133_a(caster, caster.func_180425_c(), WizardrySounds.MISC_DISCOVER_SPELL, SoundCategory.MASTER, 0.8f, 1.0f);
                caster.func_191521_c(Librarian.getSpellbook(WizardryItems.scroll, spell));
                return true;
            }
        }
        // A normal cast rolls progress and casts with default modifiers, returning the spell's own
        // result.
        progressMagic(caster);
        return spell.cast(caster.field_70170_p, caster, caster.func_184600_cs(), caster.func_184605_cv(), new SpellModifiers());

    }
    public static boolean cast(EntityPlayer caster, Element element, Spell spell, int power, int cooldown, boolean booked) {
        // Unlike the five-argument cast, discovery is checked before effects are spawned, the tier
        // message differs, and writing to a book or scroll plays no sound.
        if (!caster.func_184812_l_() && !WizardData.get(caster).hasSpellBeenDiscovered(spell) && (spell.getTier() != Tier.NOVICE && spell.getTier() != Tier.APPRENTICE)) {
            createMessage(caster, true, TextFormatting.DARK_RED + "You need to discover spell first...");
            return false;
        }
        createEffects(caster, element, power);
        if (!checkCasting(caster, power, spell.getTier())) {
            caster.func_70097_a(DamageSource.field_76376_m, 2 * spell.getTier().level);
            createMessage(caster, false, TextFormatting.DARK_RED + "You tried to cast something that you can't yet...");
            return false;
        }
        if (booked) {
            ItemStack items = caster.func_184614_ca();
            if (items.func_77973_b() == Items.field_151099_bA && power >= 3) {
                items.func_190918_g(1);
                caster.func_191521_c(Librarian.getSpellbook(WizardryItems.spell_book, spell));
                return true;
            }
            if (items.func_77973_b() == WizardryItems.blank_scroll && power >= 3) {
                items.func_190918_g(1);
                caster.func_191521_c(Librarian.getSpellbook(WizardryItems.scroll, spell));
                return true;
            }
        }
        progressMagic(caster);
        return spell.cast(caster.field_70170_p, caster, caster.func_184600_cs(), caster.func_184605_cv(), new SpellModifiers());
    }

    // POTION CASTER!
    public static void potionCast(EntityPlayer entity, Element element, int power, Tier tier, Potion... effects) {
        // Cost is power * tier level, checked with checkCastCost and removed before the effect.
        // With power 3 and a tier of level 2 it costs 6, and when mana is short the caster instead
        // takes 1 + 2 * 2 = 5 magic damage and sees a bar message.
        if (!checkCastCost(entity, power * tier.level)) {
            entity.func_70097_a(DamageSource.field_76376_m, 1 + 2 * tier.level);
            Aterna.messageBar(entity, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return;
        }
        progressMagic(entity);
        Skills.removeMana(entity, power * tier.level);
        createEffects(entity, element, power);
        Alchemy.castPotion(entity, power, element, tier, effects);
    }
    public static void potionTerritoryCast(EntityPlayer entity, Element element, int power, Tier tier, Potion... effects) {
        // Same cost and failure rule as potionCast, applied around the caster with a fixed radius
        // of 10 through Alchemy.castTerritoryPotion.
        if (!checkCastCost(entity, power * tier.level)) {
            entity.func_70097_a(DamageSource.field_76376_m, 1 + 2 * tier.level);
            Aterna.messageBar(entity, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return;
        }
        progressMagic(entity);
        Skills.removeMana(entity, power * tier.level);
        createEffects(entity, element, power);
        Alchemy.castTerritoryPotion(entity, power, 10D, element, tier, effects);
    }
    public static boolean checkCasting(EntityPlayer caster, int power, Tier tier) {
        // Passes when the tier that ArcaneEvents.getTier gives for power is at least the tier
        // asked for.
        return ArcaneEvents.getTier(power).level >= tier.level || Skills.getMana(caster) <= 0;
    }
    public static boolean checkCastCost(EntityPlayer caster, int cost) {
        // Mana equal to the cost passes, e.g. 20 mana against a cost of 20.
        return Skills.getMana(caster) - cost >= 0;
    }

    public static void magicZoneCast(EntityPlayer owner, MagicZone entity, int power, double radius, Tier tier, boolean forAllies, int duration, Potion... potions) {
        // Only routes to the ally or enemy zone helper; no mana is checked or taken here.
        if (forAllies)
            Alchemy.magicZoneAlly(owner, entity, power, radius, tier, duration, potions);
        else
            Alchemy.magicZoneEnemy(owner, entity, power, radius, tier, duration, potions);
    }

    public static void potionTerritoryCast(EntityPlayer entity, Element element, int power, double radius, Tier tier, boolean forAllies, Potion... effects) {
        // Same cost rule; the caller sets the radius, and forAllies picks castAllyTerritoryPotion,
        // with enemies targeted otherwise.
        if (!checkCastCost(entity, power * tier.level)) {
            entity.func_70097_a(DamageSource.field_76376_m, 1 + 2 * tier.level);
            Aterna.messageBar(entity, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return;
        }
        progressMagic(entity);
        Skills.removeMana(entity, power * tier.level);
        createEffects(entity, element, power);
        if (forAllies)
            Alchemy.castAllyTerritoryPotion(entity, power, radius, element, tier, effects);
        else
            Alchemy.castEnemyTerritoryPotion(entity, power, radius, element, tier, effects);
    }
    public static void potionTerritoryCast(EntityPlayer entity, Element element, int power, double radius, Tier tier, Potion... effects) {
        // Radius form without a side flag, using Alchemy.castTerritoryPotion; calls that pass a
        // radius but no boolean resolve here.
        if (!checkCastCost(entity, power * tier.level)) {
            entity.func_70097_a(DamageSource.field_76376_m, 1 + 2 * tier.level);
            Aterna.messageBar(entity, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return;
        }
        progressMagic(entity);
        Skills.removeMana(entity, power * tier.level);
        createEffects(entity, element, power);
        Alchemy.castTerritoryPotion(entity, power, radius, element, tier, effects);
    }

    // MESSENGER

    public static void createMessage(EntityPlayer caster, boolean inBar, String... message) {
        // inBar sends each string to the action bar, otherwise to chat, one message per string.
        for (String st : message)
            if (inBar)
                Aterna.messageBar(caster, st);
            else
                Aterna.messageChat(caster, st);
    }
    public static void createMessage(EntityPlayer caster, ITextComponent msg) {
        // Sends a prepared text component to chat.
        Aterna.messageChat(caster, msg);
    }

    public static void createMessage(EntityPlayer caster, String... message) {
        // Chat-only form, one message per string.
        for (String st : message)
            Aterna.messageChat(caster, st);
    }


    // MACROS

    public static void openStatus(Entity caster) {
        // Shows nothing directly: spawns a StatusSender entity given the caster, at the caster's
        // position.
        StatusSender status = new StatusSender(caster.func_130014_f_(), caster);
        Necros.spawn(status, caster.field_70170_p, caster.func_180425_c());
    }

    public static void tryEvolution(EntityPlayer caster) {
        int level = ArcaneKnowledge.getLevel(caster);
        int exp = caster.field_71068_ca;
        // Needed levels are 5 * ((level + 1) / 2) with integer division: level 0 needs 0, levels 1
        // and 2 need 5, level 3 needs 10. The experience check comes before the config check, so
        // with the system off a qualifying player gets no change and no message.
        if (exp >= 5 * ((level + 1) / 2)) {
            if (!ArteConfig.arcane_system.system) return;
            // Effects are applied through Alchemy.applyPotionHide before the arcane level rises.
            Alchemy.applyPotionHide(caster, 1200, 250, MobEffects.field_76431_k, MobEffects.field_76437_t, MobEffects.field_76421_d, MobEffects.field_76440_q, WizardryPotions.paralysis, MobEffects.field_76419_f, WizardryPotions.arcane_jammer);
            Alchemy.applyPotionHide(caster, 1200, MobEffects.field_76436_u);
            ArcaneKnowledge.addLevel(caster, 1);
            // Computed from the level read before addLevel, so the levels removed equal the
            // requirement just checked.
            caster.func_82242_a(-(5 * ((level + 1) / 2)));
            Skills.addSkill(caster, Skills.endurance, "endurance", 50);
            Skills.addSkill(caster, Skills.strength, "strength", 75);
            Skills.addSkill(caster, Skills.intelligence, "intelligence", 75);
            Skills.addSkill(caster, Skills.agility, "agility", 100);
            createMessage(caster, TextFormatting.GREEN + "You've started Evolution!");
        } else
            createMessage(caster, TextFormatting.DARK_RED + "You need " + (5 * ((level + 1) / 2)) + " Experience Level to Evolve!");
    }

    public static void createSound(Entity caster, SoundEvent sound) {
        // Plays the sound through a SoundSender entity spawned at the caster's position.
        SoundSender sender = new SoundSender(caster.func_130014_f_(), sound);
        Necros.spawn(sender, caster.field_70170_p, caster.func_180425_c());
    }

    public static void openSkills(Entity caster) {
        // Spawns a SkillSender entity given the caster, at the caster's position.
        SkillSender sender = new SkillSender(caster.func_130014_f_(), caster);
        Necros.spawn(sender, caster.field_70170_p, caster.func_180425_c());
    }

    public static void createEffects(EntityPlayer caster, Element element, int power) {
        // Spawns a ManaEffect with the element and power at the caster. The cast helpers call it
        // on every attempt, including refused ones in cast.
        ManaEffect effects = new ManaEffect(caster.func_130014_f_());
        effects.setElement(element);
        effects.setPower(power);
        Necros.spawn(effects, caster.field_70170_p, caster.func_180425_c());
    }
    public static void createEffects(EntityPlayer caster, Element element) {
        // Same as above with power fixed at 1.
        ManaEffect effects = new ManaEffect(caster.func_130014_f_());
        effects.setElement(element);
        effects.setPower(1);
        Necros.spawn(effects, caster.field_70170_p, caster.func_180425_c());
    }

    public static void progressMagic(EntityPlayer caster) {
        // No progress until the skill is above 10. mass is progress / 50 by two integer divisions,
        // capped at 10, and chance(20 - mass) is rolled. Progress 100 gives mass 2 and chance(18);
        // from 500 on the argument stays 10.
        int progress = Skills.getSkill(caster, Skills.progress, "progress");
        int mass = ((progress / 25) / 2);
        if (mass > 10) mass = 10;
        if (progress > 10 && Randomise.chance(20 - mass)) {
            Skills.addSkill(caster, Skills.progress, "progress", 1);
            Aterna.translate(caster, true, "menu.discover_magic", TextFormatting.ITALIC + "");
        }
    }

    public static void classAbilityUse(EntityPlayer player) {
        // Power comes from the strongest influence. Each class checks its equipment and mana
        // before acting and removes mana only then; an unknown class, missing equipment or low
        // mana leaves the switch with no cost.
        int power = ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential(player));
        ItemStack stack = player.func_184614_ca();
        String playerClass = Classes.getPlayerClass(player);
        switch (playerClass) {
            case "warrior":
                if (!(stack.func_77973_b() instanceof ItemSword)) break;
                if (!Mana.checkMana(player, 20)) break;
                Alchemy.applyPotionHide(player, 600, 2, MobEffects.field_76420_g, WizardryPotions.arcane_jammer);
                // Zone radius 5 with a duration argument of 20 * power, e.g. 60 for power 3.
                MagicZone zone = new MagicZone(player.field_70170_p, "magic", player, 5f, 20 * power, WizardryPotions.arcane_jammer, Tier.NOVICE, power);
                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                Skills.removeMana(player, 20);
                Aterna.translate(player, true, "ability.class.used");
                break;
            case "paladin":
                if (!(player.func_184592_cb().func_77973_b() instanceof ItemShield)) break;
                if (!Mana.checkMana(player, 20)) break;
                Alchemy.applyPotionHide(player, 600, 1, MobEffects.field_76429_m, MobEffects.field_76421_d);
                // Allies within 5 * power of the paladin are affected, e.g. radius 15 for power 3.
                Alchemy.castAllyTerritoryPotion(player, power, 5 * power, Element.HEALING, Tier.NOVICE, MobEffects.field_76429_m);
                // zone is the variable declared in the warrior case. A switch body is one scope in
                // Java, and this assignment gives it a value before use.
                zone = new MagicZone(player.field_70170_p, "magic", player, 10f, 120 * power, MobEffects.field_76428_l, Tier.NOVICE, 1);
                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());
                Skills.removeMana(player, 20);
                Aterna.translate(player, true, "ability.class.used");
                break;
            case "mage":
                if (!Mana.checkMana(player, 20)) break;
                Alchemy.applyPotionHide(player, 120, WizardryPotions.font_of_mana);
                Skills.removeMana(player, 20);
                Aterna.translate(player, true, "ability.class.used");
                break;
            case "shadow":
                if (!Mana.checkMana(player, 10)) break;
                Alchemy.applyPotionHide(player,600, 0, MobEffects.field_76441_p, WizardryPotions.muffle);
                Skills.removeMana(player, 10);
                Aterna.translate(player, true, "ability.class.used");
                break;
        }
    }

    public static void raceAbilityUse(EntityPlayer player) {
        String race = Races.getRace(player);
        // 20 mana is checked once before the switch and removed in each listed race; any other
        // race does nothing and keeps its mana.
        if (!Mana.checkMana(player, 20)) return;
        switch(race) {
            case "spirit":
                SpellModifiers modifiers = new SpellModifiers();
                modifiers.set(WizardryItems.duration_upgrade, 100, false);
                // With the config flag off, possession isn't tried. If it is tried and returns
                // false, transience is applied instead. The duration modifier 100 is set on the
                // modifiers passed to the cast.
                if (!ArteConfig.tweaks.spirit_possession || !castSpellModified(player, Spells.possession, modifiers))
                    Alchemy.applyPotionHide(player, 600, 0, WizardryPotions.transience);
                Skills.removeMana(player, 20);
                Aterna.translate(player, "ability.race.used");
                break;
            case "demon":
                Alchemy.applyPotionHide(player, 600, 2, MobEffects.field_76420_g, MobEffects.field_76424_c);
                // Disorganization is applied for only 5 after the longer strength and speed pair.
                Alchemy.applyPotionHide(player,5, 0, PotionDisorganization.INSTANCE);
                Skills.removeMana(player, 20);
                Aterna.translate(player, "ability.race.used");
                break;
            case "angelic":
                Alchemy.applyPotionHide(player, 600, 0, PotionFlight.INSTANCE);
                Skills.removeMana(player, 20);
                Aterna.translate(player, "ability.race.used");
                break;
        }
    }

    public static void actionKeyUse(EntityPlayer player) {
        ItemStack stack = player.func_184614_ca();
        // Works only while mana is below the maximum and the main hand isn't empty. A small,
        // medium or large flask adds 10, 50 or 500 mana, uses up one flask and hands back a
        // vanilla item through Carpas.addItem. Any other item does nothing.
        if (Skills.getMana(player) < Skills.getMaxMana(player)) {
            if (stack.func_190926_b()) return;
            if (stack.func_77973_b() == WizardryItems.small_mana_flask) {
                stack.func_190918_g(1);
                Skills.addMana(player, 10);
                Carpas.addItem(player, Items.field_151069_bo);
            } else if (stack.func_77973_b() == WizardryItems.medium_mana_flask) {
                stack.func_190918_g(1);
                Skills.addMana(player, 50);
                Carpas.addItem(player, Items.field_151069_bo);
            } else if (stack.func_77973_b() == WizardryItems.large_mana_flask) {
                stack.func_190918_g(1);
                Skills.addMana(player, 500);
                Carpas.addItem(player, Items.field_151069_bo);
            }
        } else
            Aterna.translate(player, "mana.cant_use", TextFormatting.DARK_RED);
    }

    public static void progressMagic(EntityPlayer caster, int add) {
        // Same roll as progressMagic, but a success adds add progress points instead of 1.
        int progress = Skills.getSkill(caster, Skills.progress, "progress");
        int mass = ((progress / 25) / 2);
        if (mass > 10) mass = 10;
        if (progress > 10 && Randomise.chance(20 - mass)) {
            Skills.addSkill(caster, Skills.progress, "progress", add);
            Aterna.translate(caster, true, "menu.discover_magic", TextFormatting.ITALIC + "");
        }
    }
}
