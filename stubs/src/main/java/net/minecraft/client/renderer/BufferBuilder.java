// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Takes vertices and keeps none; like the game's, it refuses to begin twice or to finish unbegun. */
public class BufferBuilder {
    private boolean field_179010_r;

    /** Begins a batch of vertices. */
    public void func_181668_a(int glMode, VertexFormat format) {
        if (field_179010_r) throw new IllegalStateException("Already building!");
        field_179010_r = true;
    }

    /** Ends the batch (the tessellator draws it). */
    public void func_178977_d() {
        if (!field_179010_r) throw new IllegalStateException("Not building!");
        field_179010_r = false;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public void func_181675_d() {
    }
}
