// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    double func_111110_b();
}
