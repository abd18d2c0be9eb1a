// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = item("air");
    public static final Item field_151069_bo = item("glass_bottle");
    public static final Item field_151099_bA = item("writable_book").func_77625_d(1);

    private static Item item(String name) {
        Item item = new Item().func_77655_b(name);
        item.setRegistryName("minecraft", name);
        return item;
    }
}
