/*
 * Builds wizard mobs, equips them at random and adds them to the world, with a few plain
 * positioning helpers alongside. Each create method runs the same fixed sequence: set the
 * position, roll an element, roll an armour class and fill each slot in
 * InventoryUtils.ARMOUR_SLOTS, zero every slot's drop chance, let EventsHandler.populateSpells
 * fill the spell list and return a tier, put a wand of that tier and element with two preset
 * spells in the main hand, set a "spawned" flag in the entity's data, and only then add the entity
 * on the server side. The create overloads differ only in the entity class they accept and in
 * whether the position arrives as a BlockPos, doubles or floats. The spawn methods do just the
 * first and last of those steps for any entity, and randomiseSpawn only computes a nearby
 * position. No state is kept between calls; each method makes its own Random.
 */
package pelmetra.arte_magicum.api.utils.magic_lib;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.item.ItemWizardArmour;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.InventoryUtils;
import electroblob.wizardry.util.WandHelper;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.arte_magicum.mod.entities.mob.EntityFemaleWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityTweakedEvilWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityTweakedWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityWanderingWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityYoungWanderingWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityYoungWizard;
import pelmetra.arte_magicum.mod.events.EventsHandler;

/**
 * Holds only static helpers and has no fields, so nothing carries over from one call to the next.
 */
public class Necros {
	
	/**
	 * Places the entity at the block's integer coordinates, which is its lower corner rather than
	 * its centre: a pos of (10, 64, -3) puts it at exactly 10.0, 64.0, -3.0.
	 */
	public static void spawn(Entity entity, World world, BlockPos pos) {
		entity.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		// The entity is added only when the world is not remote, so spawning happens on the
		// server; on a client world the entity is moved but never added to that world.
		if(!world.field_72995_K) {
			world.func_72838_d(entity);
		}
	}
	
	/**
	 * Same as the BlockPos version but with exact coordinates, so a value such as 10.5 can put the
	 * entity in the middle of a block.
	 */
	public static void spawn(Entity entity, World world, double  x, double y, double z) {
		entity.func_70107_b(x, y, z);
		
		if(!world.field_72995_K) {
			world.func_72838_d(entity);
		}
	}
	
	/**
	 * Float overload; each value widens to double on its way into the position setter, so 0.1f
	 * arrives as the nearest float value to 0.1, not 0.1 itself.
	 */
	public static void spawn(Entity entity, World world, float x, float y, float z) {
		entity.func_70107_b(x, y, z);
		
		if(!world.field_72995_K) {
			world.func_72838_d(entity);
		}
	}
	
	/**
	 * Sets up a wandering wizard at a block's integer corner; every other create method below
	 * repeats this body line for line with only the parameter types changed, so a change to the
	 * sequence has to be copied into each of them.
	 */
	public static void createWanderingWizard(EntityWanderingWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		// A fresh Random for each call; the same instance is passed to populateSpells later, so
		// every roll for this wizard comes from one generator.
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		// Half the time the element is drawn from every Element constant except the one at index
		// 0: with N constants, nextInt(N - 1) gives 0 to N - 2 and the + 1 shifts that to 1 to N -
		// 1. The other half sets MAGIC directly.
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		// The nested coin flips give the armour class odds of SAGE 1/2, WIZARD 1/4, WARLOCK 1/8
		// and BATTLEMAGE 1/8. Each piece is looked up from wizard.getElement(), so the element
		// roll above must come first. The loops have no braces, so each else pairs with its if
		// only while every loop body stays a single statement; adding a second one would detach
		// the else and stop the code compiling.
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			// The loop covers every slot, hand slots included, and drop chances are kept per slot
			// rather than per item, so the wand put in MAINHAND further down also gets a chance of
			// 0.
			wizard.func_184642_a(slot, 0.0F);
		}
		// Fills the wizard's own spell list for its element, drawing on the same rand, and returns
		// the Tier that chooses the wand below; it reads the element, so it has to run after
		// setElement.
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		// WizardryItems.getWand maps the returned tier and the wizard's element to a wand item, so
		// the wand follows both of the earlier rolls.
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		// ArrayList.toArray into a five-slot array copies the two spells to indices 0 and 1 and
		// leaves 2 to 4 null, so the wand is given an array of length 5: heal, magic_missile,
		// null, null, null.
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		// The flag goes into the entity's custom data, which is saved along with the entity, and
		// it is set before the entity joins the world.
		wizard.getEntityData().func_74757_a("spawned", true);
		
		// Everything is configured before this server-side add, so the entity enters the world
		// already equipped; on a client world it is configured but never added.
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	
	/**
	 * Runs the createWanderingWizard sequence for an EntityWizard placed at a block's integer
	 * corner.
	 */
	public static void createWizard(EntityWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Float copy of createWizard. A call with int arguments, such as createWizard(w, world, 10,
	 * 64, 3), resolves to this version rather than the double one, because float is the more
	 * specific widening target.
	 */
	public static void createWizard(EntityWizard wizard, World world, float x, float y, float z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Float-position copy of the sequence for EntityTweakedWizard; this type has no BlockPos or
	 * double variant here.
	 */
	public static void createTweakedWizard(EntityTweakedWizard wizard, World world, float x, float y, float z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Double copy of createWizard; it is chosen when any coordinate is a double, so
	 * createWizard(w, world, 10.5, 64, 3) lands here while all-int or all-float arguments go to
	 * the float version.
	 */
	public static void createWizard(EntityWizard wizard, World world, double x, double y, double z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
		
	
	/**
	 * BlockPos copy of the sequence for EntityEvilWizard; it receives the same heal and
	 * magic_missile wand and zero drop chances as the other types.
	 */
	public static void createEvilWizard(EntityEvilWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * BlockPos copy of the sequence for EntityTweakedEvilWizard; placing one at fractional
	 * coordinates here would mean calling spawn, which skips the element, armour, spells and wand.
	 */
	public static void createTweakedEvilWizard(EntityTweakedEvilWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * BlockPos copy of the sequence for EntityFemaleWizard; the float overload further down does
	 * the same from exact coordinates.
	 */
	public static void createFemaleWizard(EntityFemaleWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * BlockPos copy of the sequence for EntityYoungWizard, placed at the block's corner like the
	 * other BlockPos versions.
	 */
	public static void createYoungWizard(EntityYoungWizard wizard, World world, BlockPos pos) {
		wizard.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Float copy of createFemaleWizard; apart from how the position is set, its body matches the
	 * BlockPos version above.
	 */
	public static void createFemaleWizard(EntityFemaleWizard wizard, World world, float x, float y, float z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Float copy of createYoungWizard for EntityYoungWizard; a call with int coordinates picks the
	 * BlockPos-free float path here.
	 */
	public static void createYoungWizard(EntityYoungWizard wizard, World world, float x, float y, float z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Shares the name createYoungWizard with the two EntityYoungWizard versions but takes an
	 * EntityYoungWanderingWizard; the compiler picks between them by the static type of the first
	 * argument.
	 */
	public static void createYoungWizard(EntityYoungWanderingWizard wizard, World world, float x, float y, float z) {
		wizard.func_70107_b(x, y, z);
		
		Random rand = new Random();
		
		boolean n = rand.nextBoolean();
		if(n)
			wizard.setElement(Element.values()[rand.nextInt(Element.values().length - 1) + 1]);
		else
			wizard.setElement(Element.MAGIC);
		
		n = rand.nextBoolean();
		if(n)
		for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
			wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.SAGE, slot)));
		else {
			n = rand.nextBoolean();
			if(n)
				for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
					wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WIZARD, slot)));		
			else {
				n = rand.nextBoolean();
				if(n)
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.WARLOCK, slot)));				
				else
					for(EntityEquipmentSlot slot : InventoryUtils.ARMOUR_SLOTS)
						wizard.func_184201_a(slot, new ItemStack(ItemWizardArmour.getArmour(wizard.getElement(), ItemWizardArmour.ArmourClass.BATTLEMAGE, slot)));	
			}
		}
		
		// Reset all dropChances to 0 so the armour does not drop
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			wizard.func_184642_a(slot, 0.0F);
		}
		Tier maxTier = EventsHandler.populateSpells(wizard, wizard.getSpells(), wizard.getElement(), false, 3, rand);
		ItemStack w = new ItemStack(WizardryItems.getWand(maxTier, wizard.getElement()));
		ArrayList<Spell> list = new ArrayList<Spell>();
		list.add(Spells.heal);
		list.add(Spells.magic_missile);
		
		WandHelper.setSpells(w, list.toArray(new Spell[5]));
		
		wizard.func_184201_a(EntityEquipmentSlot.MAINHAND, w);
		wizard.getEntityData().func_74757_a("spawned", true);
		
		if(!world.field_72995_K) {
			world.func_72838_d(wizard);
		}
	}
	
	/**
	 * Returns a position with the same Y as the input and with X and Z each equal to the input
	 * value or one less, chosen about half and half.
	 */
	public static BlockPos randomiseSpawn(Entity entity, World world, BlockPos position) {
		Random rand = new Random();
		int step = 0;
			BlockPos pos = new BlockPos(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
			
			// Runs exactly once: picks a point within one block of the given position on X and Z
			for(int k = 0; k!=1; k+=step) {
				// rand.nextDouble() * 2 - 1 lies in [-1, 1), and the double BlockPos constructor
				// floors each value. With x = 10, an offset of 0.4 gives 10.4, which floors to 10,
				// and an offset of -0.3 gives 9.7, which floors to 9; x + 1 is never reached. Z
				// works the same way.
				pos = new BlockPos(position.func_177958_n() + rand.nextDouble()*2 - 1, position.func_177956_o(), position.func_177952_p() + rand.nextDouble() * 2 - 1);
				// Setting step to 1 makes k step to 1 after the first pass, so the loop ends.
				step = 1;
			}
	
			// Nothing here moves or spawns the entity; the position is only returned.
			return pos;
	}
}
