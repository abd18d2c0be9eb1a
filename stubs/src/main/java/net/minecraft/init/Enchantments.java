// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/**
 * Built directly here; Minecraft looks each one up in the enchantment registry.
 */
public class Enchantments {
    public static final Enchantment field_180310_c = new Enchantment("protect.all", 4);
    public static final Enchantment field_180309_e = new Enchantment("protect.fall", 4);
    public static final Enchantment field_185302_k = new Enchantment("damage.all", 5);
    public static final Enchantment field_180313_o = new Enchantment("knockback", 2);
    public static final Enchantment field_185304_p = new Enchantment("lootBonus", 3);
    public static final Enchantment field_185307_s = new Enchantment("durability", 3);
    public static final Enchantment field_185309_u = new Enchantment("arrowDamage", 5);
    public static final Enchantment field_185312_x = new Enchantment("arrowInfinite", 1);
}
