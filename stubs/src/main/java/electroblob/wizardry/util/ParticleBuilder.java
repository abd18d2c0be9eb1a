// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Describes a particle; spawning it in a client world adds it to the client's particles (at the
 * position, relative to the entity if one is given, with the motion, lifetime and colour), as
 * Wizardry's client proxy does; it is drawn as nothing. On the server side spawning does nothing.
 */
public class ParticleBuilder {
    public enum Type {
        SPARKLE, FLASH
    }

    private double x, y, z, vx, vy, vz;
    private int lifetime = 20;
    private Entity entity;
    private float r = 1.0F, g = 1.0F, b = 1.0F;

    public static ParticleBuilder create(Type type) {
        return new ParticleBuilder();
    }

    public ParticleBuilder pos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public ParticleBuilder vel(double x, double y, double z) {
        this.vx = x;
        this.vy = y;
        this.vz = z;
        return this;
    }

    public ParticleBuilder time(int lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    public ParticleBuilder clr(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
        return this;
    }

    public ParticleBuilder clr(int r, int g, int b) {
        return clr(r / 255.0F, g / 255.0F, b / 255.0F);
    }

    public ParticleBuilder fade(int rgb) {
        return this;
    }

    public ParticleBuilder entity(Entity entity) {
        this.entity = entity;
        return this;
    }

    public ParticleBuilder scale(float scale) {
        return this;
    }

    public void spawn(World world) {
        if (!world.field_72995_K || Minecraft.func_71410_x() == null) return;
        double px = x, py = y, pz = z;
        if (entity != null) {
            px += entity.field_70165_t;
            py += entity.field_70163_u;
            pz += entity.field_70161_v;
        }
        Minecraft.func_71410_x().field_71452_i.func_78873_a(new Particle(world, px, py, pz) {
            {
                field_187129_i = vx;
                field_187130_j = vy;
                field_187131_k = vz;
                field_70547_e = lifetime;
                field_70552_h = r;
                field_70553_i = g;
                field_70551_j = b;
            }
        });
    }
}
