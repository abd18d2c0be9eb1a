// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The spells bound to a wand stack, kept in its NBT as spell metadata. */
public class WandHelper {
    private static final String SPELLS = "spells";

    /** Binds the spells in order; a null stands for an empty slot (Spells.none). */
    public static void setSpells(ItemStack wand, Spell[] spells) {
        NBTTagCompound tag = wand.func_77942_o() ? wand.func_77978_p() : new NBTTagCompound();
        int[] ids = new int[spells.length];
        for (int i = 0; i < spells.length; i++)
            ids[i] = (spells[i] == null ? Spells.none : spells[i]).metadata();
        tag.func_74783_a(SPELLS, ids);
        wand.func_77982_d(tag);
    }

    /** The bound spells in order; none for a wand never bound. */
    public static Spell[] getSpells(ItemStack wand) {
        int[] ids = wand.func_77942_o() ? wand.func_77978_p().func_74759_k(SPELLS) : new int[0];
        Spell[] spells = new Spell[ids.length];
        for (int i = 0; i < ids.length; i++)
            spells[i] = Spell.byMetadata(ids[i]);
        return spells;
    }

    /** The current spell: the first bound one (no other is ever selected here), or Spells.none. */
    public static Spell getCurrentSpell(ItemStack wand) {
        Spell[] spells = getSpells(wand);
        return spells.length > 0 ? spells[0] : Spells.none;
    }
}
