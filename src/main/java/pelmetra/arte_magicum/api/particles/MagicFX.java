/*
 * Static shortcuts that build a particle from a mod id and a texture name, configure it through a
 * chain of setters, and hand it to create. Each helper builds one of three particle classes
 * (BasePGlow, MagicPart or MagicStatic) and passes on a subset of its arguments. Any setting a
 * helper does not pass keeps whatever value that particle class starts with. Every helper ends in
 * create, which hands the particle to field_71452_i of the object Lib.mc() returns.
 */
package pelmetra.arte_magicum.api.particles;

import java.awt.Color;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.particles.bases.BasePGlow;
import pelmetra.arte_magicum.api.particles.bases.MagicPart;
import pelmetra.arte_magicum.api.particles.bases.MagicStatic;
import pelmetra.arte_magicum.api.utils.Lib;

public class MagicFX {
	/**
	 * Shared last step of every helper. It also accepts a particle that was built and configured
	 * elsewhere.
	 */
	public static void create(Particle particle) {
		Lib.mc().field_71452_i.func_78873_a(particle);
	}

	/**
	 * Sets only position, velocity and a single scale. Lifetime, gravity, alpha, rotation and tint
	 * stay at BasePGlow's starting values.
	 */
	public static void Simple(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, float scale) {

		MagicFX.create(new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setScale(scale));
	}

	/**
	 * Calls setInitialScale and setFinalScale instead of setScale, and setLifeSpan with life. For
	 * example, life 40, startScale 0.5 and endScale 2 become those three setter arguments.
	 */
	public static void SimpleSizing(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int life, float startScale, float endScale) {

		MagicFX.create(new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(life).setInitialScale(startScale).setFinalScale(endScale));
	}

	/**
	 * The fullest BasePGlow variant. Each argument goes to the setter named after it, and
	 * startColor and endColor go to setInitalTint and setFinalTint.
	 */
	public static void SuperGlow(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize,
			float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor) {

		MagicFX.create(new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(Lifetime).setGravity(Gravity).setInitialScale(startSize).setFinalScale(endSize)
						.setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed)
						.setInitalTint(startColor).setFinalTint(endColor));
	}
	
	/**
	 * Builds a MagicPart with one fixed scale and passes Gravity to setGravity. collide goes to
	 * setCanCollide.
	 */
	public static void MagicMoving(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha,
			float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
		
		MagicFX.create(new MagicPart(modid, new MagicPart.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(Lifetime).setGravity(Gravity).setScale(scale).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha)
						.setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide));
	}
	
	/**
	 * Same as MagicMoving, except that startSize and endSize go to setInitialScale and
	 * setFinalScale in place of one scale.
	 */
	public static void MagicMovingSizing(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize,
			float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
		
		MagicFX.create(new MagicPart(modid, new MagicPart.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(Lifetime).setGravity(Gravity).setInitialScale(startSize).setFinalScale(endSize).setInitialAlpha(startAlpha)
						.setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide));
	}
	
	/**
	 * Builds a MagicStatic from lifetime, scale, alpha, rotation speed, tint and collision
	 * settings taken from the arguments.
	 */
	public static void MagicStatic(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha,
			float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
		
		MagicFX.create(new MagicStatic(modid, new MagicStatic.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(Lifetime).setScale(scale).setInitialAlpha(startAlpha)
						.setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide));
	}
	
	/**
	 * Takes the same arguments as MagicStatic and builds the particle with the same setter chain.
	 */
	public static void MagicStaticSizing(String modid, String particle_name, World world, double x, double y, double z,
			float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha,
			float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
		
		MagicFX.create(new MagicStatic(modid, new MagicStatic.TextureDefinition(particle_name), world, x, y, z, speedx, speedy,
				speedz).setLifeSpan(Lifetime).setScale(scale).setInitialAlpha(startAlpha)
						.setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide));
	}
}
