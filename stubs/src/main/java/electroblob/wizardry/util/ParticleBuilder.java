// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Describes a particle; spawning shows nothing, as nothing is drawn. */
public class ParticleBuilder {
    public enum Type {
        SPARKLE, FLASH
    }

    public static ParticleBuilder create(Type type) {
        return new ParticleBuilder();
    }

    public ParticleBuilder pos(double x, double y, double z) {
        return this;
    }

    public ParticleBuilder vel(double x, double y, double z) {
        return this;
    }

    public ParticleBuilder time(int lifetime) {
        return this;
    }

    public ParticleBuilder clr(float r, float g, float b) {
        return this;
    }

    public ParticleBuilder clr(int r, int g, int b) {
        return this;
    }

    public ParticleBuilder fade(int rgb) {
        return this;
    }

    public ParticleBuilder entity(Entity entity) {
        return this;
    }

    public ParticleBuilder scale(float scale) {
        return this;
    }

    public void spawn(World world) {
    }
}
