// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;

/** Keeps the particles added, updates them and drops the expired ones. */
public class ParticleManager {
    private final List<Particle> particles = new ArrayList<>();

    /** Adds a particle. */
    public void func_78873_a(Particle effect) {
        if (effect != null) particles.add(effect);
    }

    /** Stand-in helper: updates every particle once and drops those that expired. */
    public void tick() {
        for (Particle particle : new ArrayList<>(particles)) particle.func_189213_a();
        particles.removeIf(particle -> !particle.func_187113_k());
    }

    /**
     * Stand-in helper: has every particle draw itself once, facing the viewer's look. As in the
     * game, the manager begins and draws the buffer around a particle of layers 0 to 2, while one
     * of layer 3 does both itself.
     */
    public void render(Entity viewer, float partialTicks) {
        double yaw = Math.toRadians(viewer.field_70177_z);
        double pitch = Math.toRadians(viewer.field_70125_A);
        float rotationX = (float) Math.cos(yaw);
        float rotationZ = (float) Math.cos(pitch);
        float rotationYZ = (float) Math.sin(yaw);
        float rotationXY = -rotationYZ * (float) Math.sin(pitch);
        float rotationXZ = rotationX * (float) Math.sin(pitch);
        Tessellator tessellator = Tessellator.func_178181_a();
        for (Particle particle : new ArrayList<>(particles)) {
            boolean sheet = particle.func_70537_b() != 3;
            if (sheet) tessellator.func_178180_c().func_181668_a(7, DefaultVertexFormats.field_181704_d);
            particle.func_180434_a(tessellator.func_178180_c(), viewer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
            if (sheet) tessellator.func_78381_a();
        }
    }

    /** Stand-in helper: the live particles, oldest first (the list itself). */
    public List<Particle> getParticles() {
        return particles;
    }
}
