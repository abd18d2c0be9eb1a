/*
 * Stores and compares a player's class as a plain string through Skills, using Skills.form as the
 * variable and "class" as the key, with None passed as the fallback. setPlayerClass first sends a
 * translated message carrying the capitalized name, then writes the value. checkClass compares
 * with equals, so it is case-sensitive.
 */
package pelmetra.arte_magicum.api.utils.magic_lib.system;

import net.minecraft.entity.player.EntityPlayer;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;

public class Classes {

    public static final String None = "none";
    public static final String Warrior = "warrior";
    public static final String Paladin = "paladin";
    public static final String Mage = "mage";
    public static final String Shadow = "shadow";

    public static String getPlayerClass(EntityPlayer player){
        return Skills.getStl(player, Skills.form, "class", None);
    }

    public static void setPlayerClass(EntityPlayer player, String class_to_set){
        Aterna.translate(player,  "class.changed", Aterna.capitalize(class_to_set));
        Skills.setStl(player, Skills.form, "class", class_to_set);
    }

    public static boolean checkClass(EntityPlayer player, String playerClass){
        return getPlayerClass(player).equals(playerClass);
    }
}
