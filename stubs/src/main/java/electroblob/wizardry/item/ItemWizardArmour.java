// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.item;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/** Wizard armour: one item per element, class and slot, named e.g. ebwizardry:sage_robe_fire. */
public class ItemWizardArmour extends ItemArmor {
    /**
     * Pieces are built, named and cached by name only when first requested here, unlike Wizardry,
     * where every armour item is created and registered up front during Forge's item registry
     * event.
     */
    public enum ArmourClass {
        SAGE(1, 2, 3, 1), WIZARD(1, 2, 3, 1), WARLOCK(1, 2, 3, 1), BATTLEMAGE(2, 5, 6, 2);

        /** Protection by slot index: feet, legs, chest, head. */
        private final int[] protection;

        ArmourClass(int... protection) {
            this.protection = protection;
        }
    }

    private static final String[] PIECES = {"boots", "leggings", "robe", "hat"};
    private static final Map<String, ItemWizardArmour> ARMOUR = new HashMap<>();

    public final Element element;
    public final ArmourClass armourClass;

    private ItemWizardArmour(ArmourClass armourClass, EntityEquipmentSlot slot, Element element) {
        super(slot, armourClass.protection[slot.func_188454_b()]);
        this.element = element;
        this.armourClass = armourClass;
    }

    public static Item getArmour(Element element, ArmourClass armourClass, EntityEquipmentSlot slot) {
        if (slot.func_188453_a() != EntityEquipmentSlot.Type.ARMOR) throw new IllegalArgumentException("No armour is worn in the " + slot + " slot");
        String name = armourClass.name().toLowerCase(Locale.ROOT) + "_" + PIECES[slot.func_188454_b()] + (element == Element.MAGIC ? "" : "_" + element.name().toLowerCase(Locale.ROOT));
        return ARMOUR.computeIfAbsent(name, n -> {
            ItemWizardArmour armour = new ItemWizardArmour(armourClass, slot, element);
            armour.setRegistryName(Wizardry.MODID, n);
            armour.func_77655_b(Wizardry.MODID + "." + n);
            return armour;
        });
    }
}
