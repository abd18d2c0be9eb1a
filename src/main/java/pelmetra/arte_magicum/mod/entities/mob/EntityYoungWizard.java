/*
 * Wizard whose skin index runs from 0 to 13, with indices above 5 giving GaiaSounds dryad death,
 * ambient and hurt sounds. func_180482_a picks an element and puts that element's armour in every
 * armour slot. It then collects spells through EventsHandler.populateLowSpells, starting from
 * magic_missile, and equips a wand of the tier that call returns, with heal appended to its
 * spells.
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

import pelmetra.arte_magicum.mod.events.EventsHandler;

public class EntityYoungWizard
		extends EntityWizard {
	
	/**
	 * Holds magic_missile plus the spells populateLowSpells adds; heal goes only into the copy
	 * written to the wand.
	 */
	private List<Spell> spells = new ArrayList<Spell>(4);

	public EntityYoungWizard(World world) {
		super(world);
		// nextInt(14) yields 0 to 13, so 8 of the 14 values exceed 5 and use dryad sounds.
		this.setSkin(this.field_70146_Z.nextInt(14));
	}

	public void setSkin(int skin) {
	    this.textureIndex = skin;
	}
	
	@Override
	@Nullable
	protected SoundEvent func_184615_bR() {
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_DEATH;
		else return WizardrySounds.ENTITY_WIZARD_DEATH;
	}

	@Override
	@Nullable
	protected SoundEvent func_184639_G() {
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_SAY;
		else return WizardrySounds.ENTITY_WIZARD_AMBIENT;
	}

	@Override
	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		if (this.textureIndex > 5)
			return GaiaSounds.DRYAD_HURT;
		else return WizardrySounds.ENTITY_WIZARD_HURT;
	}

	@Nullable
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		// Rerolled from the same 0 to 13 range, replacing the constructor's value.
		this.textureIndex = this.field_70146_Z.nextInt(14);
		
		if (this.field_70146_Z.nextBoolean()) {
			// Half the time an element is drawn from index 1 upward, never index 0; otherwise
			// MAGIC.
			this.setElement(Element.values()[this.field_70146_Z.nextInt(Element.values().length - 1) + 1]);
		} else {
			this.setElement(Element.MAGIC);
		}
		
		Element element = this.getElement();
	
		for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
			this.func_184201_a(slot, new ItemStack(WizardryItems.getArmour(element, slot)));
		}

		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			// Called with 0 for every EntityEquipmentSlot value, hand slots included, not just
			// armour.
			this.func_184642_a(slot, 0);
		}
		spells.add(Spells.magic_missile);

		// The returned tier, together with the element, decides the wand item built next.
		Tier maxTier = EventsHandler.populateLowSpells(this, spells, element, false, 3, field_70146_Z);

		ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

		ArrayList<Spell> list = new ArrayList<Spell>(spells);

		list.add(Spells.heal);
		// Spell[5] target: fewer than five spells leave trailing nulls, and more make toArray
		// return a new, larger array.
		WandHelper.setSpells(wand, list.toArray(new Spell[5]));
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
		return livingdata;
	}

}
