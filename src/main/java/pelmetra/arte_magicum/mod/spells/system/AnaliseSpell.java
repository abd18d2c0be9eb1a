/*
 * Implements a ray spell that, when cast by a player at a living entity, sends that player chat
 * lines about it. Name and level come first, then race, and higher analysis tiers unlock health,
 * class, damage, mana and magical rank. The tier comes from the player's stored analise skill.
 * onEntityHit does all the work, while block hits and misses return false. Every player cast that
 * hits a non-null entity adds one skill point, so the tier rises with use.
 */
package pelmetra.arte_magicum.mod.spells.system;

import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Mana;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

public class AnaliseSpell extends SpellRay {

    public AnaliseSpell() {
        super("arte_magicum", "analise",
                SpellActions.POINT, false);
    }


    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // Only player casters are handled; any other caster, or a null target, returns false
        // without touching the skill.
        if(caster instanceof EntityPlayer && target != null) {
            EntityPlayer player = (EntityPlayer) caster;
            // Integer division sets the tier: skill 0 to 24 gives 1, 60 gives 1 + 2 = 3, and 100
            // gives 5, the highest tier tested below.
            int analise = 1+(Skills.getSkill(player, Skills.analise, "analise") / 25);
            // Reports are sent only when world.field_72995_K is false; the tier test fails only
            // for a skill of -25 or lower.
            if(analise >= 1 && !world.field_72995_K) {
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase base = (EntityLivingBase) target;
                    boolean isPlayer = (target instanceof EntityPlayer);
                    // Level comes from the entity's own "level" tag when present, else from arcane
                    // knowledge for players, else defaults to 1.
                    int level;
                    if(target.getEntityData().func_74764_b("level"))
                        level = target.getEntityData().func_74762_e("level");
                    else if(target instanceof EntityPlayer)
                        level = ArcaneKnowledge.getLevel((EntityPlayer) target);
                    else level = 1;


                    if(!target.func_145818_k_()) {
                        Aterna.messageChat(player, "[ Name: " + target.func_70005_c_() + " Lvl. " + level + " ]");
                    } else {
                        Aterna.messageChat(player, "[ Name: " + target.func_95999_t() + " Lvl. " + level + " ]");
                    }
                    // Players reveal race at every tier, class from tier 3 and magical rank from
                    // tier 5, where the rank chains mostInfluential through getPowerMin into
                    // giveTierRaw.
                    if(isPlayer) {
                        String race = Aterna.capitalize(Races.getRace((EntityPlayer) target));
                        Aterna.messageChat(player, "[ Race: "+race+" ]");
                        if(analise >= 3) {
                            String playerClass_l = Classes.getPlayerClass((EntityPlayer)target);
                            String playerClass = playerClass_l.substring(0, 1).toUpperCase() + playerClass_l.substring(1);
                            Aterna.messageChat(player, "[ Class: "+playerClass+" ]");
                            if(analise >= 5) {
                                String rank = ArcaneEvents.giveTierRaw(ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential((EntityPlayer)target)));
                                Aterna.messageChat(player, "[ Magical Rank: "+rank+" ]");
                            }
                        }
                    }
                    else if(target instanceof EntityEvilWizard || (target instanceof EntityWizard && !(target instanceof EntityElf))) {
                        Aterna.messageChat(player, "[ Race: Human ]");
                    } else
                    if(target instanceof EntityElf) {
                        Aterna.messageChat(player, "[ Race: Elf ]");
                    } else {
                        // Any other living entity shows its creature attribute name, lower-cased
                        // and then capitalised, with UNDEFINED replaced by "creature".
                        String creature = base.func_70668_bt().name().toLowerCase();
                        if(base.func_70668_bt() == EnumCreatureAttribute.UNDEFINED) {
                            creature = "creature";
                        }
                        Aterna.messageChat(player, "[ Race: "+ Aterna.capitalize(creature)+" ]");
                    }

                    if(analise >= 2) {
                        // Both values are cast to int, dropping fractions: 7.5 of 20.0 prints as 7
                        // / 20.
                        Aterna.messageChat(player, "[ HP: " + (int) base.func_110143_aJ() + " / " + (int) base.func_110138_aP() + " ]");
                        if(analise >= 5 && isPlayer) {
                            Aterna.messageChat(player, "[ MP: " + Mana.getMana((EntityPlayer) target) + " / " + Mana.getMaxMana((EntityPlayer) target) + " ]");
                        }

                        if(analise >= 3 && target instanceof EntityMob) {
                            int damage;
                            // Damage uses the shared attribute field and never reads base, so all
                            // mobs at one level show the same figure, scaled 2% per level: a value
                            // of 2.0 at level 10 gives (int)(2.0 * 1.2) = 2.
                            damage = (int) (SharedMonsterAttributes.field_111264_e.func_111110_b() * (1F + level * 0.02F));

                            Aterna.messageChat(player, "[ Damage: "+damage+" ]");
                        } else
                            if(analise >= 3) {
                                int damage = 1;
                                Aterna.messageChat(player, "[ Damage: "+damage+" ]");
                            }
                    }
                }
            }

            // The skill point is added outside the world.field_72995_K test and for non-living
            // targets too.
            Skills.addSkill(player, Skills.analise, "analise", 1);
            return true;
        }

        return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }
}
