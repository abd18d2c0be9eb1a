// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.registry;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.item.ItemWizardArmour;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

public class WizardryItems {
    /**
     * The spell book, scrolls and mana flasks are plain items with no behaviour in this stub,
     * unlike Wizardry, where books and scrolls hold a spell by metadata and flasks recharge mana.
     */
    public static final Item spell_book = item(new Item(), "spell_book");
    public static final Item scroll = item(new Item(), "scroll");
    public static final Item blank_scroll = item(new Item(), "blank_scroll");
    public static final Item small_mana_flask = item(new Item(), "small_mana_flask");
    public static final Item medium_mana_flask = item(new Item(), "medium_mana_flask");
    public static final Item large_mana_flask = item(new Item(), "large_mana_flask");
    public static final Item duration_upgrade = item(new Item().func_77625_d(16), "duration_upgrade");

    private static final Map<Tier, Map<Element, Item>> WANDS = new EnumMap<>(Tier.class);

    static {
        for (Tier tier : Tier.values()) {
            Map<Element, Item> wands = new EnumMap<>(Element.class);
            for (Element element : Element.values()) {
                String name = element == Element.MAGIC ? (tier == Tier.NOVICE ? "magic" : tier.name().toLowerCase(Locale.ROOT)) + "_wand"
                        : tier.name().toLowerCase(Locale.ROOT) + "_" + element.name().toLowerCase(Locale.ROOT) + "_wand";
                wands.put(element, item(new ItemWand(tier, element), name));
            }
            WANDS.put(tier, wands);
        }
    }

    /** The wand of that tier and element, e.g. ebwizardry:apprentice_fire_wand (magic ones: magic_wand, apprentice_wand...). */
    public static Item getWand(Tier tier, Element element) {
        return WANDS.get(tier).get(element);
    }

    /** The plain wizard's armour piece of that element. */
    public static Item getArmour(Element element, EntityEquipmentSlot slot) {
        return ItemWizardArmour.getArmour(element, ItemWizardArmour.ArmourClass.WIZARD, slot);
    }

    private static Item item(Item item, String name) {
        item.setRegistryName(Wizardry.MODID, name);
        item.func_77655_b(Wizardry.MODID + "." + name);
        return item;
    }
}
