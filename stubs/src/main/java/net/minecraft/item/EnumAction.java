// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.item;

public enum EnumAction {
    NONE, DRINK, BOW,
    /** Wizardry's pointing action, which Forge's EnumHelper adds at run time in the game. */
    POINT
}
