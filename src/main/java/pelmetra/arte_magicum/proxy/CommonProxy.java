package pelmetra.arte_magicum.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;

/**
 * Setup shared by both sides: the stored player values.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        ArcaneKnowledge.init();
        Skills.init();
    }

    public void init(FMLInitializationEvent event) {
    }
}
