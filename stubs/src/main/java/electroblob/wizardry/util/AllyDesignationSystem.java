// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;

/** Who fights on whose side: an entity and the creatures it owns. Players keep no ally lists here. */
public class AllyDesignationSystem {
    public static boolean isAllied(EntityLivingBase allyOf, EntityLivingBase possibleAlly) {
        if (allyOf == null || possibleAlly == null) return false;
        return allyOf == possibleAlly || owns(allyOf, possibleAlly) || owns(possibleAlly, allyOf);
    }

    public static boolean isPlayerAlly(EntityPlayer allyOf, EntityPlayer possibleAlly) {
        return false;
    }

    private static boolean owns(EntityLivingBase owner, EntityLivingBase creature) {
        return creature instanceof IEntityOwnable && ((IEntityOwnable) creature).func_70902_q() == owner;
    }
}
