/*
 * Builds a mob on the Wizardry EntityWizard base that always uses Gaia dryad sounds and equips
 * itself at spawn. func_180482_a rerolls the skin and picks an element. It dresses every armour
 * slot from one of four armour classes and seeds the spells list with magic_missile.
 * populateSpells then extends that list, and the mob gets a wand holding those spells plus heal.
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

@SuppressWarnings("unused")
public class EntityFemaleWizard extends EntityWizard {

	/**
	 * Filled in func_180482_a; heal goes only into the wand's copy, not into this list.
	 */
	private List<Spell> spells = new ArrayList<>(4);

	public EntityFemaleWizard(World world) {
		super(world);

		// nextInt(6) yields a skin in 0..5.
		this.setSkin(field_70146_Z.nextInt(6));


	}

	public void setSkin(int skin) {
		this.textureIndex = skin;
	}

	@Nullable
	@Override
	protected SoundEvent func_184615_bR() {
		
			return GaiaSounds.DRYAD_DEATH;
	
	}

	@Nullable
	@Override
	protected SoundEvent func_184639_G() {
		
			return GaiaSounds.DRYAD_SAY;
		
	}

	@Nullable
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		
			return GaiaSounds.DRYAD_HURT;
	
	}

	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);


		this.textureIndex = field_70146_Z.nextInt(6);

		// Half the time this picks any Element except the one at index 0, because
		// nextInt(length-1)+1 ranges over 1..length-1; otherwise it picks MAGIC.
		if (field_70146_Z.nextBoolean())
			this.setElement(Element.values()[field_70146_Z.nextInt(Element.values().length-1)+1]);
		else
			this.setElement(Element.MAGIC);

		Element element = this.getElement();

		
		// Armour odds per ARMOUR_SLOTS entry are SAGE 1/2, WIZARD 1/4, WARLOCK 1/8 and BATTLEMAGE
		// 1/8, decided by up to three coin flips.
		if (this.field_70146_Z.nextBoolean()) {
			for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
				ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.SAGE, slot));
				this.func_184201_a(slot, stack);
			}
		}else {
		
			if (this.field_70146_Z.nextBoolean()) {
				for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
					ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WIZARD, slot));
					this.func_184201_a(slot, stack);
				}
			}else if (this.field_70146_Z.nextBoolean()) {
				for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
					ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WARLOCK, slot));
					this.func_184201_a(slot, stack);
				}
			}else {
				for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
					ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.BATTLEMAGE, slot));
					this.func_184201_a(slot, stack);
				}
			}
		}
		// Passes 0 for every EntityEquipmentSlot, hands included, before the wand is placed.
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			this.func_184642_a(slot, 0);

		spells.add(Spells.magic_missile);

		// This is the same call EntityElf makes but with false as the fourth argument; the
		// returned tier picks the wand item.
		Tier maxTier = EventsHandler.populateSpells(this, this.spells, element, false, 3, field_70146_Z);

        ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));

        ArrayList<Spell> list = new ArrayList<Spell>(spells);
        list.add(Spells.heal);

        // When the copy is shorter than 5, the leftover slots of the 5-slot array stay null; a
        // longer copy gets a new array.
        WandHelper.setSpells(wand, list.toArray(new Spell[5]));

        this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);
        
				
		
		return livingdata;
	}
}
