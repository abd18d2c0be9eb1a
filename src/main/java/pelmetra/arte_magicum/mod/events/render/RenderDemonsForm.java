package pelmetra.arte_magicum.mod.events.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.events.render.models.ModelHorns;
import pelmetra.arte_magicum.mod.registries.ArteEffects;

@Mod.EventBusSubscriber(Side.CLIENT)
public class RenderDemonsForm {

	/** The horns on the head for the render in progress; every player's render shares that head. */
	private static final List<ModelRenderer> horns = new ArrayList<>();

	@SubscribeEvent
	public static void onRenderDemonEvent(RenderPlayerEvent.Pre event)
	{
		// If horns are disabled in the config, nothing is drawn.
		if (!ArteConfig.tweaks.demons_horns) return; //Если отключены, то обрываем.
		EntityPlayer player = event.getEntityPlayer();
		World world = player.func_130014_f_();
		// Only runs for a client-side world.
		if (world.field_72995_K)
		{
			boolean demon = Alchemy.hasPotion(player,ArteEffects.demon_race);
			// Horns are attached to the head part of the main model, so they follow head movement.
			ModelRenderer head = event.getRenderer().func_177087_b().field_78116_c;
			if (demon) {
				// With demons_always_horns, the race effect alone shows the horns. Otherwise the
				// Strength effect must also be active.
				if (ArteConfig.tweaks.demons_always_horns) // Проверяем, разрешено ли отображение рогов в постоянной форме.
				{
					renderHorns(head);
				}
				else if (Alchemy.hasPotion(event.getEntityPlayer(), MobEffects.field_76420_g)) { // Проверяем, разрешено ли отображение рогов в форме состояния Силы.
					renderHorns(head);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onRenderDemonEventEnd(RenderPlayerEvent.Post event)
	{
		// The horns come off the shared head once this player is drawn.
		if (!horns.isEmpty()) event.getRenderer().func_177087_b().field_78116_c.field_78805_m.removeAll(horns);
		horns.clear();
	}

	/**
	 * Each call builds two new horn boxes and adds both to the head as children, until the render
	 * ends.
	 */
	public static void renderHorns(ModelRenderer head)
	{
		ModelRenderer righthorn = new ModelRenderer(new ModelHorns(), 11, 13);
		righthorn.func_78789_a(-2.5F, -11.5F, -2.5F, 1, 4, 1); // Первая рожка
		righthorn.func_78793_a(0.0f, 1.0f, 0.0f);
		// 0.2617994 rad is 15 degrees. The horn is tilted 15 degrees past the head's current pitch
		// and takes the head's yaw.
		setRotation(righthorn,head.field_78795_f+0.2617994F,head.field_78796_g,0F);

		ModelRenderer lefthorn = new ModelRenderer(new ModelHorns(), 11, 13);
		// The left horn mirrors the texture so the pair looks symmetric.
		lefthorn.field_78809_i = true;
		lefthorn.func_78789_a(1.5F, -11.5F, -2.5F, 1, 4, 1); // Вторая рожка
		lefthorn.func_78793_a(0.0f, 1.0f, 0.0f);
		setRotation(lefthorn,head.field_78795_f+0.2617994F,head.field_78796_g,0F);

		convertToChild(head, righthorn); // Вставляем рожки к голове
		convertToChild(head, lefthorn); // pushing the quads to the main segment
		Collections.addAll(horns, righthorn, lefthorn);
	}

	protected static void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * This subtracts the parent's rotation point and angles so the child's values become relative
	 * to the parent. For example, a child pitch of head+0.26 becomes 0.26 after subtraction, and
	 * the parent's rotation adds the head pitch back at render time.
	 */
	protected static void convertToChild(ModelRenderer parParent, ModelRenderer parChild)
	{
		parChild.field_78800_c -= parParent.field_78800_c;
		parChild.field_78797_d -= parParent.field_78797_d;
		parChild.field_78798_e -= parParent.field_78798_e;

		parChild.field_78795_f -= parParent.field_78795_f;
		parChild.field_78796_g -= parParent.field_78796_g;
		parChild.field_78808_h -= parParent.field_78808_h;

		parParent.func_78792_a(parChild);
	}



}
