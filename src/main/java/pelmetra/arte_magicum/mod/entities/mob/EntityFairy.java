/*
 * An entity with a fixed colour that shows flash particles and removes itself once its tick count
 * reaches lifetime. Both constructors set the same size, the field_70145_X flag and
 * func_70016_h(0, 0.1, 0). The tick override re-applies that call every tick, and the death
 * override shows one last flash.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.MagicColors;

public class EntityFairy extends EntityLiving {

	int lifetime;
	Color color;

	public EntityFairy(World worldIn) {
		super(worldIn);
		this.func_70105_a(1f, 1f);
		// The default is 300 ticks and a random MagicColors colour.
		lifetime = 300;
		color = MagicColors.Random();
		this.field_70145_X = true;
		this.func_70016_h(0, 0.1D, 0);
	}
	public EntityFairy(World worldIn, int lifetime, Color color) {
		super(worldIn);
		this.lifetime = lifetime;
		this.func_70105_a(1f, 1f);
		this.color = color;
		this.field_70145_X = true;
		this.func_70016_h(0, 0.1D, 0);
	}


	@Override
	public void func_70071_h_() {
		// func_189654_d is true only around the parent tick and is reset to false right after it.
		this.func_189654_d(true);
		super.func_70071_h_();
		this.func_189654_d(false);

		// With lifetime 300, removal happens on the tick where field_70173_aa reaches 300.
		if (this.field_70173_aa >= lifetime) {
			this.func_70106_y();
		}

		// This runs only when field_72995_K is true, and then on about 1 tick in 10.
		if (this.field_70170_p.field_72995_K && field_70146_Z.nextInt(10) == 0) {

			ParticleBuilder.create(ParticleBuilder.Type.FLASH).entity(this).scale(0.8F).clr(color.getRed(), color.getGreen(), color.getBlue())
					.fade(MagicColors.darker(color).hashCode()).time(40).spawn(field_70170_p);
		}

		this.func_70016_h(0, 0.1D, 0);
	}

	@Nullable
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		// In dimension 1 the entity is removed at once; super is not called, so livingdata passes
		// through unchanged.
		if (this.field_70170_p.field_73011_w.getDimension() == 1) {
			this.func_70106_y();
		}

		return livingdata;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		ParticleBuilder.create(ParticleBuilder.Type.FLASH).scale(0.8F).clr(color.getRed(), color.getGreen(), color.getBlue()).fade(MagicColors.darker(color).hashCode()).time(40)
				.spawn(field_70170_p);
	}

}
