package pelmetra.arte_magicum.api.utils.magic_lib;

import electroblob.wizardry.spell.Spell;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Librarian {

	/** One spell book or scroll (the item given) holding the spell. */
	public static ItemStack getSpellbook(Item item, Spell spell) {
		return new ItemStack(item, 1, spell.metadata());
	}
}
