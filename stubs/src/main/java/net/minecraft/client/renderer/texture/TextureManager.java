// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Binds textures by recording them. The texture file must be on the classpath, under
 * assets/&lt;namespace&gt;/&lt;path&gt;: binding a missing one is an error.
 */
public class TextureManager {
    private final List<ResourceLocation> bound = new ArrayList<>();

    /** Binds the texture. */
    public void func_110577_a(ResourceLocation resource) {
        String file = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(file) == null)
            throw new IllegalStateException("Missing texture " + resource + " (no " + file + " on the classpath)");
        bound.add(resource);
    }

    /** Stand-in helper: every texture bound so far, oldest first (the list itself, so it can be cleared). */
    public List<ResourceLocation> getBoundTextures() {
        return bound;
    }
}
