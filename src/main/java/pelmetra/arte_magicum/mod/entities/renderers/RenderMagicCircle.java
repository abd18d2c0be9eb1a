/*
 * Draws a MagicZone as one flat textured square chosen by the zone's element string. The square is
 * tilted -90 degrees about X, spun by tick count and scaled by the zone's field_70130_N times a
 * DrawingUtils factor. Each renderer instance fixes its spin speed and whether zones cast by
 * non-allied players are hidden from the local player. GL state is set up at the start of the draw
 * and undone at the end.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import electroblob.wizardry.client.DrawingUtils;
import electroblob.wizardry.util.AllyDesignationSystem;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;

public class RenderMagicCircle extends Render<MagicZone> {

    /**
     * Eight textures: seven named elements handled in the switch, plus magic as the fallback.
     */
    ResourceLocation magic = new ResourceLocation("arte_magicum", "textures/circles/a_circo.png");
	ResourceLocation fire = new ResourceLocation("arte_magicum", "textures/circles/a_fire.png");
    ResourceLocation ice = new ResourceLocation("arte_magicum", "textures/circles/a_ice.png");
    ResourceLocation nature = new ResourceLocation("arte_magicum", "textures/circles/a_nature.png");
    ResourceLocation thunder = new ResourceLocation("arte_magicum", "textures/circles/a_thunder.png");
    ResourceLocation holy = new ResourceLocation("arte_magicum", "textures/circles/a_holy.png");
    ResourceLocation darkness = new ResourceLocation("arte_magicum", "textures/circles/a_darkness.png");
    ResourceLocation sorcery = new ResourceLocation("arte_magicum", "textures/circles/a_sorcery.png");
    
    /**
     * Multiplied by field_70173_aa to give the spin angle; zero skips the spin rotation entirely.
     */
    private float rotationSpeed;
	private boolean invisibleToEnemies;

	public RenderMagicCircle(RenderManager renderManager, float rotationSpeed, boolean invisibleToEnemies){
        super(renderManager);
        this.rotationSpeed = rotationSpeed;
        this.invisibleToEnemies = invisibleToEnemies;
    }

	@Override
    public void func_76986_a(MagicZone entity, double x, double y, double z, float entityYaw, float partialTicks) {

		// The zone is skipped only when all of these hold: hiding is on, the caster is not the
		// local player, and the caster is a player who is not allied with the local player.
		// Non-player casters, including a null caster, are always drawn. Returning here, before
		// any GL change, leaves state untouched.
		if(invisibleToEnemies && entity.getCaster() != Minecraft.func_71410_x().field_71439_g
				&& entity.getCaster() instanceof EntityPlayer && !AllyDesignationSystem.isPlayerAlly((EntityPlayer) entity.getCaster(),
						Minecraft.func_71410_x().field_71439_g)) {
			return;
		}

		// This setup is paired with the teardown calls at the end of the method.
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_179140_f();
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// With yOffset at zero, the square's centre sits exactly at the passed x, y, z.
		float yOffset = 0;
		GlStateManager.func_179109_b((float)x, (float)y + yOffset, (float)z);

		// Any name outside the seven cases gets the magic texture. A null element would throw from
		// the string switch.
		String element = textureGet(entity);
        switch(element) {
        case "fire":
        	func_110776_a(fire);
        	break;
        case "ice":
        	func_110776_a(ice);
        	break;
        case "nature":
        	func_110776_a(nature);
        	break;
        case "thunder":
        	func_110776_a(thunder);
        	break;
        case "holy":
        	func_110776_a(holy);
        	break;
        case "darkness":
        	func_110776_a(darkness);
        	break;
        case "sorcery":
        	func_110776_a(sorcery);
        	break;
        default:
        	func_110776_a(magic);
        	break;
        }
		
		// Size 1 with half-extents of 0.5 gives a unit square centred on the origin, from -0.5 to
		// 0.5 on both axes.
		float size = 1;
		float halfX = 0.5f;
		float halfY = 0.5f;
		GlStateManager.func_179114_b(-90, 1, 0, 0);
		// Applied after the tilt in call order, so the spin turns the square about its own normal.
		if(rotationSpeed != 0){
			GlStateManager.func_179114_b(entity.field_70173_aa*rotationSpeed, 0, 0, 1);
		}
            // The scale is uniform: for example, a width of 3 with a factor of 0.5 gives a square
            // 1.5 across.
            float scale = entity.field_70130_N*DrawingUtils.smoothScaleFactor(entity.getLifetime(), entity.field_70173_aa, partialTicks, 10, 10);
			GlStateManager.func_179152_a(scale, scale, scale);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// Four vertices carry position and texture coordinates, with v running from 1 on the lower
		// edge to 0 on the upper. The 0.01 z becomes a small offset along the normal after the
		// tilt.
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		buffer.func_181662_b(0.0F - halfX, 0.0F - halfY, 0.01D).func_187315_a(0, 1).func_181675_d();
		buffer.func_181662_b(size - halfX, 0.0F - halfY, 0.01D).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(size - halfX, 1.0F- halfY, 0.01D).func_187315_a(1, 0).func_181675_d();
		buffer.func_181662_b(0.0F - halfX, 1.0F - halfY, 0.01D).func_187315_a(0, 0).func_181675_d();
		tessellator.func_78381_a();
		
		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		GlStateManager.func_179101_C();
		GlStateManager.func_179121_F();
    }

	@Nullable
	@Override
	protected ResourceLocation func_110775_a(MagicZone entity){
		return null;
	}
	
	/**
	 * Returns the zone's element string unchanged; the texture switch depends on it.
	 */
	String textureGet(MagicZone entity) {
		return entity.getElement();
	}
}
