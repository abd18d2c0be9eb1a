/*
 * Draws a pair of flapping textured wings on the client after the player model is rendered. A
 * player gets wings only with the angelic_race effect and without MobEffects.field_76441_p. The
 * angelic_always_wings config flag shows them at all times; otherwise they show only while the
 * PotionCore flight effect is active. renderWings sets up blending and lighting, moves to the
 * render position and turns by the player's field_70761_aq, then draws each wing in its own nested
 * matrix block before restoring state.
 */
package pelmetra.arte_magicum.mod.events.render;

import com.tmtravlr.potioncore.potion.PotionFlight;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.Solver;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.registries.ArteEffects;

@Mod.EventBusSubscriber
public class RenderSeraphWingsForm {

	private static final ResourceLocation TEXTURE = new ResourceLocation("ebwizardry", "textures/entity/wing.png"); // Текстура крыльев

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onRenderAngelicEvent(RenderPlayerEvent.Post event)
	{
		EntityPlayer player = event.getEntityPlayer();
		World world = player.func_130014_f_();
		if (world.field_72995_K)
		{
			boolean angelic = Alchemy.hasPotion(player,ArteEffects.angelic_race);
			if (angelic)
			{
				if (ArteConfig.tweaks.angelic_always_wings)
				{
					if (!Alchemy.hasPotion(player, MobEffects.field_76441_p)) renderWings(event, player);
				}
				else if (Alchemy.hasPotion(player,PotionFlight.INSTANCE)){
					if (!Alchemy.hasPotion(player, MobEffects.field_76441_p)) renderWings(event, player);
				}
			}
		}
	}

	/**
	 * Each func_179094_E is balanced by a func_179121_F. The outer one, opened first, is closed
	 * last, after blending and lighting are put back, so the shared GL state is left as it was
	 * found.
	 */
	public static void renderWings(RenderPlayerEvent.Post event, EntityPlayer player) // Отрисовка крыльев
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179140_f();
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f);

		GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
		GlStateManager.func_179114_b(-player.field_70761_aq, 0.0f, 1.0f, 0.0f);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		GlStateManager.func_179094_E();
		{
			// The flap speed grows with movement. When movement is 0 the sine argument is 0, so
			// this wing rests at 20 degrees and the left one at -200.
			float movement = Solver.normalize(player.field_70721_aZ, 0.0f, 1.5f) + (float) player.field_70181_x;
			GlStateManager.func_179137_b(0.1, 0.4, -0.15);
			GlStateManager.func_179114_b(20 + 20 * MathHelper.func_76126_a((player.field_70173_aa + event.getPartialRenderTick()) * movement * 0.3f), 0, 1, 0);
			// The same 2 by 2 square is sent twice with opposite vertex order, so the wing shows
			// from both sides. Vertex (0,2) takes texture corner (0,0) and vertex (2,0) takes
			// (1,1).
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(0, 2, 0).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(2, 2, 0).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(2, 0, 0).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(0, 0, 0).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(0, 2, 0).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(0, 0, 0).func_187315_a(0, 1).func_181675_d();
			buffer.func_181662_b(2, 0, 0).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(2, 2, 0).func_187315_a(1, 0).func_181675_d();
			tessellator.func_78381_a();
		}
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		{
			float movement = Solver.normalize(player.field_70721_aZ, 0.0f, 1.5f) + (float) player.field_70181_x;
			GlStateManager.func_179137_b(-0.1, 0.4, -0.15);
			// This block mirrors the right wing: it is offset to the other side, its base angle is
			// -200 instead of 20, and the swing term is subtracted so both wings open and close
			// together. The angle ranges from -220 to -180, against 0 to 40 for the right wing.
			GlStateManager.func_179114_b(-200 - 20 * MathHelper.func_76126_a((player.field_70173_aa + event.getPartialRenderTick()) * movement * 0.3f), 0, 1, 0);
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(0, 2, 0).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(2, 2, 0).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(2, 0, 0).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(0, 0, 0).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(0, 2, 0).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(0, 0, 0).func_187315_a(0, 1).func_181675_d();
			buffer.func_181662_b(2, 0, 0).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(2, 2, 0).func_187315_a(1, 0).func_181675_d();
			tessellator.func_78381_a();
		}
		GlStateManager.func_179121_F();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}

}
