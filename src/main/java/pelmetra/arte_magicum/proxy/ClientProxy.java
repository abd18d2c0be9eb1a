/*
 * Client-side proxy that adds rendering and key bindings on top of the common setup. preInit runs
 * the CommonProxy step first, then binds a renderer factory to each of the mod's entity classes
 * and registers keybinds; init only delegates. Elves, spirits and horn wolves get renderers only
 * when their config spawn value is nonzero. The two spellcaster classes get renderers only when
 * grimoireofgaia is loaded.
 */
package pelmetra.arte_magicum.proxy;

import electroblob.wizardry.client.renderer.entity.RenderIceGiant;
import electroblob.wizardry.client.renderer.entity.RenderPhoenix;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.client.renderer.entity.RenderWolf;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;
import pelmetra.arte_magicum.mod.entities.mob.EntityFairy;
import pelmetra.arte_magicum.mod.entities.mob.EntityHornWolf;
import pelmetra.arte_magicum.mod.entities.mob.EntityIceGolem;
import pelmetra.arte_magicum.mod.entities.mob.EntityMagicalSlime;
import pelmetra.arte_magicum.mod.entities.mob.EntityNatureSpirit;
import pelmetra.arte_magicum.mod.entities.mob.EntityNaturalPhoenix;
import pelmetra.arte_magicum.mod.entities.mob.EntitySpirit;
import pelmetra.arte_magicum.mod.entities.mob.EntityTentacle;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;
import pelmetra.arte_magicum.mod.entities.renderers.RenderElf;
import pelmetra.arte_magicum.mod.entities.renderers.RenderFairy;
import pelmetra.arte_magicum.mod.entities.renderers.RenderMagicChain;
import pelmetra.arte_magicum.mod.entities.renderers.RenderMagicCircle;
import pelmetra.arte_magicum.mod.entities.renderers.RenderNatureSpirit;
import pelmetra.arte_magicum.mod.entities.renderers.RenderSpellAnubis;
import pelmetra.arte_magicum.mod.entities.renderers.RenderSpellDryad;
import pelmetra.arte_magicum.mod.entities.renderers.RenderSpirit;
import pelmetra.arte_magicum.mod.entities.renderers.RenderTentacle;
import pelmetra.arte_magicum.mod.entities.renderers.models.ModelFairy;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.entities.structure.system.ManaEffect;
import pelmetra.arte_magicum.mod.entities.structure.system.MessageSender;
import pelmetra.arte_magicum.mod.entities.structure.system.SkillSender;
import pelmetra.arte_magicum.mod.entities.structure.system.SoundSender;
import pelmetra.arte_magicum.mod.entities.structure.system.StatusSender;
import pelmetra.arte_magicum.mod.registries.KeybindsRegister;

public class ClientProxy extends CommonProxy{

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The shared setup runs before renderer and keybind registration, so client steps come
        // after it.
        super.preInit(event);
        RegisterRenderers();
        KeybindsRegister.register();
    }

    @Override
    public void init(FMLInitializationEvent event){
        super.init(event);
    }

    /**
     * Each call pairs an entity class with a factory taking the RenderManager; the renderer is
     * built later by that factory, not here. Method references such as RenderSlime::new fit
     * because those constructors take the manager alone.
     */
    @SideOnly(Side.CLIENT)
    public static void RegisterRenderers()
    {
        // Fairy, nature spirit and spirit factories each build a fresh ModelFairy on every call
        // and pass 0.0f as the float argument.
        RenderingRegistry.registerEntityRenderingHandler(EntityFairy.class, (RenderManager manager) -> {return new RenderFairy(manager, new ModelFairy(), 0.0f);});
        RenderingRegistry.registerEntityRenderingHandler(EntityNatureSpirit.class, (RenderManager manager) -> {return new RenderNatureSpirit(manager, new ModelFairy(), 0.0f);});
        RenderingRegistry.registerEntityRenderingHandler(EntityMagicalSlime.class, RenderSlime::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityNaturalPhoenix.class, RenderPhoenix::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityIceGolem.class, RenderIceGiant::new);
        // When a spawn setting is 0, that entity class is left without a renderer by this method.
        if (ArteConfig.entities.elf_spawn != 0)
            RenderingRegistry.registerEntityRenderingHandler(EntityElf.class, RenderElf::new);
        if (ArteConfig.entities.spirit_spawn != 0)
            RenderingRegistry.registerEntityRenderingHandler(EntitySpirit.class, (RenderManager manager) -> {return new RenderSpirit(manager, new ModelFairy(), 0.0f);});
        RenderingRegistry.registerEntityRenderingHandler(EntityTentacle.class, RenderTentacle::new);
        // The unindented call below is still the body of this if statement.
        if (ArteConfig.entities.horn_wolf_spawn != 0)
        RenderingRegistry.registerEntityRenderingHandler(EntityHornWolf.class, RenderWolf::new);

        // Forge's Loader decides whether the two grimoireofgaia spellcaster classes get renderers;
        // both pass 0.4f.
        if(Loader.isModLoaded("grimoireofgaia")) {
            RenderingRegistry.registerEntityRenderingHandler(EntityAnubisSpellcaster.class, (RenderManager manager) -> {return new RenderSpellAnubis(manager, 0.4f);});
            RenderingRegistry.registerEntityRenderingHandler(EntitySpellDryad.class, (RenderManager manager) -> {return new RenderSpellDryad(manager, 0.4f);});
        }

        // MagicZone is drawn by RenderMagicCircle with 0.3f and false.
        RenderingRegistry.registerEntityRenderingHandler(MagicZone.class, (RenderManager manager) -> {return new RenderMagicCircle(manager, 0.3f, false);});

        // All five system entities below share the RenderMagicChain renderer type.
        RenderingRegistry.registerEntityRenderingHandler(ManaEffect.class, RenderMagicChain::new);
        RenderingRegistry.registerEntityRenderingHandler(StatusSender.class, RenderMagicChain::new);
        RenderingRegistry.registerEntityRenderingHandler(SkillSender.class, RenderMagicChain::new);
        RenderingRegistry.registerEntityRenderingHandler(MessageSender.class, RenderMagicChain::new);
        RenderingRegistry.registerEntityRenderingHandler(SoundSender.class, RenderMagicChain::new);
    }
}
