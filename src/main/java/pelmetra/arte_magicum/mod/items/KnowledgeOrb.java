/*
 * Stackless orb that reports the player's affinity for one chosen element. The chosen element is
 * stored by name in the stack's NBT under "find" and defaults to FIRE. A sneaking right-click
 * advances it through a fixed cycle of seven elements. A normal right-click shows the affinity and
 * its tier on the action bar and starts a 20-tick cooldown. Both kinds of click first run the two
 * Mage astrology calls.
 */
package pelmetra.arte_magicum.mod.items;

import electroblob.wizardry.client.DrawingUtils;
import electroblob.wizardry.constants.Element;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import pelmetra.arte_magicum.ArteMagicum;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.Mage;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

public class KnowledgeOrb extends Item {
	

	   public KnowledgeOrb() {
		  super();
		  this.func_77625_d(1);
		  // 64 is the maximum damage, and it feeds the durability bar whose colour is set below.
		  this.func_77656_e(64);
	      func_77637_a(ArteMagicum.Arte);
	   }
		
		
		 public boolean func_77645_m()
		    {
		        return true;
		    }
		
		@Override 
		public EnumAction func_77661_b(ItemStack stack)
		{
		    // Uses the bow-drawing pose while the item is in use.
		    return EnumAction.BOW;
		}
		
		    @Override
		    public int getRGBDurabilityForDisplay(ItemStack stack)
		    {
		        // Blends from grey toward white according to the durability fraction shown on the
		        // bar.
		        return DrawingUtils.mix(0xC0C0C0, 0xFFFFFF, (float)getDurabilityForDisplay(stack));
		    }

		  
		  @Override
			public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
			  Element find = getFind(stack);
			  tooltip.add(I18n.func_74837_a("item.knowledge_orb.desc"));
			  tooltip.add(TextFormatting.GRAY + I18n.func_74837_a("elements.prefix")  + TextFormatting.WHITE + " " + I18n.func_74837_a("arcane.astrology"));
			  // The third line names the element this particular stack currently seeks, in its
			  // element colour.
			  tooltip.add(I18n.func_74837_a("item.knowledge_orb.seek") + " " + Aterna.getColor(find) + Aterna.getElementName(find));
		  }

		  
		   public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
		   {
			    ItemStack stack = player.func_184586_b(hand);
			    // The element is read before the Mage calls, so they cannot change which element
			    // this click reports or shuffles.
			    Element find = getFind(stack);
			   Mage.Astrology(world, player);
			   Mage.AstrologyCall(player, 8);


				  // Sneaking only changes the stored element and shows a notice; it sets no
				  // cooldown, so the player can cycle quickly.
				  if (player.func_70093_af()) {
					  // A fresh orb has no tag yet, so one is created before the name is written.
					  if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
					  stack.func_77978_p().func_74778_a("find", shuffleElement(find).name());
					  Aterna.messageBar(player, TextFormatting.WHITE + I18n.func_74837_a("item.knowledge_orb.shuffle"));
					  return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
				  } else {
                      int knowledge = ArcaneKnowledge.getElementAffinity(player, find);
                      // The raw affinity is converted to a power level and then a tier label,
                      // giving a bar message like "Fire: 12 : <tier>".
                      String tier = ArcaneEvents.giveTierRaw(ArcaneEvents.getPower(knowledge));
                      Aterna.messageBar(player, Aterna.getColor(find) + Aterna.getElementName(find)  + ": " + knowledge + " : " + tier);
					  // The cooldown is set on the item type, so all knowledge orbs the player
					  // holds wait 20 ticks.
					  player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
					  return new ActionResult<>(EnumActionResult.SUCCESS, stack);
				  }
		       
		   }


    /**
     * The selected element is kept on each stack, so every orb has its own; a new orb seeks FIRE.
     */
    static Element getFind(ItemStack stack) {
        // Element.valueOf throws IllegalArgumentException if the stored string is not an Element
        // constant name.
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("find") ? Element.valueOf(stack.func_77978_p().func_74779_i("find")) : Element.FIRE;
    }

    /**
     * Cycles FIRE, ICE, EARTH, LIGHTNING, NECROMANCY, HEALING, SORCERY and back to FIRE; any
     * element outside this list also maps to FIRE.
     */
    static Element shuffleElement(Element element) {
        if(element == Element.FIRE) {
            return Element.ICE;
        } else if(element == Element.ICE) {
            return Element.EARTH;
        } else if(element == Element.EARTH) {
            return Element.LIGHTNING;
        } else if(element == Element.LIGHTNING) {
            return Element.NECROMANCY;
        } else if(element == Element.NECROMANCY) {
            return Element.HEALING;
        } else if(element == Element.HEALING) {
            return Element.SORCERY;
        } else return Element.FIRE;
    }
		   

}
