/*
 * An EntityMob that fights in melee, targets players, shows flash particles in MagicColors.Nature
 * and uses its own loot table. func_184651_r registers movement and look tasks, then calls
 * func_175456_n for targeting. func_110147_ax sets five base attribute values. func_70636_d and
 * the death override spawn particles at offset (0, 1, 0).
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.MagicColors;

public class EntityNatureSpirit extends EntityMob {

	/**
	 * Both particle calls read this for the flash colour, and through MagicColors.darker for its
	 * fade value.
	 */
	Color color = MagicColors.Nature;

	/**
	 * Resolves to arte_magicum:entities/nature_spirit and is the only value func_184647_J returns.
	 */
	private final ResourceLocation lootTable = new ResourceLocation("arte_magicum", "entities/nature_spirit");

	public EntityNatureSpirit(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.4F);
	}


    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        
        // Target tasks go into the separate field_70715_bh list, which is filled from here.
        this.func_175456_n();
    }


    protected void func_175456_n()
    {
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
    }


	/**
	 * Returns true if the entity is immune to damage from the specified DamageSource.
	 */
	@Override
	public boolean func_180431_b(DamageSource source) {

        // && binds tighter than ||, so this reads field_76376_m || (field_76377_j && source !=
        // field_76368_d).
        return source == DamageSource.field_76376_m || source == DamageSource.field_76377_j && source != DamageSource.field_76368_d;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();

		// Base values are 35, 15, 0.25, 2 and 0 for the five attributes in order; EntitySpirit
		// uses the same set except 10 and 0.3.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);

	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// This runs only when field_72995_K is true, and then on about 1 call in 10, since
		// nextInt(10) is 0 a tenth of the time.
		if (this.field_70170_p.field_72995_K && field_70146_Z.nextInt(10) == 0) {

			ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(0, 1, 0).entity(this).scale(0.8F).clr(color.getRed(), color.getGreen(), color.getBlue())
					.fade(MagicColors.darker(color).hashCode()).time(40).spawn(field_70170_p);
		}
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// Unlike the per-tick flash, this one is built without .entity(this).
		ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(0, 1, 0).scale(0.8F).clr(color.getRed(), color.getGreen(), color.getBlue()).fade(MagicColors.darker(color).hashCode()).time(40)
				.spawn(field_70170_p);
	}

    @Nullable
    @Override
    protected ResourceLocation func_184647_J() {
        return lootTable;
    }
}
