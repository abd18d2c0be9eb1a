/*
 * Evil wizard variant whose func_180482_a rolls a skin, an element, an armour class and a spell
 * set, then builds a wand from them. The element is chosen first because it feeds both the armour
 * lookup and EventsHandler.populateSpells. The tier that populateSpells returns then selects the
 * wand, so these steps must stay in this order. The spells field carries the populated list into
 * the wand build.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityEvilWizard;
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

public class EntityTweakedEvilWizard
		extends EntityEvilWizard {

	/**
	 * Filled in func_180482_a: magic_missile first, then whatever populateSpells adds. The wand
	 * receives a copy, so heal never enters this list.
	 */
	private List<Spell> spells = new ArrayList<Spell>(4);

	public EntityTweakedEvilWizard(World world) {
		super(world);
		// nextInt(6) yields 0 to 5; func_180482_a rolls the index again, so this value only lasts
		// until that call.
		setSkin(field_70146_Z.nextInt(6));
	}

	public void setSkin(int skin) {
	    this.textureIndex = skin;
	}

	@Nullable
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.textureIndex = this.field_70146_Z.nextInt(6);

		if (field_70146_Z.nextBoolean()) {
			// nextInt(length - 1) + 1 ranges from 1 to length - 1, so index 0 of Element.values()
			// is never picked on this branch; the other branch always gives MAGIC.
			setElement(Element.values()[field_70146_Z.nextInt(Element.values().length - 1) + 1]);
		} else {
			setElement(Element.MAGIC);
		}

		Element element = getElement();

		// The nested coin flips give SAGE a 1/2 chance, WIZARD 1/4, and WARLOCK and BATTLEMAGE 1/8
		// each; every armour slot gets the same class.
		if (field_70146_Z.nextBoolean()) {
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
			// Called with 0 for every EntityEquipmentSlot value, hand slots as well as armour.
			this.func_184642_a(slot, 0);
		}
		spells.add(Spells.magic_missile);

		// The returned tier, not the element alone, decides which wand item is made below.
		Tier maxTier = EventsHandler.populateSpells(this, spells, element, false, 3, field_70146_Z);

		ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

		ArrayList<Spell> list = new ArrayList<Spell>(spells);

		list.add(Spells.heal);
		// The target array has five slots: if the list holds fewer spells, the trailing slots stay
		// null, and if it holds more, toArray allocates a larger array instead.
		WandHelper.setSpells(wand, list.toArray(new Spell[5]));
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
		return livingdata;
	}

}
