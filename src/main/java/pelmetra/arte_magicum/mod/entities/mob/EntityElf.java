/*
 * Builds a mob on the Wizardry EntityWizard base that rolls a skin, an element, armour and a spell
 * wand. The constructor rolls the skin and records a territory. func_180482_a then rerolls the
 * skin and picks EARTH or LIGHTNING. It dresses every armour slot for that element, fills the
 * spells list and builds the wand from it. textureIndex decides between dryad and wizard sounds in
 * the three sound overrides.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.item.ItemWizardArmour;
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.mod.events.EventsHandler;

public class EntityElf extends EntityWizard {

	/**
	 * Holds magic_missile plus whatever populateSpells adds in func_180482_a; heal is appended
	 * only to a copy, never to this list.
	 */
	private List<Spell> spells = new ArrayList<>(4);

	public BlockPos territory;

	public EntityElf(World world) {
		super(world);

		// nextInt(7) yields a skin in 0..6, and func_180482_a rerolls it the same way.
		this.setSkin(field_70146_Z.nextInt(7));

		// territory keeps the position read here; the spawn hook later passes a new radius to
		// func_175449_a but leaves this field unchanged.
		this.setTerritory(this.func_180425_c());
		this.func_175449_a(this.func_180425_c(), 10);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50D);
	}

	public void setSkin(int skin) {
		this.textureIndex = skin;
	}

	@Nullable
	@Override
	protected SoundEvent func_184615_bR() {
		// textureIndex 1, 2, 5 or 7 selects the Gaia dryad sound and any other value keeps the
		// wizard sound; both sound methods below repeat this test.
		if (this.textureIndex == 1 || this.textureIndex == 2 || this.textureIndex == 5|| this.textureIndex == 7)
			return GaiaSounds.DRYAD_DEATH;
		else
			return WizardrySounds.ENTITY_WIZARD_DEATH;
	}

	@Nullable
	@Override
	protected SoundEvent func_184639_G() {
		if (this.textureIndex == 1 || this.textureIndex == 2 || this.textureIndex == 5|| this.textureIndex == 7)
			return GaiaSounds.DRYAD_SAY;
		else
			return WizardrySounds.ENTITY_WIZARD_AMBIENT;
	}

	@Nullable
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		if (this.textureIndex == 1 || this.textureIndex == 2 || this.textureIndex == 5|| this.textureIndex == 7)
			return GaiaSounds.DRYAD_HURT;
		else
			return WizardrySounds.ENTITY_WIZARD_HURT;
	}

	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.func_175449_a(this.func_180425_c(), 15);

		this.textureIndex = field_70146_Z.nextInt(7);

		if (field_70146_Z.nextBoolean())
			this.setElement(Element.EARTH);
		else
			this.setElement(Element.LIGHTNING);

		Element element = this.getElement();

		// The element picked above fixes the armour set: Randomise.chance(70) gives WARLOCK
		// pieces, otherwise BATTLEMAGE, for each ARMOUR_SLOTS entry.
		if (Randomise.chance(70)) {

			for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
				ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WARLOCK, slot));
				this.func_184201_a(slot, stack);
			}
		} else {
			for (EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS) {
				ItemStack stack = new ItemStack(ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.BATTLEMAGE, slot));
				this.func_184201_a(slot, stack);
			}
		}

		// Passes 0 for every EntityEquipmentSlot, hands included, not only the armour slots filled
		// above.
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			this.func_184642_a(slot, 0);

		spells.add(Spells.magic_missile);
		 // magic_missile is added first so populateSpells receives a list that already holds it;
		 // the returned tier picks the wand item for this element.
		 Tier maxTier = EventsHandler.populateSpells(this, this.spells, element, true, 3, field_70146_Z);

	        ItemStack wand = new ItemStack(WizardryItems.getWand(maxTier, element));


	        ArrayList<Spell> list = new ArrayList<Spell>(spells);
	        list.add(Spells.heal);

	        // When the copy holds fewer than 5 spells, the leftover slots of this 5-slot array
	        // stay null; a longer copy makes toArray allocate a bigger array.
	        WandHelper.setSpells(wand, list.toArray(new Spell[5]));

	        this.func_184201_a(EntityEquipmentSlot.MAINHAND, wand);

		return livingdata;
	}

	public BlockPos getTerritory() {
		return this.territory;
	}

	public void setTerritory(BlockPos pos) {
		this.territory = pos;
	}
}
