// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry;

import net.minecraft.entity.EntityLivingBase;

/** The server side's proxy: no one is ever seen in first person. */
public class CommonProxy {
    public boolean isFirstPerson(EntityLivingBase entity) {
        return false;
    }
}
