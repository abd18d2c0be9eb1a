/*
 * Wizard with a limited lifetime and a skin range of 13 indices. Indices above 5 switch its death,
 * ambient and hurt sounds to the GaiaSounds dryad set. func_70030_z removes it once field_70173_aa
 * reaches lifetime, and func_70645_a calls Mage.Teleport after the inherited handling.
 * func_180482_a sets an element, fills every armour slot for it, populates spells and equips a
 * wand whose tier comes from that step.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.InventoryUtils;
import electroblob.wizardry.util.WandHelper;

import gaia.init.GaiaSounds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.Mage;
import pelmetra.arte_magicum.mod.events.EventsHandler;

public class EntityWanderingWizard
		extends EntityWizard {
	
	private List<Spell> spells = new ArrayList<Spell>(4);
	
	/**
	 * Compared against field_70173_aa in func_70030_z. It defaults to 20 * 300 = 6000 and can be
	 * replaced through the second constructor or setLifetime.
	 */
	private int lifetime;

	public EntityWanderingWizard(World world) {
		super(world);
		this.lifetime = 20 * 300;
		// nextInt(13) gives 0 to 12; indices 6 through 12, seven of the thirteen, select the dryad
		// sounds.
		this.setSkin(this.field_70146_Z.nextInt(13));
	}
	
	public EntityWanderingWizard(World world, int lifetime) {
		super(world);
		this.lifetime = lifetime;
		this.setSkin(this.field_70146_Z.nextInt(13));
	}
	
	public void setLifetime(int time) {
		this.lifetime = time;
	}
	
	@Override
	public void func_70030_z() {
		super.func_70030_z();

		// Uses >=, so a lifetime of 6000 triggers func_70106_y on the call where the count equals
		// 6000.
		if (this.field_70173_aa >= this.lifetime)
			this.func_70106_y();
	}
	
	@Nullable
	protected SoundEvent func_184615_bR() {
		// The same threshold appears in all three sound methods, so a skin index above 5 switches
		// death, ambient and hurt sounds together.
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_DEATH;
		else return WizardrySounds.ENTITY_WIZARD_DEATH;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_SAY;
		else return WizardrySounds.ENTITY_WIZARD_AMBIENT;
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_HURT;
		else return WizardrySounds.ENTITY_WIZARD_HURT;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);

		// Runs after the inherited handling in super, passing this wizard's own world.
		Mage.Teleport(this.field_70170_p, this);
	}

	public void setSkin(int skin) {
	    this.textureIndex = skin;
	}

	@Nullable
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		// Rolled again here, replacing the constructor's pick with another value from 0 to 12.
		this.textureIndex = this.field_70146_Z.nextInt(13);
		
		if (this.field_70146_Z.nextBoolean()) {
			this.setElement(Element.values()[this.field_70146_Z.nextInt(Element.values().length - 1) + 1]);
		} else {
			this.setElement(Element.MAGIC);
		}
		
		Element element = this.getElement();
	
		for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
			// Armour comes straight from WizardryItems.getArmour(element, slot), with no armour
			// class roll.
			this.func_184201_a(slot, new ItemStack(WizardryItems.getArmour(element, slot)));
		}

		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			this.func_184642_a(slot, 0);
		}
		spells.add(Spells.magic_missile);

		// The returned tier picks the wand, so the wand matches the highest tier this call
		// reports.
		Tier maxTier = EventsHandler.populateSpells(this, spells, element, false, 3, field_70146_Z);

		ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

		ArrayList<Spell> list = new ArrayList<Spell>(spells);

		list.add(Spells.heal);
		// Five-slot target: fewer spells leave null slots at the end, and more spells make toArray
		// allocate a larger array.
		WandHelper.setSpells(wand, list.toArray(new Spell[5]));
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
		return livingdata;
	}

}
