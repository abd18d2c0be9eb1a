// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** An item that acts while it is in the player's hotbar or off hand. */
public class ItemArtefact extends Item {
    /** The artefacts in the player's hotbar (slots 0 to 8) and off hand, in that order. */
    public static List<ItemArtefact> getActiveArtefacts(EntityPlayer player) {
        List<ItemStack> stacks = new ArrayList<>(player.field_71071_by.field_70462_a.subList(0, 9));
        stacks.addAll(player.field_71071_by.field_184439_c);
        List<ItemArtefact> artefacts = new ArrayList<>();
        for (ItemStack stack : stacks)
            if (stack.func_77973_b() instanceof ItemArtefact) artefacts.add((ItemArtefact) stack.func_77973_b());
        return artefacts;
    }
}
