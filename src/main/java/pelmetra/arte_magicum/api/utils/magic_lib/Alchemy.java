package pelmetra.arte_magicum.api.utils.magic_lib;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

/**
 * Potion and casting helpers. The cast* methods share one flow: a tier gate, the effect, then the
 * caster's arcane progress, or a failure penalty.
 */
public class Alchemy {
	
	/* ------------------------------------------- */
	/*     APPLY & CAST EFFECTS                    */
	/* ------------------------------------------- */

	/** Method for added potions to entity without particles 
	 * @param amplifier Amplifier of potions.<br>
	 * WARNING! amplifier should be from 0, as all effects.
	 * @param duration duration of potions
	 * @param effects potions
	 */
	public static void applyPotionHide(EntityLivingBase entity, int duration, int amplifier, Potion... effects){
		for (Potion p : effects){
			// The two false flags make the effect non-ambient and hide its particles. Durations
			// are in ticks.
			entity.func_70690_d(new PotionEffect(p, duration, amplifier, false, false));
		}
	}
	
	/** Method for added potions to entity without particles with default value of amplifier = 0.
	 * @param duration duration of potions
	 * @param effects potions
	 */
	public static void applyPotionHide(EntityLivingBase entity, int duration, Potion... effects){
		for (Potion p : effects){
			entity.func_70690_d(new PotionEffect(p, duration, 0, false, false));
		}
	}
	
	/** Method for added potions to entity without particles with default duration and amplifier.<br> 
	 * */
	public static void applyPotionHide(EntityLivingBase entity, Potion... effects){
		for (Potion p : effects){
			// 220 ticks is 11 seconds at 20 ticks per second, with amplifier 0.
			entity.func_70690_d(new PotionEffect(p, 220, 0, false, false));
		}
	};
	
	/** Method for added potions to entity 
	 * @param amplifier Amplifier of potions.<br>
	 * WARNING! amplifier should be from 0, as all effects.
	 * @param duration duration of potions
	 * @param effects potions
	 */
	public static void applyPotion(EntityLivingBase entity, int duration, int amplifier, Potion... effects){
		for (Potion p : effects){
			entity.func_70690_d(new PotionEffect(p, duration, amplifier));
		}
	}
	
	/** Method for added potions for casting.
	 * @param amplifier Amplifier of potions.<br>
	 * WARNING! amplifier should be from 0, as all effects.
	 * @param duration duration of potions
	 * @param effects potions
	 */
	public static void applyPotionCast(EntityLivingBase entity, int duration, int amplifier, Potion... effects){
		// Builds the effect the same way as the three-argument applyPotion, so particles stay
		// visible.
		for (Potion p : effects){
			entity.func_70690_d(new PotionEffect(p, duration, amplifier));
		}
	}
	
	/** Method for added potions to entity with default value of amplifier = 0
	 * @param duration duration of potions
	 * @param effects potions
	 */
	public static void applyPotion(EntityLivingBase entity, int duration, Potion... effects){
		for (Potion p : effects){
			entity.func_70690_d(new PotionEffect(p, duration, 0));
		}
	};
	
	/** Method for added potions to entity with default duration and amplifier.<br> 
	 * */
	public static void applyPotion(EntityLivingBase entity, Potion... effects){
		for (Potion p : effects){
			entity.func_70690_d(new PotionEffect(p, 220, 0));
		}
	};
	
	
	/* ------------------------------------------- */
	/*     CASTING POTION EFFECTS                  */
	/* ------------------------------------------- */
	
	/** Simple cast potion. Includes exact magic difference level
	 *  Also use Arcane Knowledge
	 */
	public static void castPotion(EntityPlayer caster, int power, Element type, Tier level, Potion... potions){
		// The cast succeeds only if the tier derived from power reaches the required tier.
		// Otherwise nothing is applied and the failure branch runs.
		if (ArcaneEvents.getTier(power).level >= level.level) {
			// Duration and amplifier both scale with power. For example, power 2 gives 1600 ticks
			// (80 seconds) at amplifier 2.
			applyPotion(caster, 800 * power, power, potions);
			// These values are read before this cast changes anything, so every check below sees
			// the state from before the cast.
			int casted = ArcaneKnowledge.getCasted(caster);
			int dif = ArcaneKnowledge.getDifficulty(caster);
			int bless = ArcaneKnowledge.getBlessing(caster);
			int elemental = ArcaneKnowledge.getElementAffinity(caster, type);
			// Progress is processed only once the cast counter has reached the caster's
			// difficulty.
			if (casted >= dif) {
				if( ArcaneEvents.checkProgress(elemental) ){
					if (ArteConfig.arcane_system.congrats){
						String elem = ArcaneEvents.getElementCongrats(type);
						String mess = I18n.func_74837_a("arcane.congrats");
						Mage.CircleCreate(type, caster);
						Mage.ManaCall(caster, type, 4);
						Aterna.messageBar(caster, Aterna.getColor(type) + mess + " " + elem);
					}
				}
				// elemental + 1 is the affinity after this cast's increment. The == and > tests
				// exclude each other, so at most one difficulty increase happens per cast.
				if(ArcaneEvents.getPower(elemental + 1) == ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_first);
				}
				if(ArcaneEvents.getPower(elemental + 1) > ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_second);
				}
				// A blessing of 0 means none is set. Only the first element whose power reaches 5
				// sets it, because later casts skip this block.
				if (bless == 0) {
					if (ArcaneEvents.getPower(elemental + 1) >= 5) {
						ArcaneKnowledge.setBlessing(caster, type);
						Aterna.messageBar(caster, Aterna.getColor(type) + I18n.func_74837_a("arcane.bless"));
						Mage.ManaCall(caster, type, 4);
					}
				}
				// Affinity grows only when func_184812_l_() is false. The counter reset below
				// happens either way.
				if(!caster.func_184812_l_()) ArcaneKnowledge.addElementAffinity(caster, type, 1);
				ArcaneKnowledge.setCasted(caster, 0);
			}
			// This runs after the reset, so a caster with func_184812_l_() false restarts the
			// count at 1, not 0.
			if(!caster.func_184812_l_()) ArcaneKnowledge.addCasted(caster, 1);
		} else {
			Aterna.messageBar(caster, TextFormatting.DARK_RED + I18n.func_74837_a("arcane.fail"));
			if(ArteConfig.arcane_system.punish){
				// Damage grows with the required tier. For example, level 2 deals 1 + 2*2 = 5.
				caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * level.level);
				// Hidden penalty effects last 120 * (1 + level) ticks at amplifier level. For
				// example, level 2 gives 360 ticks at amplifier 2.
				applyPotionHide(caster, 120 * (1 + level.level), level.level,
						MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76440_q, WizardryPotions.arcane_jammer);
			}
		}
	}
	
	/** Cast arcane territory
	 * @param caster Caster
	 * @param power Magnitude of spell
	 * @param effects Effects will affect on all entities in certain area
	 */
	public static void castTerritoryPotion(EntityPlayer caster, int power, double range, Element type, Tier level, Potion... effects){
		if (ArcaneEvents.getTier(power).level >= level.level) {
			// The radius is centred on the caster.
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(range, caster.field_70165_t,  caster.field_70163_u, caster.field_70161_v, caster.field_70170_p);
			// The caster is never a target, even when inside the radius.
			targets.removeIf(e -> e == caster);
			for(EntityLivingBase target : targets){
				applyPotion(target, 800 * power, power, effects);
			}
			// Progress is counted even when no target was found, with the same steps as
			// castPotion.
			int casted = ArcaneKnowledge.getCasted(caster);
			int dif = ArcaneKnowledge.getDifficulty(caster);
			int bless = ArcaneKnowledge.getBlessing(caster);
			int elemental = ArcaneKnowledge.getElementAffinity(caster, type);
			if (casted >= dif) {
				if( ArcaneEvents.checkProgress(elemental) ){
					if (ArteConfig.arcane_system.congrats){
						String elem = ArcaneEvents.getElementCongrats(type);
						String mess = I18n.func_74837_a("arcane.congrats");
						Mage.CircleCreate(type, caster);
						Mage.ManaCall(caster, type, 4);
						Aterna.messageBar(caster, Aterna.getColor(type) + mess + " " + elem);
					}
				}
				if(ArcaneEvents.getPower(elemental + 1) == ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_first);
				}
				if(ArcaneEvents.getPower(elemental + 1) > ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_second);
				}
				if (bless == 0) {
					if (ArcaneEvents.getPower(elemental + 1) >= 5) {
						ArcaneKnowledge.setBlessing(caster, type);
						Aterna.messageBar(caster, Aterna.getColor(type) + I18n.func_74837_a("arcane.bless"));
						Mage.ManaCall(caster, type, 4);
					}
				}
				if(!caster.func_184812_l_()) ArcaneKnowledge.addElementAffinity(caster, type, 1);
				ArcaneKnowledge.setCasted(caster, 0);
			}
			if(!caster.func_184812_l_()) ArcaneKnowledge.addCasted(caster, 1);
		} else {
			Aterna.messageBar(caster, TextFormatting.DARK_RED + I18n.func_74837_a("arcane.fail"));
			if(ArteConfig.arcane_system.punish){
				caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * level.level);
				applyPotionHide(caster, 120 * (1 + level.level), level.level,
						MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76440_q, WizardryPotions.arcane_jammer);
			}
		}
	}
	
	/** Cast arcane territory for allies of the caster
	 * @param caster Caster
	 * @param power Magnitude of spell
	 * @param effects Effects will affect on all allied entities in certain area
	 */
	public static void castAllyTerritoryPotion(EntityPlayer caster, int power, double range, Element type, Tier level, Potion... effects){
		if (ArcaneEvents.getTier(power).level >= level.level) {
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(range, caster.field_70165_t,  caster.field_70163_u, caster.field_70161_v, caster.field_70170_p);
			// Only allies of the caster remain as targets.
			targets.removeIf(e -> e == caster || !AllyDesignationSystem.isAllied(caster, e));
			for(EntityLivingBase target : targets){
				applyPotion(target, 800 * power, power, effects);
			}
			int casted = ArcaneKnowledge.getCasted(caster);
			int dif = ArcaneKnowledge.getDifficulty(caster);
			int bless = ArcaneKnowledge.getBlessing(caster);
			int elemental = ArcaneKnowledge.getElementAffinity(caster, type);
			if (casted >= dif) {
				if( ArcaneEvents.checkProgress(elemental) ){
					if (ArteConfig.arcane_system.congrats){
						String elem = ArcaneEvents.getElementCongrats(type);
						String mess = I18n.func_74837_a("arcane.congrats");
						Mage.CircleCreate(type, caster);
						Mage.ManaCall(caster, type, 4);
						Aterna.messageBar(caster, Aterna.getColor(type) + mess + " " + elem);
					}
				}
				if(ArcaneEvents.getPower(elemental + 1) == ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_first);
				}
				if(ArcaneEvents.getPower(elemental + 1) > ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_second);
				}
				if (bless == 0) {
					if (ArcaneEvents.getPower(elemental + 1) >= 5) {
						ArcaneKnowledge.setBlessing(caster, type);
						Aterna.messageBar(caster, Aterna.getColor(type) + I18n.func_74837_a("arcane.bless"));
						Mage.ManaCall(caster, type, 4);
					}
				}
				if(!caster.func_184812_l_()) ArcaneKnowledge.addElementAffinity(caster, type, 1);
				ArcaneKnowledge.setCasted(caster, 0);
			}
			if(!caster.func_184812_l_()) ArcaneKnowledge.addCasted(caster, 1);
		} else {
			Aterna.messageBar(caster, TextFormatting.DARK_RED + I18n.func_74837_a("arcane.fail"));
			if(ArteConfig.arcane_system.punish){
				caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * level.level);
				applyPotionHide(caster, 120 * (1 + level.level), level.level,
						MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76440_q, WizardryPotions.arcane_jammer);
			}
		}
	}
	
	/** Cast arcane territory on enemies of the caster
	 * @param caster Caster
	 * @param power Magnitude of spell
	 * @param effects Effects will affect on all non-allied entities in certain area
	 */
	public static void castEnemyTerritoryPotion(EntityPlayer caster, int power, double range, Element type, Tier level, Potion... effects){
		if (ArcaneEvents.getTier(power).level >= level.level) {
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(range, caster.field_70165_t,  caster.field_70163_u, caster.field_70161_v, caster.field_70170_p);
			// Only entities not allied with the caster remain as targets.
			targets.removeIf(e -> e == caster || AllyDesignationSystem.isAllied(caster, e));
			for(EntityLivingBase target : targets){
				applyPotion(target, 800 * power, power, effects);
			}
			int casted = ArcaneKnowledge.getCasted(caster);
			int dif = ArcaneKnowledge.getDifficulty(caster);
			int bless = ArcaneKnowledge.getBlessing(caster);
			int elemental = ArcaneKnowledge.getElementAffinity(caster, type);
			if (casted >= dif) {
				if( ArcaneEvents.checkProgress(elemental) ){
					if (ArteConfig.arcane_system.congrats){
						String elem = ArcaneEvents.getElementCongrats(type);
						String mess = I18n.func_74837_a("arcane.congrats");
						Mage.CircleCreate(type, caster);
						Mage.ManaCall(caster, type, 4);
						Aterna.messageBar(caster, Aterna.getColor(type) + mess + " " + elem);
					}
				}
				if(ArcaneEvents.getPower(elemental + 1) == ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_first);
				}
				if(ArcaneEvents.getPower(elemental + 1) > ArteConfig.arcane_system.dif_source){
					ArcaneKnowledge.addDifficulty(caster, ArteConfig.arcane_system.dif_second);
				}
				if (bless == 0) {
					if (ArcaneEvents.getPower(elemental + 1) >= 5) {
						ArcaneKnowledge.setBlessing(caster, type);
						Aterna.messageBar(caster, Aterna.getColor(type) + I18n.func_74837_a("arcane.bless"));
						Mage.ManaCall(caster, type, 4);
					}
				}
				if(!caster.func_184812_l_()) ArcaneKnowledge.addElementAffinity(caster, type, 1);
				ArcaneKnowledge.setCasted(caster, 0);
			}
			if(!caster.func_184812_l_()) ArcaneKnowledge.addCasted(caster, 1);
		} else {
			Aterna.messageBar(caster, TextFormatting.DARK_RED + I18n.func_74837_a("arcane.fail"));
			if(ArteConfig.arcane_system.punish){
				caster.func_70097_a(DamageSource.field_76376_m, 1 + 2 * level.level);
				applyPotionHide(caster, 120 * (1 + level.level), level.level,
						MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76440_q, WizardryPotions.arcane_jammer);
			}
		}
	}
	
	/** Applies zone effects to the caster's allies around the zone.
	 *  Non-allied targets are also affected when the first effect is regeneration or the target is undead.
	 */
	public static void magicZoneAlly(EntityPlayer caster, MagicZone zone, int power, double range, Tier level, int duration, Potion... effects){
		// Zone casts have no progress and no penalty. Below the required tier they do nothing.
		if (ArcaneEvents.getTier(power).level >= level.level) {
			// The radius is centred on the zone, not the caster.
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(range, zone.field_70165_t,  zone.field_70163_u, zone.field_70161_v, zone.field_70170_p);
			// A non-ally stays a target if effects[0] is MobEffects.field_76428_l or it is undead.
			// effects[0] is evaluated only for non-allies, so effects must hold at least one
			// potion whenever a non-ally is in range.
			targets.removeIf(e -> e == caster || (!AllyDesignationSystem.isAllied(caster, e) && 
					effects[0] != MobEffects.field_76428_l && e.func_70668_bt() != EnumCreatureAttribute.UNDEAD));
			for(EntityLivingBase target : targets){
				// The duration is used as given, with power as the amplifier.
				applyPotion(target, duration, power, effects);
			}
		}
	}
	
	/** Applies zone effects to all non-allied entities around the zone. */
	public static void magicZoneEnemy(EntityPlayer caster, MagicZone zone, int power, double range, Tier level, int duration, Potion... effects){
		if (ArcaneEvents.getTier(power).level >= level.level) {
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(range, zone.field_70165_t,  zone.field_70163_u, zone.field_70161_v, zone.field_70170_p);
			targets.removeIf(e -> e == caster || AllyDesignationSystem.isAllied(caster, e));
			for(EntityLivingBase target : targets){
				applyPotion(target, duration, power, effects);
			}
		}
	}
	
	/** Removes effects from entity. */
	public static void removePotion(EntityLivingBase entity, Potion... effects){
		for (Potion p : effects){
			// Only potions the entity currently has are removed. Absent ones are skipped.
			if(entity.func_70644_a(p)){
				entity.func_184589_d(p);
			}
		}
	};
	
	/**
	 * Returns true if any one listed potion is present. An empty list gives false.
	 */
	public static boolean hasPotion(EntityLivingBase entity, Potion... effects){
		for (Potion p : effects){
			if(entity.func_70644_a(p)){
				return true;
			}
		}
		return false;
	};
}
