/*
 * Wizard variant whose func_180482_a rerolls its skin, picks an element, dresses it in one
 * randomly chosen class of that element's armour, and arms it. The wand is built from
 * magic_missile plus the spells that EventsHandler.populateSpells adds, with heal appended. The
 * element must be set before the armour and spell steps, and the tier returned by populateSpells
 * picks the wand item.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.item.ItemWizardArmour;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.InventoryUtils;
import electroblob.wizardry.util.WandHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.arte_magicum.mod.events.EventsHandler;

public class EntityTweakedWizard
		extends EntityWizard {

	/**
	 * Collects magic_missile and the populated spells; only a copy with heal added is written to
	 * the wand.
	 */
	private List<Spell> spells = new ArrayList<Spell>(4);

	public EntityTweakedWizard(World world) {
		super(world);
		// Gives a skin index from 0 to 5 at construction; func_180482_a replaces it with a new
		// roll from the same range.
		this.setSkin(field_70146_Z.nextInt(6));
	}

	public void setSkin(int skin) {
	    this.textureIndex = skin;
	}

	@Nullable
	@Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.textureIndex = this.field_70146_Z.nextInt(6);
		
		if (this.field_70146_Z.nextBoolean()) {
			// Drawing from nextInt(length - 1) + 1 skips index 0 of Element.values(); the else
			// branch always sets MAGIC.
			this.setElement(Element.values()[this.field_70146_Z.nextInt(Element.values().length - 1) + 1]);
		} else {
			this.setElement(Element.MAGIC);
		}
		
		Element element = this.getElement();
		
		// Each armour class is reached through successive coin flips: SAGE 1/2, WIZARD 1/4,
		// WARLOCK 1/8, BATTLEMAGE 1/8.
		if (this.field_70146_Z.nextBoolean()) {
			for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
				this.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.SAGE, slot)));
			}
		} else {
			if (field_70146_Z.nextBoolean()) {
				for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
					this.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WIZARD, slot)));
				}
			} else {
				if (field_70146_Z.nextBoolean()) {
					for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
						this.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WARLOCK, slot)));
					}
				} else {
					for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
						this.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));
					}
				}
			}
		}

		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			// Applied to every slot in EntityEquipmentSlot.values(), including the main hand that
			// receives the wand below.
			this.func_184642_a(slot, 0);
		}
		spells.add(Spells.magic_missile);

		// The element passed here matches the armour's, and the tier returned decides the wand
		// item.
		Tier maxTier = EventsHandler.populateSpells(this, spells, element, false, 3, field_70146_Z);

		ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

		ArrayList<Spell> list = new ArrayList<Spell>(spells);

		list.add(Spells.heal);
		// With Spell[5] as the target, a list shorter than five leaves null entries at the end,
		// and a longer list makes toArray return a new, larger array.
		WandHelper.setSpells(wand, list.toArray(new Spell[5]));
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
		return livingdata;
	}

}
