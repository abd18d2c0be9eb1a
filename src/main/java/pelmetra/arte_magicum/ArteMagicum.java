/*
 * Entry point of the mod, which needs Wizardry (ebwizardry) loaded before it. Forge fills in
 * instance and proxy, then calls preInit, init and serverStarting in turn. The first two only
 * forward to the running side's proxy, where items, effects, spells and entities are set up. The
 * last registers the chat commands with each starting server. The creative tab reads an item that
 * the proxy creates, so it relies on preInit having run.
 */
package pelmetra.arte_magicum;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import pelmetra.arte_magicum.mod.commands.AuraCommand;
import pelmetra.arte_magicum.mod.commands.AuraSetCommand;
import pelmetra.arte_magicum.mod.commands.BlessingCommand;
import pelmetra.arte_magicum.mod.commands.BlessingSetCommand;
import pelmetra.arte_magicum.mod.commands.DifficultyCommand;
import pelmetra.arte_magicum.mod.commands.DifficultySetCommand;
import pelmetra.arte_magicum.mod.commands.KnowledgeCommand;
import pelmetra.arte_magicum.mod.commands.KnowledgeSetCommand;
import pelmetra.arte_magicum.mod.commands.LevelCommand;
import pelmetra.arte_magicum.mod.commands.LevelSetCommand;
import pelmetra.arte_magicum.mod.commands.StatCommand;
import pelmetra.arte_magicum.mod.commands.StatSetCommand;
import pelmetra.arte_magicum.proxy.CommonProxy;

/**
 * The mod itself. Setup is handed on to the proxy of the running side; the commands are added when
 * the server starts.
 */
@Mod(modid = ArteMagicum.MODID, name = ArteMagicum.NAME, version = ArteMagicum.VERSION, dependencies = "required-after:ebwizardry")
public class ArteMagicum {

    public static final String MODID = "arte_magicum";
    public static final String NAME = "Arte Magicum";
    public static final String VERSION = "1.0";

    /**
     * The icon is a new stack of CommonProxy.knowledge_orb on each call, and that field is null
     * until CommonProxy.preInit has registered the item.
     */
    public static final CreativeTabs Arte = new CreativeTabs(MODID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(CommonProxy.knowledge_orb);
        }
    };

    /**
     * Set by Forge; CommonProxy hands it to EntityRegistry as the owner of every entity it
     * registers.
     */
    @Mod.Instance(MODID)
    public static ArteMagicum instance;

    /**
     * Forge assigns ClientProxy on the client and CommonProxy on a dedicated server, so
     * ClientProxy has to extend CommonProxy.
     */
    @SidedProxy(clientSide = "pelmetra.arte_magicum.proxy.ClientProxy", serverSide = "pelmetra.arte_magicum.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Runs on every server start, including each world opened in single player, and each start
        // gets new command objects.
        event.registerServerCommand(new AuraCommand());
        event.registerServerCommand(new AuraSetCommand());
        event.registerServerCommand(new BlessingCommand());
        event.registerServerCommand(new BlessingSetCommand());
        event.registerServerCommand(new DifficultyCommand());
        event.registerServerCommand(new DifficultySetCommand());
        event.registerServerCommand(new KnowledgeCommand());
        event.registerServerCommand(new KnowledgeSetCommand());
        event.registerServerCommand(new LevelCommand());
        event.registerServerCommand(new LevelSetCommand());
        event.registerServerCommand(new StatCommand());
        event.registerServerCommand(new StatSetCommand());
    }
}
