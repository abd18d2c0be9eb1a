// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A particle: position, motion, age, colour, alpha, scale and angle. Each update ages it, pulls it
 * down by its gravity and moves it; it expires once its age reaches its maximum age.
 */
public class Particle {
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187133_m;
    protected boolean field_190017_n = true;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f = 1.0F;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;
    protected float field_190014_F;
    protected float field_190015_G;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.field_187123_c = this.field_187126_f = posXIn;
        this.field_187124_d = this.field_187127_g = posYIn;
        this.field_187125_e = this.field_187128_h = posZIn;
        this.field_70547_e = 20;
    }

    /**
     * As the game does, the speed given is only a start: each part gets a random push of up to
     * 0.4, then the motion is scaled to a random length of 0.06 to 0.18 and lifted by 0.1.
     */
    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.field_187129_i = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187130_j = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187131_k = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        double speed = (Math.random() + Math.random() + 1.0D) * 0.15D;
        double length = Math.sqrt(field_187129_i * field_187129_i + field_187130_j * field_187130_j + field_187131_k * field_187131_k);
        this.field_187129_i = this.field_187129_i / length * speed * 0.4D;
        this.field_187130_j = this.field_187130_j / length * speed * 0.4D + 0.1D;
        this.field_187131_k = this.field_187131_k / length * speed * 0.4D;
    }

    /** Updates the particle once a tick. */
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) this.func_187112_i();
        this.field_187130_j -= 0.04D * this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.98D;
        this.field_187130_j *= 0.98D;
        this.field_187131_k *= 0.98D;
    }

    /** Moves the particle; the stand-in world has nothing to collide with here. */
    public void func_187110_a(double x, double y, double z) {
        this.field_187126_f += x;
        this.field_187127_g += y;
        this.field_187128_h += z;
    }

    /**
     * The layer it is drawn in: 0 to 2 are drawn from the particle sheet into a buffer the manager
     * has begun; 3 draws itself (begins and draws its own buffer).
     */
    public int func_70537_b() {
        return 0;
    }

    /** Draws the particle; draws nothing here. */
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public void func_187112_i() {
        this.field_187133_m = true;
    }

    public boolean func_187113_k() {
        return !this.field_187133_m;
    }

    /** Stand-in helpers: what the particle would be drawn with. */
    public double getPosX() {
        return field_187126_f;
    }

    public double getPosY() {
        return field_187127_g;
    }

    public double getPosZ() {
        return field_187128_h;
    }

    public int getMaxAge() {
        return field_70547_e;
    }

    public float getScale() {
        return field_70544_f;
    }

    public float getAlpha() {
        return field_82339_as;
    }

    /** Red, green and blue, each 0 to 1. */
    public float[] getColor() {
        return new float[] {field_70552_h, field_70553_i, field_70551_j};
    }
}
