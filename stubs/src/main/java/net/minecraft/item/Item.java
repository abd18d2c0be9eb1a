// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    private String translationKey;

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) {
        return field_77777_bU;
    }

    public Item func_77637_a(CreativeTabs tab) {
        // The tab is ignored; Minecraft stores it for the creative menu.
        return this;
    }

    public Item func_77655_b(String name) {
        this.translationKey = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + translationKey;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    /** The item that stands for a block in an inventory or a drop. */
    public static Item func_150898_a(Block block) {
        // This creates and caches an unregistered item for any block; Minecraft returns only
        // registered block items, and air for any other block.
        return BLOCK_ITEMS.computeIfAbsent(block, b -> new Item().func_77655_b(b.func_149739_a().substring(5)));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        // This is always common here; Minecraft makes enchanted stacks rare.
        return EnumRarity.COMMON;
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack) {
        return oldStack.equals(newStack);
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        // This is always white here; Forge shades it from green to red as durability falls.
        return 0xFFFFFF;
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return maxDamage == 0 ? 0 : (double) stack.func_77952_i() / maxDamage;
    }

    public EnumRarity getForgeRarity(ItemStack stack) {
        return func_77613_e(stack);
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : func_77658_a();
    }
}
