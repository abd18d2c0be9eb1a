/*
 * Wraps the Skills mana store with checks that decide whether a player may spend mana, and that
 * punish a failed attempt with damage and an action-bar message. castMana and useMana run a check
 * and remove the cost only when it passes. The checks differ in where mana and penalty power come
 * from, in whether they cap mana at the maximum, and in message wording. When
 * player.func_184812_l_() returns true, every check skips both failure branches and passes
 * whatever the mana.
 */
package pelmetra.arte_magicum.api.utils.magic_lib.system;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

public class Mana {

    public static int getMaxMana(EntityPlayer player){
        return Skills.getMaxMana(player);
    }

    public static void setMaxMana(EntityPlayer player, int set) {
        Skills.setMaxMana(player, set);
    }

    public static int getMana(EntityPlayer player){
        return Skills.getMana(player);
    }

    public static void setMana(EntityPlayer player, int set) {
        Skills.setMana(player, set);
    }

    public static void removeMana(EntityPlayer player, int use)
    {
        Skills.removeMana(player, use);
    }

    /**
     * The removal runs after the check, which may just have lowered stored mana to the maximum, so
     * it subtracts from the capped amount.
     */
    public static boolean castMana(EntityPlayer player, int use){
        if (checkMana(player, use)){
            Skills.removeMana(player, use);
            return true;
        }
        return false;
    }

    /**
     * Same as castMana but gated by checkManaNor, whose failure messages are shorter; on failure
     * neither method removes anything.
     */
    public static boolean useMana(EntityPlayer player, int use){
        if (checkManaNor(player, use)){
            Skills.removeMana(player, use);
            return true;
        }
        return false;
    }

    // Like checkMana, but the power for the penalty damage is given by the caller
    public static boolean checkManaP(EntityPlayer player, int cost, int power)
    {
        int mana = getMana(player);

        // Zero or negative mana takes this branch even at cost 0, so stored mana is reset to 0 and
        // a fixed amount of 1 goes through func_70097_a.
        if (mana <= 0 && !player.func_184812_l_()){
            setMana(player, 0);
            player.func_70097_a(DamageSource.field_76376_m, 1.0F);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "You feel like your hands are trembling, and you can't cast yet..");
            return false;
        } else if (mana - cost < 0 && !player.func_184812_l_()){
            player.func_70097_a(DamageSource.field_76376_m, 1 + 2 * power);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return false;
        }
        return true;
    }

    /**
     * Mana is the caller's value, not the player's, yet the first branch still writes 0 into the
     * player's stored mana.
     */
    public static boolean checkMana(EntityPlayer player, int cost, int mana)
    {
        int power = ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential(player));

        if (mana <= 0 && !player.func_184812_l_()){
            setMana(player, 0);
            player.func_70097_a(DamageSource.field_76376_m, 1.0F);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "You feel like your hands are trembling, and you can't cast yet..");
            return false;
        } else if (mana - cost < 0 && !player.func_184812_l_()){
            player.func_70097_a(DamageSource.field_76376_m, 1 + 2 * power);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return false;
        }
        return true;
    }

    public static boolean checkMana(EntityPlayer player, int cost)
    {
        int mana = getMana(player);
        int maxMana = getMaxMana(player);
        int power = ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential(player));

        if (mana <= 0 && !player.func_184812_l_()){
            setMana(player, 0);
            player.func_70097_a(DamageSource.field_76376_m, 1.0F);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "You feel like your hands are trembling, and you can't cast yet..");
            return false;
        } else if (Math.min(mana, maxMana) - cost < 0 && !player.func_184812_l_()){
            player.func_70097_a(DamageSource.field_76376_m, 1 + 2 * power);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "Not enough mana to cast!");
            return false;
        }

        // The cost is compared against what is left after this clamp. With mana 120, max 100 and
        // cost 110 the check fails, so the removal that follows never goes below 0.
        if (mana > maxMana)
            setMana(player, maxMana);

        return true;
    }


    public static boolean checkManaNor(EntityPlayer player, int cost)
    {
        int mana = getMana(player);
        int maxMana = getMaxMana(player);
        int power = ArcaneEvents.getPowerMin(ArcaneEvents.mostInfluential(player));

        if (mana <= 0 && !player.func_184812_l_()){
            setMana(player, 0);
            player.func_70097_a(DamageSource.field_76376_m, 1.0F);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "You feel like your hands are trembling..");
            return false;
        } else if (Math.min(mana, maxMana) - cost < 0 && !player.func_184812_l_()){
            player.func_70097_a(DamageSource.field_76376_m, 1 + 2 * power);
            Aterna.messageBar(player, TextFormatting.DARK_RED + "Not enough mana!");
            return false;
        }

        // Both failure branches return before this cap, so a value above the maximum stays stored
        // after a failed check; only a passing check trims it.
        if (mana > maxMana)
            setMana(player, maxMana);

        return true;
    }
}
