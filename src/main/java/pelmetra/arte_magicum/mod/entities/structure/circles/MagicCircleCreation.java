/*
 * Crafting circle that has no per-tick action and makes all progress through collisions. Each item
 * entity that touches it and matches an entry still in the recipe list removes that entry and
 * gives up one item from its stack. When the list runs out, the owner receives the result stack.
 */
package pelmetra.arte_magicum.mod.entities.structure.circles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MagicCircleCreation extends MagicCircleTimer {

    /**
     * Remaining items still needed; the list passed to the constructor is changed directly as
     * items arrive.
     */
    List<Item> recipe;
    ItemStack result;

    public MagicCircleCreation(World world, EntityPlayer owner, float scale, List<Item> items, ItemStack resultItem) {
        super(world, owner, scale);
        recipe = items;
        result = resultItem;
    }

    public MagicCircleCreation(World world) {
        super(world);
        recipe = new ArrayList<>();
        result = new ItemStack(Items.field_190931_a, 1);
    }

    @Override
    public void action() {}

    @Override
    public void func_70108_f(Entity entityIn) {
        super.func_70108_f(entityIn);
        if (entityIn instanceof EntityItem) {
            EntityItem item = (EntityItem) entityIn;
            ItemStack stack = item.func_92059_d();
            if (recipe.contains(stack.func_77973_b())) {
                // remove(Object) takes out only the first equal entry, so a recipe of [stick,
                // stick, gem] becomes [stick, gem] after one stick, and duplicates need one
                // collision each.
                recipe.remove(stack.func_77973_b());
                stack.func_190918_g(1);
                if(recipe.isEmpty()) {
                    // Once the list is empty, contains() fails from then on, so the result is
                    // given only once; what a full inventory cannot take drops at the owner.
                    if (!owner.func_191521_c(result)) owner.func_70099_a(result, 0.0F);
                }
            }
        }
    }
}
