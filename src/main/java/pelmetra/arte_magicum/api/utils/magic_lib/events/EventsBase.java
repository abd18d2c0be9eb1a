package pelmetra.arte_magicum.api.utils.magic_lib.events;

import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Shared helpers of the mod's event handler classes.
 */
public class EventsBase {

    /**
     * Stops the event. One that cannot be cancelled, such as PotionApplicableEvent, is denied
     * instead.
     */
    public static void cancel(Event event) {
        if (event.isCancelable())
            event.setCanceled(true);
        else
            event.setResult(Event.Result.DENY);
    }

    public static void multipleAmount(LivingDamageEvent event, float multiplier) {
        event.setAmount(event.getAmount() * multiplier);
    }
}
