/*
 * Forge event handlers tie each player's race, class and mana to gameplay: block breaking, first
 * login, keybound abilities polled on player ticks, potion application, damage scaling,
 * spellbinding, and intelligence or progress gains from brewing, spell discovery, advancements and
 * casting. Each static handler is registered through the class annotation and runs on its own
 * event. They share no fields and pass nothing to one another; all per-player state is read and
 * written through Skills, Races and Classes. Three handlers rescale the same LivingDamageEvent and
 * two run on every player tick, so their effects combine on one event.
 */
package pelmetra.arte_magicum.mod.events;

import com.tmtravlr.potioncore.potion.PotionDisorganization;
import com.tmtravlr.potioncore.potion.PotionFlight;
import com.tmtravlr.potioncore.potion.PotionMagicFocus;
import com.tmtravlr.potioncore.potion.PotionSlowfall;
import com.tmtravlr.potioncore.potion.PotionStepup;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellBindEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.IElementalDamage;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.Carpas;
import pelmetra.arte_magicum.api.utils.magic_lib.Mage;
import pelmetra.arte_magicum.api.utils.magic_lib.Necros;
import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.api.utils.magic_lib.events.EventsBase;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Mana;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.registries.ArteEffects;
import pelmetra.arte_magicum.mod.registries.KeybindsRegister;

/**
 * The helpers cancel and multipleAmount, called unqualified below, are not declared in this class
 * and are inherited from EventsBase.
 */
@Mod.EventBusSubscriber
public class SpecialEvents extends EventsBase {

    // Creatures with a home near the broken block turn against the player who broke it
    @SubscribeEvent
    public static void homeCheck(BlockEvent.BreakEvent event) {
        // Fake players are skipped, so block breaking done by automation provokes no creature.
        if (!(event.getPlayer() instanceof FakePlayer)) {
            BlockPos pos = event.getPos();
            // Candidates are gathered in a 64-block radius, but only those whose home lies within
            // 24 blocks of the broken block react. For example, a creature 50 blocks away whose
            // home is 20 blocks from the block is kept; one whose home is 30 blocks away is not.
            List<EntityCreature> list = EntityUtils.getEntitiesWithinRadius(64, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), event.getWorld(), EntityCreature.class);
            // Creatures failing this test are dropped before the distance loop, so the loop only
            // reads home positions that are set.
            list.removeIf(e -> !e.func_110175_bO());

            if (!list.isEmpty()) {
                for (EntityCreature base : list) {
                    if (base.func_180486_cf().func_185332_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) <= 24D) {
                        base.func_70604_c(event.getPlayer());
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void firstEnter(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;
        // The server alone runs the greeting, so the skill flag is read and written in one place
        // and the messages are sent once.
        if (!event.player.field_70170_p.field_72995_K)
            if (Skills.getSkill(player, Skills.first_enter, "first_enter") == 1) {
                Aterna.messageChat(player, TextFormatting.ITALIC + "You hear the voice:" + TextFormatting.RESET + "[ Welcome to this world, my name is Aterna ]");
                Aterna.messageChat(player, TextFormatting.BOLD + "[ I'm so called Goddess, that meets lifeforms like you ]");
                Aterna.messageChat(player, TextFormatting.RESET + "[ You have Stats, to check them - say 'Status' ]");
                Aterna.messageChat(player, "[ To evolve you just need to say 'Evolve', and to open your Skills - 'Skills' ]");
                Aterna.messageChat(player, "[ You can change your Race from Spirit you are now, and Class ]");
                Aterna.messageChat(player, "[ To change them, create a semi-rift book called 'Magical Artifice', and read it ]");
                Aterna.messageChat(player, "[ Start your life here.. goodbye! ]");
                // Every newly greeted player starts as the spirit race, which the race-based
                // handlers below then act on.
                Races.setRace(player, "spirit");
                Skills.setSkill(player, Skills.first_enter, "first_enter", 0);
            }

    }

    @SubscribeEvent
    public static void magicAction(TickEvent.PlayerTickEvent event) {
        // The START check keeps the body to one run per tick, since PlayerTickEvent fires in both
        // phases.
        if (event.phase == TickEvent.Phase.START) {
            // Keys are polled only every 40 ticks, and only after the player's first 120 ticks. A
            // held key therefore fires at most once per 40-tick window; at 20 ticks per second
            // that is once every two seconds.
            if (event.player.field_70173_aa > 120 && event.player.field_70173_aa % 40 == 0) {
                boolean actionKey = false;
                boolean raceKey = false;
                boolean classKey = false;

                // If the keybinding classes cannot be loaded, the NoClassDefFoundError is
                // swallowed and all three flags stay false, so none of the branches below run.
                try {
                    actionKey = KeybindsRegister.MagicAction.func_151470_d();
                    raceKey = KeybindsRegister.RaceAbility.func_151470_d();
                    classKey = KeybindsRegister.ClassAbility.func_151470_d();
                } catch (NoClassDefFoundError ignored) {}

                EntityPlayer player = event.player;
                // One power value drives both the warrior zone duration and the paladin territory
                // potion. For example, power 3 gives a warrior zone of 20 * 3 = 60 and a paladin
                // zone of 120 * 3 = 360.
                int power = ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential(player));



                // The keys are checked as an else-if chain, so the action key wins over the class
                // key, and the class key wins over the race key, when several are down in the same
                // window.
                if (actionKey) {
                    ItemStack stack = event.player.func_184614_ca();

                    // Flasks are only used when mana is below its maximum. At full mana the player
                    // gets the mana.cant_use message and the flask is not consumed.
                    if (Skills.getMana(event.player) < Skills.getMaxMana(event.player)) {

                        // An empty hand returns from the whole handler, so the sound and
                        // AstrologyCall block at the end is skipped too.
                        if (stack.func_190926_b())
                            return;

                        // Each flask tier drains one item, adds its mana (10, 50 or 500) and hands
                        // back an empty bottle. Any other held item changes nothing here.
                        if (stack.func_77973_b() == WizardryItems.small_mana_flask) {
                            stack.func_190918_g(1);
                            Skills.addMana(event.player, 10);
                            Carpas.addItem(event.player, Items.field_151069_bo);
                        } else if (stack.func_77973_b() == WizardryItems.medium_mana_flask) {
                            stack.func_190918_g(1);
                            Skills.addMana(player, 50);
                            Carpas.addItem(player, Items.field_151069_bo);
                        } else if (stack.func_77973_b() == WizardryItems.large_mana_flask) {
                            stack.func_190918_g(1);
                            Skills.addMana(player, 500);
                            Carpas.addItem(player, Items.field_151069_bo);
                        }
                    } else {
                        Aterna.translate(player,true,"mana.cant_use", TextFormatting.DARK_RED);
                    }
                } else if (classKey) {
                    ItemStack stack = player.func_184614_ca();
                    String playerClass = Classes.getPlayerClass(player);

                    // Class abilities only take effect on the server. The client-side pass still
                    // reaches the sound block below through the classKey check there.
                    if (!player.field_70170_p.field_72995_K) {
                        if (playerClass.equals("warrior")) {

                            // Both conditions are needed: without a sword in the main hand, no
                            // mana is checked or spent.
                            if (stack.func_77973_b() instanceof ItemSword && Mana.checkMana(player, 20)) {

                                Alchemy.applyPotionHide(player, 600, 2, MobEffects.field_76420_g, WizardryPotions.arcane_jammer);

                                // The zone's duration scales with power (20 per point), and it
                                // carries arcane_jammer at NOVICE tier.
                                MagicZone zone = new MagicZone(player.field_70170_p,"magic", player, 5.0f, 20 * power, WizardryPotions.arcane_jammer, Tier.NOVICE, power);
                                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());

                                Skills.removeMana(player, 20);
                                Aterna.playSound(player, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND);
                                Aterna.translate(player,"ability.class.used");
                            }
                        } else if (playerClass.equals("paladin")) {

                            // The paladin ability keys off the off-hand item, unlike the warrior's
                            // main-hand sword check.
                            if (player.func_184592_cb().func_77973_b() instanceof ItemShield && Mana.checkMana(player, 20)) {
                                Alchemy.applyPotionHide(player, 600, 1, MobEffects.field_76429_m, MobEffects.field_76421_d);
                                Alchemy.castAllyTerritoryPotion(player, power, 5 * power, Element.HEALING, Tier.NOVICE, MobEffects.field_76429_m);

                                // The regeneration zone has twice the warrior radius (10 against
                                // 5) and a fixed last argument of 1, where the warrior zone passes
                                // power.
                                MagicZone zone = new MagicZone(player.field_70170_p,"magic", player, 10.0f, 120 * power, MobEffects.field_76428_l, Tier.NOVICE, 1);
                                Necros.spawn(zone, player.field_70170_p, player.func_180425_c());

                                Skills.removeMana(player, 20);
                                Aterna.playSound(player, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND);
                                Aterna.translate(player,"ability.class.used");
                            }
                        } else if (playerClass.equals("shadow")) {

                            // The shadow and mage abilities need no held item, only 10 or 20 mana
                            // respectively.
                            if (Mana.checkMana(player, 10)) {
                                Alchemy.applyPotionHide(player, 600, 0, MobEffects.field_76441_p, WizardryPotions.muffle);

                                Skills.removeMana(player, 10);
                                Aterna.playSound(player, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND);
                                Aterna.translate(player,"ability.class.used");
                            }
                        } else if (playerClass.equals("mage")) {

                            if (Mana.checkMana(player, 20)) {
                                Alchemy.applyPotionHide(player, 120, WizardryPotions.font_of_mana);

                                Skills.removeMana(player, 20);
                                Aterna.playSound(player, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND);
                                Aterna.translate(player,"ability.class.used");
                            }
                        }
                    }
                } else if(raceKey){
                    String race = Races.getRace(player);
                    // The mana check runs before the race is matched, so any race not listed
                    // (human, for example) spends no mana and gets no effect. The sound block
                    // below still runs for it.
                    if (Mana.checkMana(player, 20) && !player.field_70170_p.field_72995_K) {
                        switch (race) {
                            case "spirit": {
                                SpellModifiers modifiers = new SpellModifiers();
                                // The duration upgrade modifier is set to 100 for the possession
                                // cast only.
                                modifiers.set(WizardryItems.duration_upgrade, 100f, false);
                                // Transience is the fallback, used when the spirit_possession
                                // tweak is off or the modified possession cast returns false. Mana
                                // is taken in either case.
                                if(!ArteConfig.tweaks.spirit_possession || !Spellwording.castSpellModified(player, Spells.possession, modifiers)){
                                    Alchemy.applyPotionHide(player, 600, 0, WizardryPotions.transience);
                                }

                                Skills.removeMana(player, 20);
                                Aterna.translate(player,"ability.race.used");
                                break;
                            }
                            case "demon":
                                Alchemy.applyPotionHide(player, 600, 2, MobEffects.field_76420_g, MobEffects.field_76424_c);
                                // A 5-tick Disorganization is applied after the strength and speed
                                // buff.
                                Alchemy.applyPotionHide(player, 5, 0, PotionDisorganization.INSTANCE);
                                Skills.removeMana(player, 20);
                                Aterna.translate(player,"ability.race.used");
                                break;
                            case "angelic":
                                Alchemy.applyPotionHide(player, 600, 0, PotionFlight.INSTANCE);
                                Skills.removeMana(player, 20);
                                Aterna.translate(player,"ability.race.used");
                                break;
                        }
                    }
                }
                // This block runs for the race and action keys on both sides, but for the class
                // key only on the client. Server-side class use already plays its own sound inside
                // each ability branch.
                if(raceKey || actionKey || (classKey && player.func_130014_f_().field_72995_K)) {
                    Mage.AstrologyCall(player, 8);
                    if(actionKey)
                        Aterna.playSound(player, WizardrySounds.ITEM_MANA_FLASK_USE);
                    if(raceKey || classKey)
                        Aterna.playSound(player, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND);
                }

            }
        }
    }

    @SubscribeEvent
    public static void onApplyRaces(PotionEvent.PotionApplicableEvent event) {
        // Undead entities are hurt by regeneration instead of healed. The damage is magic, equal
        // to 1 plus the amplifier (amplifier 1 gives 2 damage), and the effect is cancelled.
        if (event.getEntityLiving().func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            if (event.getPotionEffect().func_188419_a() == MobEffects.field_76428_l) {
                event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, 1f+event.getPotionEffect().func_76458_c());
                cancel(event);
            }
        }
        if (event.getEntityLiving() instanceof EntityPlayer) {

            PotionEffect effect = event.getPotionEffect();
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // Race reactions to potions only run server side.
            if (!player.func_130014_f_().field_72995_K) {
                String race = Races.getRace(player);

                switch (race) {
                    case "spirit":
                        // Spirits keep the incoming speed or race effect and get Step-up as well,
                        // with the same duration and amplifier. Nothing is cancelled here.
                        if (effect.func_188419_a() == MobEffects.field_76424_c || effect.func_188419_a() == ArteEffects.demon_race || effect.func_188419_a() == ArteEffects.angelic_race) {
                            Alchemy.applyPotionHide(player, effect.func_76459_b(), effect.func_76458_c(), PotionStepup.INSTANCE);
                        }
                        break;
                    case "demon":
                        // Demons block wither and the angelic and spirit race effects, and get 120
                        // ticks of regeneration in their place.
                        if (effect.func_188419_a() == MobEffects.field_82731_v || effect.func_188419_a() == ArteEffects.angelic_race || effect.func_188419_a() == ArteEffects.spirit_race) {
                            Alchemy.applyPotionHide(player, 120, 0, MobEffects.field_76428_l);
                            cancel(event);
                        }
                        break;
                    case "angelic":
                        // Angels simply block levitation and the demon and spirit race effects.
                        if (effect.func_188419_a() == MobEffects.field_188424_y || effect.func_188419_a() == ArteEffects.demon_race || effect.func_188419_a() == ArteEffects.spirit_race) {
                            cancel(event);
                        } else if (effect.func_188419_a() == MobEffects.field_82731_v || effect.func_188419_a() == WizardryPotions.curse_of_undeath || effect.func_188419_a() == WizardryPotions.decay) {
                            // Damage is 2 times the amplifier, so an amplifier-0 wither, undeath
                            // curse or decay effect is blocked while dealing 0 damage, and
                            // amplifier 2 deals 4.
                            player.func_70097_a(DamageSource.field_76376_m, 2 * effect.func_76458_c());
                            cancel(event);
                        }
                        break;

                }
            }
        }

    }

    @SubscribeEvent
    public static void takeDamageRaced(LivingDamageEvent event) {
        // This handler rescales damage by the victim's race. Only elemental sources
        // (IElementalDamage) are affected, and damage of any other kind passes unchanged.
        if (!(event.getEntity() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
        String race = Races.getRace(player);
        if (event.getSource() instanceof IElementalDamage) {
            MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
            // Each race gets one weakness and at most one resistance. For example, a demon hit by
            // 8 radiant damage is scaled by 2 (to 16 if multipleAmount multiplies the amount), and
            // an angel hit by wither is scaled by 2 the same way. The break inside each if ends
            // the switch once a match is found.
            switch (race) {
                case "demon":
                    if (type.equals(MagicDamage.DamageType.RADIANT)) {
                        multipleAmount(event, 2f);
                        break;
                    }
                    if (type.equals(MagicDamage.DamageType.WITHER)) {
                        multipleAmount(event, 0.5f);
                        break;
                    }
                    break;
                case "angelic":
                    if (type.equals(MagicDamage.DamageType.WITHER)) {
                        multipleAmount(event, 2f);
                        break;
                    }
                    if (type.equals(MagicDamage.DamageType.RADIANT)) {
                        multipleAmount(event, 0.5f);
                        break;
                    }
                    break;
                case "spirit":
                    if (type.equals(MagicDamage.DamageType.FIRE) || type.equals(MagicDamage.DamageType.RADIANT)) {
                        multipleAmount(event, 1.5f);
                        break;
                    }
                    break;
            }
        }
    }

    @SubscribeEvent
    public static void doDamageRaced(LivingDamageEvent event) {
        // Here the attacker's race decides the scaling, so a raced player hitting a raced player
        // goes through both this handler and takeDamageRaced.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        String race = Races.getRace(player);
        if (event.getSource() instanceof IElementalDamage) {
            MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
            // Spirit attackers have the widest table: shock, poison and force are scaled by 1.5,
            // while fire, frost and wither are scaled by 0.5. Types that appear in neither list
            // stay as they are.
            switch (race) {
                case "demon":
                    if (type.equals(MagicDamage.DamageType.WITHER) || type.equals(MagicDamage.DamageType.FIRE)) {
                        multipleAmount(event, 1.5f);
                        break;
                    }
                    if (type.equals(MagicDamage.DamageType.RADIANT) || type.equals(MagicDamage.DamageType.POISON)) {
                        multipleAmount(event, 0.5f);
                        break;
                    }
                    break;
                case "angelic":
                    if (type.equals(MagicDamage.DamageType.RADIANT) || type.equals(MagicDamage.DamageType.POISON)) {
                        multipleAmount(event, 1.5f);
                        break;
                    }
                    if (type.equals(MagicDamage.DamageType.WITHER)) {
                        multipleAmount(event, 0.5f);
                        break;
                    }
                    break;
                case "spirit":
                    if (type.equals(MagicDamage.DamageType.SHOCK) || type.equals(MagicDamage.DamageType.POISON) || type.equals(MagicDamage.DamageType.FORCE)) {
                        multipleAmount(event, 1.5f);
                        break;
                    }
                    if (type.equals(MagicDamage.DamageType.FIRE) || type.equals(MagicDamage.DamageType.FROST) || type.equals(MagicDamage.DamageType.WITHER)) {
                        multipleAmount(event, 0.5f);
                        break;
                    }
                    break;
            }
        }
    }

    @SubscribeEvent
    public static void takeDamageClassed(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
        // Class scaling multiplies whatever amount the event holds when this handler runs, so it
        // compounds with any race scaling already applied.
        String playerClass = Classes.getPlayerClass(player);
        switch (playerClass) {
            // Paladins take 1.5x wither and 0.75x every other elemental type. For example, 10
            // wither becomes 15 and 10 fire becomes 7.5; non-elemental damage is untouched.
            case "paladin":
            if (event.getSource() instanceof IElementalDamage) {
                MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
                if (type.equals(MagicDamage.DamageType.WITHER)) {
                    event.setAmount(event.getAmount() * 1.5f);
                } else {
                    event.setAmount(event.getAmount() * 0.75f);
                }
            }
            break;
            case "shadow":
            if (event.getSource() instanceof IElementalDamage) {
                MagicDamage.DamageType type = ((IElementalDamage) event.getSource()).getType();
                if (type.equals(MagicDamage.DamageType.RADIANT)) {
                    event.setAmount(event.getAmount() * 1.5f);
                } else {
                    event.setAmount(event.getAmount() * 0.75f);
                }
            }
            break;
            // Mage and warrior are mirror images around the magic damage source: a mage takes
            // 0.75x magic and 1.5x everything else, and a warrior takes 1.5x magic and 0.75x
            // everything else. Unlike paladin and shadow, these two cases also scale non-elemental
            // damage.
            case "mage":
                if (event.getSource() != DamageSource.field_76376_m) {
                    event.setAmount(event.getAmount() * 1.5f);
                } else {
                    event.setAmount(event.getAmount() * 0.75f);
                }
                break;
            case "warrior":
                if (event.getSource() == DamageSource.field_76376_m) {
                    event.setAmount(event.getAmount() * 1.5f);
                } else {
                    event.setAmount(event.getAmount() * 0.75f);
                }
                break;
        }
    }

    @SubscribeEvent
    public static void onArcaneTableInfuse(SpellBindEvent event) {
        EntityPlayer player = event.getEntityPlayer();

        // Binding costs 5 mana. At 0 or less the player gets the emptiness message; from 1 to 4
        // they get the not-enough message. Both cases deal 1 magic damage, close the screen and
        // cancel the bind. At 7 mana the bind goes ahead and leaves 2.
        int mana = Skills.getMana(player);
        if (mana <= 0) {
            player.func_70097_a(DamageSource.field_76376_m, 1);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "You feel emptiness inside!...");
            player.func_71053_j();
            cancel(event);
            return;
        }
        if (mana - 5 < 0) {
            player.func_70097_a(DamageSource.field_76376_m, 1);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "Not enough mana to infuse!");
            player.func_71053_j();
            cancel(event);
            return;
        }
        Skills.removeMana(player, 5);
    }

    @SubscribeEvent
    public static void racesAttributes(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;

        // The race and class effects are refreshed every 80 ticks on the server. Their 400-tick
        // durations outlast that period, so the effects stay on without gaps.
        if (player.field_70173_aa % 80 == 0 && !player.func_130014_f_().field_72995_K) {
            String race = Races.getRace(player);

            if (Classes.getPlayerClass(player).equals("mage")) {
                // Heavy armour slows a mage with amplifier armour - 10 and strips flight. For
                // example, armour 15 gives slowness amplifier 5.
                if (player.func_70658_aO() >= 12) {
                    Alchemy.applyPotionHide(player, 400, player.func_70658_aO() - 10, MobEffects.field_76421_d);
                    Alchemy.removePotion(player, PotionFlight.INSTANCE);
                }

                // A shield in either hand gives a mage slowness amplifier 4 and removes flight, on
                // top of any armour penalty.
                if (player.func_184614_ca().func_77973_b() instanceof ItemShield || player.func_184592_cb().func_77973_b() instanceof ItemShield) {
                    Alchemy.applyPotionHide(player, 400, 4, MobEffects.field_76421_d);
                    Alchemy.removePotion(player, PotionFlight.INSTANCE);
                }
            }
            switch (race) {
                case "angelic":
                    // Speed is only added while the airborne flag is set. The race marker and slow
                    // fall are applied on every refresh.
                    if (player.field_70160_al) {
                        Alchemy.applyPotionHide(player, 400, MobEffects.field_76424_c);
                    }
                    Alchemy.applyPotionHide(player, 400, 0, ArteEffects.angelic_race, PotionSlowfall.INSTANCE);
                    // The armour limit comes from config, but the slowness amplifier still counts
                    // from 10. For example, armour 14 over a limit of 12 gives amplifier 4.
                    if (player.func_70658_aO() > ArteConfig.tweaks.angelic_max_weight) {
                        Alchemy.applyPotionHide(player, 400, player.func_70658_aO() - 10, MobEffects.field_76421_d);
                        Alchemy.removePotion(player, PotionFlight.INSTANCE);
                    }

                    if (player.func_184614_ca().func_77973_b() instanceof ItemShield || player.func_184592_cb().func_77973_b() instanceof ItemShield) {
                        Alchemy.applyPotionHide(player, 400, 4, MobEffects.field_76421_d);
                        Alchemy.removePotion(player, PotionFlight.INSTANCE);
                    }
                    break;
                case "demon":
                    // Demons are buffed with speed and strength only in dimension -1. Elsewhere,
                    // the weakening effects apply only in dimension 0 and only when the
                    // demons_weak tweak is on; other dimensions give neither.
                    if (player.func_130014_f_().field_73011_w.getDimension() != -1) {
                        if (ArteConfig.tweaks.demons_weak && player.func_130014_f_().field_73011_w.getDimension() == 0) {
                            Alchemy.applyPotionHide(player, 400, 1, MobEffects.field_76421_d);
                            Alchemy.applyPotionHide(player, 400, 0, MobEffects.field_76437_t);
                            Alchemy.applyPotionHide(player, 400, 0, PotionMagicFocus.INSTANCE);
                        }
                    } else {

                        Alchemy.applyPotionHide(player, 400, 0, MobEffects.field_76424_c);
                        Alchemy.applyPotionHide(player, 400, 1, MobEffects.field_76420_g);
                    }
                    Alchemy.applyPotionHide(player, 400, 0, ArteEffects.demon_race, MobEffects.field_76426_n);
                    break;
                case "spirit":
                    // Spirits are weakened when it rains at their position or when the block at
                    // their position is water, either the source or the flowing block.
                    if (player.func_130014_f_().func_175727_C(player.func_180425_c()) || player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() == Blocks.field_150355_j || player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() == Blocks.field_150358_i) {
                        Alchemy.applyPotionHide(player, 400, 0, MobEffects.field_76437_t);
                    }
                    // Below Y 40 spirits get night vision.
                    if (player.func_180425_c().func_177956_o() < 40) {
                        Alchemy.applyPotionHide(player, 400, 0, MobEffects.field_76439_r);
                    }
                    Alchemy.applyPotionHide(player, 400, 0, ArteEffects.spirit_race);
                    break;
            }
        }
    }

    @SubscribeEvent
    public static void IntelligenceUp(PlayerBrewedPotionEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        // Brewing gives 4 intelligence to every race, plus 1 for humans (5 in all) or plus 2 for
        // angels and demons (6 in all). Angels and demons also call progressMagic twice instead of
        // once.
        Skills.addSkill(player, Skills.intelligence, "intelligence", 4);
        String race = Races.getRace(event.getEntityPlayer());
        if (race.equals("human"))
            Skills.addSkill(player, Skills.intelligence, "intelligence", 1);
        if (race.equals("angelic") || race.equals("demon")) {
            Skills.addSkill(player, Skills.intelligence, "intelligence", 2);
            Spellwording.progressMagic(player);
        }
        Spellwording.progressMagic(player);
    }

    @SubscribeEvent
    public static void IntelligenceUpSpells(DiscoverSpellEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        String race = Races.getRace(player);
        // Discovering a spell gives angels 8 + 4 = 12 intelligence and two progressMagic calls;
        // every other race gets 4 and one call.
        if (race.equals("angelic")) {
            Skills.addSkill(player, Skills.intelligence, "intelligence", 8);
            Spellwording.progressMagic(player);
        }
        Skills.addSkill(player, Skills.intelligence, "intelligence", 4);
        Spellwording.progressMagic(player);
    }

    @SubscribeEvent
    public static void discoverMagic(AdvancementEvent event) {
        // Only advancements whose id namespace is ebwizardry give the 5 progress points and the
        // discovery message.
        if (event.getAdvancement().func_192067_g().func_110624_b().equals("ebwizardry")) {
            EntityPlayer player = event.getEntityPlayer();
            Skills.addSkill(player, Skills.progress, "progress", 5);

            Aterna.translate(player,true,"menu.discover_magic",TextFormatting.ITALIC + "");
        }
    }

    /**
     * LOWEST priority makes this run after higher-priority SpellCastEvent.Pre handlers.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void addIntelligenceSpellcast(SpellCastEvent.Pre event) {
        if (event.getCaster() instanceof EntityPlayer) {
            // The roll happens once per cast. When it succeeds, angels gain 2 intelligence and
            // every other race gains 1.
            if (Randomise.chance(20)) {
                EntityPlayer player = (EntityPlayer) event.getCaster();
                String race = Races.getRace(player);
                if (race.equals("angelic"))
                    Skills.addSkill(player, Skills.intelligence, "intelligence", 1);
                Skills.addSkill(player, Skills.intelligence, "intelligence", 1);
            }
        }
    }
}
