// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.item;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A wand of a tier and element. Its mana is the capacity less the stack's damage, so a new wand is full. */
public class ItemWand extends Item implements IManaStoringItem {
    private static final int[] CAPACITY = {700, 1000, 1500, 2500};

    public final Tier tier;
    public final Element element;

    public ItemWand(Tier tier, Element element) {
        this.tier = tier;
        this.element = element;
        func_77625_d(1);
        func_77656_e(CAPACITY[tier.ordinal()]);
    }

    @Override
    public int getMana(ItemStack stack) {
        return getManaCapacity(stack) - stack.func_77952_i();
    }

    @Override
    public void setMana(ItemStack stack, int mana) {
        stack.func_77964_b(getManaCapacity(stack) - Math.max(0, Math.min(mana, getManaCapacity(stack))));
    }

    @Override
    public int getManaCapacity(ItemStack stack) {
        return func_77612_l();
    }
}
