// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public InventoryPlayer(EntityPlayer player) {
    }

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    /** Merges the stack into like stacks, then into empty slots; true when all of it fitted. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (ItemStack slot : field_70462_a) {
            // Stacks with a tag or enchantments never merge here; Minecraft merges them when their
            // tags match, and tries the held and offhand stacks first.
            if (slot.func_190926_b() || slot.func_77973_b() != stack.func_77973_b() || slot.func_77960_j() != stack.func_77960_j() || slot.func_77942_o() || stack.func_77942_o() || stack.func_77948_v() || slot.func_77948_v())
                continue;
            int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
            slot.func_190917_f(moved);
            stack.func_190918_g(moved);
            if (stack.func_190926_b()) return true;
        }
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return false;
    }
}
