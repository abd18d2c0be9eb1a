package pelmetra.arte_magicum.api.particles.bases;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * A glowing textured particle facing the camera. Scale, alpha and tint run from their initial to
 * their final values over the life span; it drifts by its speed, falls by its gravity, turns by
 * its rotation speed and passes through blocks. The texture is
 * modid:textures/particles/name.png.
 */
public class BasePGlow extends Particle {

	/**
	 * Names the texture of a particle by its file name, without folder or extension.
	 */
	public static class TextureDefinition {
		public final String name;

		public TextureDefinition(String name) {
			this.name = name;
		}
	}

	protected final ResourceLocation texture;
	protected float initialScale = 1.0F;
	protected float finalScale = 1.0F;
	protected float initialAlpha = 1.0F;
	protected float finalAlpha = 1.0F;
	protected Color initialTint = Color.WHITE;
	protected Color finalTint = Color.WHITE;
	protected float rotSpeed;

	/**
	 * Lives 20 ticks, at scale, alpha and tint 1 and no gravity, until the setters say otherwise.
	 * It starts at exactly the speed given (Particle's constructor would give it a random one).
	 */
	public BasePGlow(String modid, TextureDefinition tex, World world, double x, double y, double z, double speedx,
			double speedy, double speedz) {
		super(world, x, y, z, speedx, speedy, speedz);
		this.field_187129_i = speedx;
		this.field_187130_j = speedy;
		this.field_187131_k = speedz;
		this.texture = new ResourceLocation(modid, "textures/particles/" + tex.name + ".png");
		this.field_70547_e = 20;
		this.field_70545_g = 0.0F;
		this.field_190017_n = false;
		updateLook();
	}

	public BasePGlow setScale(float scale) {
		initialScale = scale;
		finalScale = scale;
		updateLook();
		return this;
	}

	public BasePGlow setInitialScale(float scale) {
		initialScale = scale;
		updateLook();
		return this;
	}

	public BasePGlow setFinalScale(float scale) {
		finalScale = scale;
		updateLook();
		return this;
	}

	public BasePGlow setLifeSpan(int life) {
		this.field_70547_e = life;
		updateLook();
		return this;
	}

	/**
	 * 1 falls like a vanilla particle; 0 floats.
	 */
	public BasePGlow setGravity(float gravity) {
		this.field_70545_g = gravity;
		return this;
	}

	public BasePGlow setInitialAlpha(float alpha) {
		initialAlpha = alpha;
		updateLook();
		return this;
	}

	public BasePGlow setFinalAlpha(float alpha) {
		finalAlpha = alpha;
		updateLook();
		return this;
	}

	/**
	 * Degrees a tick; negative turns the other way.
	 */
	public BasePGlow setRotSpeed(float speed) {
		rotSpeed = speed;
		return this;
	}

	public BasePGlow setInitalTint(Color tint) {
		initialTint = tint;
		updateLook();
		return this;
	}

	public BasePGlow setFinalTint(Color tint) {
		finalTint = tint;
		updateLook();
		return this;
	}

	public BasePGlow setCanCollide(boolean collide) {
		this.field_190017_n = collide;
		return this;
	}

	@Override
	public void func_189213_a() {
		super.func_189213_a();
		this.field_190015_G = this.field_190014_F;
		this.field_190014_F += (float) Math.toRadians(rotSpeed);
		updateLook();
	}

	/**
	 * Scale, alpha and tint at the part of the life span reached: the initial values at age 0, the
	 * final ones from the last tick on.
	 */
	protected void updateLook() {
		float life = this.field_70547_e > 0 ? Math.min(1.0F, (float) this.field_70546_d / this.field_70547_e) : 1.0F;
		this.field_70544_f = mix(initialScale, finalScale, life);
		this.field_82339_as = mix(initialAlpha, finalAlpha, life);
		this.field_70552_h = mix(initialTint.getRed(), finalTint.getRed(), life) / 255.0F;
		this.field_70553_i = mix(initialTint.getGreen(), finalTint.getGreen(), life) / 255.0F;
		this.field_70551_j = mix(initialTint.getBlue(), finalTint.getBlue(), life) / 255.0F;
	}

	private static float mix(float from, float to, float part) {
		return from + (to - from) * part;
	}

	/**
	 * Layer 3: the particle binds its own texture and begins and draws its own buffer, which the
	 * particle manager only allows in this layer.
	 */
	@Override
	public int func_70537_b() {
		return 3;
	}

	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ,
			float rotationYZ, float rotationXY, float rotationXZ) {
		// The camera's right and up axes, so the quad faces the viewer.
		drawQuad(buffer, entityIn, partialTicks, rotationX, 0.0F, rotationYZ, rotationXY, rotationZ, rotationXZ);
	}

	/**
	 * Draws the texture on a square of side 0.2 times the scale, centred on the particle, spanned
	 * by the right and up axes and turned by the particle's angle within them.
	 */
	protected void drawQuad(BufferBuilder buffer, Entity viewer, float partialTicks, float rightX, float rightY,
			float rightZ, float upX, float upY, float upZ) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		// Blending on, so the alpha fades the particle; off again once it is drawn.
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as);
		double x = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - viewer.field_70165_t;
		double y = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - viewer.field_70163_u;
		double z = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - viewer.field_70161_v;
		float size = 0.1F * this.field_70544_f;
		double angle = this.field_190015_G + (this.field_190014_F - this.field_190015_G) * partialTicks;
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		// Corners in order (-1,-1), (-1,1), (1,1), (1,-1) of the right and up axes.
		float[][] corners = { { -1, -1, 1, 1 }, { -1, 1, 1, 0 }, { 1, 1, 0, 0 }, { 1, -1, 0, 1 } };
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		for (float[] c : corners) {
			float a = (c[0] * cos - c[1] * sin) * size;
			float b = (c[0] * sin + c[1] * cos) * size;
			buffer.func_181662_b(x + a * rightX + b * upX, y + a * rightY + b * upY, z + a * rightZ + b * upZ)
					.func_187315_a(c[2], c[3]).func_181675_d();
		}
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179084_k();
	}
}
