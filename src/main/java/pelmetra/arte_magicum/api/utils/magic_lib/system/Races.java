/*
 * Keeps a player's race in two places. The first is the WizardData variable Skills.race under key
 * "race", read through Skills.getStl with Spirit as the fallback. The second is the "race" entry
 * of player.getEntityData(), which only the render methods read. getRace and setRace each add
 * Skills.race to WizardData's synced variables, and setRace writes only to WizardData. checkRace
 * reads WizardData directly instead of going through getRace.
 */
package pelmetra.arte_magicum.api.utils.magic_lib.system;

import electroblob.wizardry.data.WizardData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;

public class Races {

    public static final String Angelic = "angelic";
    public static final String Human = "human";
    public static final String Demon = "demon";
    public static final String Spirit = "spirit";

    public static String getRace(EntityPlayer player){
        WizardData.getSyncedVariables().add(Skills.race);
        return Skills.getStl(player, Skills.race, "race", Spirit);
    }

    public static void setRace(EntityPlayer player, String race){
        Aterna.translate(player, true, "race.changed", Aterna.capitalize(race));
        Skills.setStl(player, Skills.race, "race", race);
        WizardData.getSyncedVariables().add(Skills.race);
    }

    public static boolean checkRace(EntityPlayer player, String race){
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(Skills.race);
            if (arcana != null && arcana.func_74764_b("race")) {
                return arcana.func_74779_i("race").equals(race);
            } else {
                // No race stored yet: default to Spirit
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74778_a("race", Spirit);
                // Storing and syncing the default means later calls find a stored race, and Spirit
                // matches getRace's fallback, so both methods agree.
                data.setVariable(Skills.race, compound);
                data.sync();
                return Spirit.equals(race);
            }
        }
        // With no WizardData nothing is stored, and only Spirit matches.
        return Spirit.equals(race);
    }

    public static String getRenderRace(EntityPlayer player){
        return player.getEntityData().func_74779_i("race");
    }

    public static boolean checkRenderRace(EntityPlayer player, String race){
        return getRenderRace(player).equals(race);
    }
}
