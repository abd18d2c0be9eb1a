/*
 * Defines a 1 by 1 mob that removes itself once field_70173_aa passes a limit that depends on the
 * dimension. Each time func_82167_n receives another living entity, it applies status effects on a
 * schedule tied to that same counter. The base value of SharedMonsterAttributes.field_111267_a is
 * set to 10, and func_70108_f and func_70653_a are left empty.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import com.tmtravlr.potioncore.potion.PotionPerplexity;
import com.tmtravlr.potioncore.potion.PotionWeight;

import electroblob.wizardry.registry.WizardryPotions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;

public class EntityTentacle
		extends EntityMob {
	
	public EntityTentacle(World worldIn) {
		super(worldIn);
		this.func_70105_a(1, 1);
	}

	/**
	 * Empty body, so a call with any entity has no effect on this mob.
	 */
	public void func_70108_f(Entity entityIn) {}
	
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// Tentacles last longer in the Nether (dimension -1)
		if (this.field_70170_p.field_73011_w.getDimension() != -1) {
			// Outside dimension -1 the limit is 20 * 60 = 1200, so func_70106_y is first called
			// when the count reaches 1201; in dimension -1 the limit is 20 * 130 = 2600.
			if (this.field_70173_aa > 20 * 60) this.func_70106_y();
		} else {
		    if (this.field_70173_aa > 20 * 130) this.func_70106_y();
		}
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}
	
	protected void func_82167_n(Entity entityIn) {
		// Other tentacles are skipped, so touching tentacles never affect each other; the inner
		// check also ignores entities that are not living.
		if (!(entityIn instanceof EntityTentacle))
			if (entityIn instanceof EntityLivingBase) {
				EntityLivingBase mob = (EntityLivingBase)entityIn;
				
				if (this.field_70173_aa % 20 == 0) {
					// Runs only when the count is a multiple of 20, so touching on other counts
					// does nothing.
					Alchemy.applyPotionHide(mob, 80, 250, MobEffects.field_76421_d, MobEffects.field_76437_t, PotionPerplexity.INSTANCE);
					Alchemy.applyPotionHide(mob, 80 * 2, 250, PotionWeight.INSTANCE);
				}
				
				// Every multiple of 100 is also a multiple of 20, so both blocks run on these
				// counts: at 100 both sets of effects apply, while at 40 only the hidden ones do.
				if (this.field_70173_aa % 100 == 0) {
					Alchemy.applyPotion(mob, 80, 0, WizardryPotions.arcane_jammer, MobEffects.field_76436_u);
					
					// Only players lose mana here; other living entities get the effects alone.
					if (entityIn instanceof EntityPlayer) Skills.removeMana((EntityPlayer) entityIn, 10);
				}
			}
	}
	
}
