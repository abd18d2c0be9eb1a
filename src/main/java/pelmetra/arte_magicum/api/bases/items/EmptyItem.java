/*
 * Defines a plain item with a configurable rarity and an optional one-line tooltip, so simple
 * items need no subclass of their own. Every constructor sets the registry name, passes the same
 * name to func_77655_b, and then sets whichever of tab, description and rarity it takes. Anything
 * a constructor does not take keeps its default: COMMON rarity, no tooltip, and
 * CreativeTabs.field_78026_f as the tab.
 */
package pelmetra.arte_magicum.api.bases.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EmptyItem extends Item {

    /**
     * Default used by the constructors that take no rarity; func_77613_e returns this field
     * unchanged.
     */
    private EnumRarity rarity = EnumRarity.COMMON;
    // "null" marks an item without a tooltip description
    private String description = "null";
    public EmptyItem(String name){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    public EmptyItem(String name, String description){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.description = description;
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    public EmptyItem(String name, EnumRarity rarity){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.rarity = rarity;
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    public EmptyItem(String name, String description, EnumRarity rarity){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.description = description;
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.rarity = rarity;
    }
    /**
     * The tab overloads without a description keep the "null" marker, so items built through them
     * show no tooltip line.
     */
    public EmptyItem(String name, CreativeTabs tab){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(tab);
    }
    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.rarity = rarity;
        this.func_77637_a(tab);
    }
    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity, String description){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.rarity = rarity;
        this.description = description;
        this.func_77637_a(tab);
    }
    /**
     * Ignores the stack, so every stack of this item reports the same rarity.
     */
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return this.rarity;
    }
    /**
     * Adds at most one line. For example, new EmptyItem("x", "Glows") adds "Glows", while new
     * EmptyItem("x") adds nothing.
     */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (!description.equals("null")) {
            tooltip.add(description);
        }
    }
}
