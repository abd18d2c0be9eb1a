// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE
}
