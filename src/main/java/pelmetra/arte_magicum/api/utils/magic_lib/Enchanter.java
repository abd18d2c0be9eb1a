/*
 * Adds enchantments to an item stack at a requested level, clamped into each enchantment's own
 * minimum and maximum, plus a strict threshold test.
 */
package pelmetra.arte_magicum.api.utils.magic_lib;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;

public class Enchanter {
	
	/**
	 * Equal values return false, since power must exceed point.
	 */
	public static boolean shape(int power, int point){
		return power > point;
	}

	public static void enchant(ItemStack item, int enchLevels, Enchantment... enchantments) {
		for (Enchantment en : enchantments){
			// Clamps per enchantment: requesting 5 on one with maximum 3 gives 3; requesting 0 on
			// one with minimum 1 gives 1.
			int level = enchLevels;
			if (level > en.func_77325_b()) level = en.func_77325_b();
			else if (level < en.func_77319_d()) level = en.func_77319_d();
			item.func_77966_a(en, level);
		}
	}
	
	/**
	 * Java picks this overload over the varargs one when exactly one enchantment is passed; the
	 * clamping is the same.
	 */
	public static void enchant(ItemStack item, int enchLevels, Enchantment enchantment) {
		int level = enchLevels;
			if (level > enchantment.func_77325_b()) level = enchantment.func_77325_b();
			else if (level < enchantment.func_77319_d()) level = enchantment.func_77319_d();
			item.func_77966_a(enchantment, level);
	}
}
