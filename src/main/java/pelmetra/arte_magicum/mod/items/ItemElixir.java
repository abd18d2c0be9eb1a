/*
 * Drinkable elixir whose effect is chosen by the name given at construction. Right-clicking starts
 * a 32-tick drink. When the drink finishes, the player's blessing, affinities, class or race may
 * be reset. The player then gets three debuff potions through Alchemy, hears a sound, and the
 * stack shrinks outside creative mode, leaving a glass bottle once it is empty.
 */
package pelmetra.arte_magicum.mod.items;

import electroblob.wizardry.constants.Element;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.arte_magicum.ArteMagicum;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;

public class ItemElixir extends Item {

    /**
     * Compared against "none_bless", "none_magic" and "none_race" when the drink finishes, and any
     * other value skips straight to the shared debuffs.
     */
    String name;

    public ItemElixir(String name) {
        super();
        // Stack size 1 makes each drink empty the stack, which is what makes the glass-bottle
        // return below happen.
        this.func_77625_d(1);
        this.func_77637_a(ArteMagicum.Arte);
        this.name = name;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The tooltip key is the item's translation key with ".desc" appended.
        tooltip.add(I18n.func_135052_a(this.func_77658_a() + ".desc"));
    }

    /**
     * Non-players get the stack back unchanged, so no resets, potions, sound or consumption happen
     * for them.
     */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        if(!(entity instanceof EntityPlayer))
            return stack;
        EntityPlayer caster = (EntityPlayer) entity;
        if(name.equals("none_bless")) {
            ArcaneKnowledge.setBlessing(caster, 0);
        } else if(name.equals("none_magic")) {
            ArcaneKnowledge.setBlessing(caster, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.FIRE, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.ICE, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.EARTH, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.LIGHTNING, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.NECROMANCY, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.HEALING, 0);
            ArcaneKnowledge.setElementAffinity(caster, Element.SORCERY, 0);
            ArcaneKnowledge.setAura(caster, 0);
            ArcaneKnowledge.setDifficulty(caster, 0);
            Classes.setPlayerClass(caster, "none");
        } else if(name.equals("none_race")) {
            // The race is only written on the server, so the client learns of it through whatever
            // Races does to sync it.
            if(!world.field_72995_K) {
                Races.setRace(caster, "spirit");
            }
        }
        if(!world.field_72995_K) {
            // Passes 300 and 1 with blindness, nausea and slowness; it is server-only so the
            // effects are not applied twice.
            Alchemy.applyPotionHide(caster, 300, 1, MobEffects.field_76440_q, MobEffects.field_76431_k, MobEffects.field_76421_d);
        }
        world.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187664_bz, SoundCategory.PLAYERS, 1.0F, 1.0F, false);
        // Creative players keep the elixir, so the empty-bottle case never occurs for them.
        if(!caster.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        // An emptied stack is replaced by a glass bottle; with stack size 1 that happens on every
        // survival drink.
        return stack.func_190926_b() ? new ItemStack(Items.field_151069_bo) : stack;
    }

    /**
     * 32 ticks is the time the drink animation plays before the finish method runs.
     */
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Setting the active hand starts the drink; the finish method is called after the use
        // duration.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

}
