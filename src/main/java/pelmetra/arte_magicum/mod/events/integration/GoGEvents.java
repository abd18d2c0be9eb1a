/*
 * Replaces two Grimoire of Gaia mobs with this mod's spellcasting versions as they join a world.
 * The handler returns at once unless the grimoireofgaia mod is loaded, then checks the joining
 * entity's exact class. An Anubis is replaced by an EntityAnubisSpellcaster holding a
 * GaiaItems.WEAPON_PROP in its main hand, and a Dryad by an EntitySpellDryad.
 */
package pelmetra.arte_magicum.mod.events.integration;

import gaia.entity.monster.EntityGaiaAnubis;
import gaia.entity.monster.EntityGaiaDryad;
import gaia.init.GaiaItems;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.arte_magicum.api.utils.magic_lib.Necros;
import pelmetra.arte_magicum.api.utils.magic_lib.events.EventsBase;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;

@Mod.EventBusSubscriber
public class GoGEvents extends EventsBase {

	@SubscribeEvent
	public static void onSpawn(EntityJoinWorldEvent e) {
		if (!Loader.isModLoaded("grimoireofgaia")) return;
		World world = e.getWorld();
		Entity entity = e.getEntity();

		// Exact class equality is used, not instanceof, so subclasses of EntityGaiaAnubis are left
		// as they are.
		if (entity.getClass().equals(EntityGaiaAnubis.class)) {
			EntityGaiaAnubis gaiaAnubis = (EntityGaiaAnubis)e.getEntity();
			gaiaAnubis.func_70106_y();
			EntityAnubisSpellcaster anubisSpellcaster = new EntityAnubisSpellcaster(e.getWorld());
			anubisSpellcaster.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(GaiaItems.WEAPON_PROP, 1,0));
			// The replacement is spawned at the Gaia mob's coordinates so that it appears where
			// the original was.
			Necros.spawn(anubisSpellcaster, world, gaiaAnubis.field_70165_t, gaiaAnubis.field_70163_u, gaiaAnubis.field_70161_v);


			return;
		}

		if (entity.getClass().equals(EntityGaiaDryad.class)){
			EntityGaiaDryad gaiaDryad = (EntityGaiaDryad)e.getEntity();

			gaiaDryad.func_70106_y();
			EntitySpellDryad spellDryad = new EntitySpellDryad(e.getWorld());
			// The child flag carries over only when func_70631_g_ returns true; otherwise the new
			// dryad keeps its default.
			if (gaiaDryad.func_70631_g_()) spellDryad.setChild(true);
			Necros.spawn(spellDryad, world, gaiaDryad.field_70165_t, gaiaDryad.field_70163_u, gaiaDryad.field_70161_v);
			return;
		}
	}
}
