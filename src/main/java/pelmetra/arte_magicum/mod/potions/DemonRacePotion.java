/*
 * Magic effect that is ready every fourth tick. On each of those ticks it runs the base effect and
 * then checks whether the affected player's race is "demon".
 */
package pelmetra.arte_magicum.mod.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;

public class DemonRacePotion extends PotionMagicEffect {
    public DemonRacePotion() {
        super(false, 0xFAFCCC, new ResourceLocation("arte_magicum", "textures/gui/potion_icons/demons.png"));
    }


    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // A remaining duration of 100 fires at 100, 96, 92 and so on.
        return duration % 4 == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase caster, int amplifier) {
        super.func_76394_a(caster, amplifier);
        if(caster instanceof EntityPlayer) {
            if (Races.getRace((EntityPlayer) caster).equals("demon")) {

            }
        }
    }
}
