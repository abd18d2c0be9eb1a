/*
 * Single-use orb that, when used on a block, removes one item from the held stack and grants 150
 * experience. It always shows the enchantment glint. Its rarity comes from the constructor and is
 * COMMON when none is given.
 */
package pelmetra.arte_magicum.mod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.arte_magicum.ArteMagicum;

public class ManaOrb extends Item {
	

	/**
	 * The no-argument constructor leaves this default in place.
	 */
	EnumRarity rarity = EnumRarity.COMMON;
	
	   public ManaOrb(EnumRarity rarity) {
		  super();
		  this.func_77625_d(1);
	      func_77637_a(ArteMagicum.Arte);
	      this.rarity = rarity;
	   }
	   
	   public ManaOrb() {
			  super();
			  this.func_77625_d(1);
		      func_77637_a(ArteMagicum.Arte);
		   }

	   public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	   {
		  // The held stack shrinks whether or not the player is in creative mode.
		  playerIn.func_184586_b(hand).func_190918_g(1);
		  playerIn.func_71023_q(150);
		  // Ends any active item use after the experience is added.
		  playerIn.func_184597_cx();
		   	 return  EnumActionResult.SUCCESS;
		   	 
	   }
	   
		@Override 
		public EnumAction func_77661_b(ItemStack stack)
		{
			   return EnumAction.NONE;
		}
		
		public EnumRarity func_77613_e(ItemStack stack)
		{
			   return rarity;
		}
		
		
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	@Override
	public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack) {
		return true;
	}
		   
}
