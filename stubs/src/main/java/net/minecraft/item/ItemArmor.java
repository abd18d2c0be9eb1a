// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final int field_77879_b;

    public ItemArmor(EntityEquipmentSlot slot, int damageReduceAmount) {
        this.field_77879_b = damageReduceAmount;
        func_77625_d(1);
    }
}
