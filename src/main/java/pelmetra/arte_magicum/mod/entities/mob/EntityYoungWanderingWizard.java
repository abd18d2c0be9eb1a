/*
 * Wandering wizard with a skin range of 14 and a spell set drawn by
 * EventsHandler.populateLowSpells. Its func_180482_a first runs the parent's full setup through
 * super, then rolls element, armour, spells and wand again. Each value set in this second pass
 * replaces the parent's choice. Lifetime removal and the teleport in func_70645_a are inherited
 * unchanged.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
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

public class EntityYoungWanderingWizard
		extends EntityWanderingWizard {
	
	/**
	 * Private to this class and separate from the parent's list of the same name; only the second
	 * setup pass fills it.
	 */
	private List<Spell> spells = new ArrayList<Spell>(4);

	public EntityYoungWanderingWizard(World world) {
		super(world);
		// The parent constructor has already rolled a skin from 0 to 12 and set lifetime to 6000;
		// both are set again here, with the skin now drawn from 0 to 13.
		this.setSkin(this.field_70146_Z.nextInt(14));
		this.setLifetime(20 * 300);
	}
	
	public EntityYoungWanderingWizard(World world, int lifetime) {
		super(world);
		this.setLifetime(lifetime);
		// This constructor keeps the parent's 0 to 12 skin range, unlike the one above.
		this.setSkin(this.field_70146_Z.nextInt(13));
	}
	
	@Override
	@Nullable
	protected SoundEvent func_184615_bR() {
		// Same rule as the parent, but with this class's range: indices 6 to 13, eight of fourteen
		// values, give dryad sounds.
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
		// Runs EntityWanderingWizard's setup, including its populateSpells wand; the steps below
		// set the element, armour slots and main hand again, overwriting those results.
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.textureIndex = this.field_70146_Z.nextInt(14);
		
		if (this.field_70146_Z.nextBoolean()) {
			this.setElement(Element.values()[this.field_70146_Z.nextInt(Element.values().length - 1) + 1]);
		} else {
			this.setElement(Element.MAGIC);
		}
		
		Element element = this.getElement();
	
		for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
			this.func_184201_a(slot, new ItemStack(WizardryItems.getArmour(element, slot)));
		}

		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			this.func_184642_a(slot, 0);
		}
		spells.add(Spells.magic_missile);

		// Takes the same arguments the parent passes to populateSpells; the tier it returns picks
		// the wand.
		Tier maxTier = EventsHandler.populateLowSpells(this, spells, element, false, 3, field_70146_Z);

		ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

		ArrayList<Spell> list = new ArrayList<Spell>(spells);

		list.add(Spells.heal);
		// Five-slot array: shorter lists leave nulls at the end, and longer ones get a new, larger
		// array.
		WandHelper.setSpells(wand, list.toArray(new Spell[5]));
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
		return livingdata;
	}

}
