package pelmetra.arte_magicum.api.utils.magic_lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/**
 * Item presence checks over the player's inventory lists, plus item adding.
 */
public class Carpas {

	/** Method for checking items in main inventory, armor items and main/off hand slots. */
	public static boolean hasItem(EntityPlayer player, Item item) {
		// Scans the three lists in order and returns on the first match.
		for (ItemStack itemstack : player.field_71071_by.field_70462_a) {
			if (itemstack.func_77973_b() == item) return true;
		}
		for (ItemStack itemstack : player.field_71071_by.field_70460_b) {
			if (itemstack.func_77973_b() == item) {
				return true;
			}
		}
		for (ItemStack itemstack : player.field_71071_by.field_184439_c) {
			if (itemstack.func_77973_b() == item) {
				return true;
			}
		}
		return false;
	}
	
	/** Method for checking items in main inventory */
	public static boolean checkInventory(EntityPlayer player, Item item) {
		for (ItemStack itemstack : player.field_71071_by.field_70462_a) {
			if (itemstack.func_77973_b() == item) return true;
		}
		return false;
	}
	
	/** Method for checking items in armor slots. */
	public static boolean checkArmor(EntityPlayer player, Item item) {
		for (ItemStack itemstack : player.field_71071_by.field_70460_b) {
			if (itemstack.func_77973_b() == item) {
				return true;
			}
		}
		return false;
	}
	
	/** Method for checking items in main/off hand slots. */
	public static boolean checkHands(EntityPlayer player, Item item) {
		for (ItemStack itemstack : player.field_71071_by.field_184439_c) {
			if (itemstack.func_77973_b() == item) {
				return true;
			}
		}
		// Besides the list scan, the main hand is checked directly.
		return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == item;
	}
	
	/** Method for checking items in off hand slot. */
	public static boolean checkOffhand(EntityPlayer player, Item item) {
		for (ItemStack itemstack : player.field_71071_by.field_184439_c) {
			if (itemstack.func_77973_b() == item) {
				return true;
			}
		}
		return false;
	}
	
	/** Method for adding one item of item */
	public static boolean addItem(EntityPlayer player, Item item) {
		// Adds exactly one item and returns the result of func_191521_c.
		return player.func_191521_c(new ItemStack(item, 1));
	}
	
	/** Method for adding one item of itemstack */
	public static boolean addItem(EntityPlayer player, ItemStack item) {
		return player.func_191521_c(item);
	}
}
