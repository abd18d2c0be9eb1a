// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;

    public Advancement(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation func_192067_g() {
        return id;
    }
}
