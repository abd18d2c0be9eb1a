/*
 * Renders spirit-race players as a tinted, see-through figure by wrapping the player draw in GL
 * state changes. The Pre handler opens a matrix block, switches to additive blending and sets a
 * colour of 0.7, 1, 0.7 at half alpha. The Post handler restores normal alpha blending and white,
 * then closes the block. Both handlers test the same spirit_race effect so that each block they
 * open is also closed.
 */
package pelmetra.arte_magicum.mod.events.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.mod.registries.ArteEffects;

@Mod.EventBusSubscriber
public class RenderSpiritForm {


	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onRenderSpiritEventStart(RenderPlayerEvent.Pre event) { // Эффект полупрозрачности
		EntityPlayer player = event.getEntityPlayer();
		World world = player.func_130014_f_();
		if (world.field_72995_K)
		{
			boolean spirit = Alchemy.hasPotion(event.getEntityPlayer(), ArteEffects.spirit_race);
			if (spirit) {
				GlStateManager.func_179094_E();
				// SRC_ALPHA with ONE adds the player's colour onto what is behind it rather than
				// covering it.
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
				GlStateManager.func_179131_c(0.7F,1.0F,0.7F,0.5F);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onRenderSpiritEventEnd(RenderPlayerEvent.Post event)
	{
		EntityPlayer player = event.getEntityPlayer();
		World world = player.func_130014_f_();
		if (world.field_72995_K)
		{
			boolean spirit = Alchemy.hasPotion(event.getEntityPlayer(), ArteEffects.spirit_race);
			if (spirit) {
				// Standard alpha blending and the plain colour are restored before popping.
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
				GlStateManager.func_179131_c(1.0F,1.0F,1.0F,1.0F);
				GlStateManager.func_179121_F();
			}
		}
	}


}
