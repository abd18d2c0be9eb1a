/*
 * Asks for level 5 of two enchantments on one sword and checks that each is capped by its own
 * maximum: the first lands at 1 while the second keeps the full 5, so the cap is applied per
 * enchantment.
 */
package pelmetra.arte_magicum.api.utils.magic_lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import example.Example;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class EnchanterTest {

    @Test
    public void eachEnchantmentIsClampedToItsOwnMaximum() {
        Example.start("Player");
        ItemStack sword = new ItemStack(new ItemSword());
        Enchanter.enchant(sword, 5, Enchantments.field_185312_x, Enchantments.field_185302_k);
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, sword));
        assertEquals(5, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, sword));
    }
}
