// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.item;

import net.minecraft.item.ItemStack;

/** An item whose stacks hold mana, up to a capacity. */
public interface IManaStoringItem {
    int getMana(ItemStack stack);

    void setMana(ItemStack stack, int mana);

    int getManaCapacity(ItemStack stack);

    default boolean isManaFull(ItemStack stack) {
        return getMana(stack) >= getManaCapacity(stack);
    }

    default void rechargeMana(ItemStack stack, int mana) {
        setMana(stack, Math.min(getManaCapacity(stack), getMana(stack) + mana));
    }
}
