/*
 * Checks that ClientProxy.RegisterRenderers gives each mod entity the expected renderer class, and
 * that a full render binds exactly the expected texture, or none for the chain-drawn senders. It
 * also checks that the registered classes equal the tested entity classes and that three
 * keybindings are registered. The second test zeroes three spawn weights, removes grimoireofgaia,
 * registers again and expects those five classes to be left out. The config and the mod list are
 * global, so After restores both, clears the registry and registers again for later tests.
 */
package pelmetra.arte_magicum.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import electroblob.wizardry.client.renderer.entity.RenderIceGiant;
import electroblob.wizardry.client.renderer.entity.RenderPhoenix;
import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.client.renderer.entity.RenderWolf;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.*;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;
import pelmetra.arte_magicum.mod.entities.renderers.*;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.entities.structure.system.*;
import pelmetra.arte_magicum.mod.registries.KeybindsRegister;

/** The client proxy gives the mod's entities their renderers (V1). */
public class ClientProxyTest {

    /**
     * Captured when the instance is built, before the gated test replaces ArteConfig.entities.
     */
    private final ArteConfig.CreatureSpawnrate spawns = ArteConfig.entities;

    @After
    public void restore() {
        ArteConfig.entities = spawns;
        Loader.addMod("grimoireofgaia");
        // Cleared before registering again, so classes left out by the gated run come back and
        // nothing is counted twice.
        RenderingRegistry.getRegisteredClasses().clear();
        ClientProxy.RegisterRenderers();
    }

    @Test
    public void eachEntityRendersThroughItsRendererAndBindsItsTexture() {
        Example.start("Player");
        Minecraft mc = Minecraft.func_71410_x();
        RenderManager manager = new RenderManager(mc.field_71446_o);
        // A fresh manager loaded from the registry, so the lookups below use what
        // RegisterRenderers put there.
        RenderingRegistry.loadEntityRenderers(manager);
        World world = mc.field_71439_g.field_70170_p;

        // Kept in variables because their expected textures depend on their own state: the elf's
        // textureIndex and the anubis's isMale.
        EntityElf elf = new EntityElf(world);
        EntityAnubisSpellcaster anubis = new EntityAnubisSpellcaster(world);
        // Each row holds the entity, its expected renderer class, and the one texture it should
        // bind, or null for none.
        Object[][] cases = {
            {new EntityFairy(world), RenderFairy.class, "arte_magicum:textures/entity/fairy.png"},
            {new EntityNatureSpirit(world), RenderNatureSpirit.class, "arte_magicum:textures/entity/nature_spirit.png"},
            {new EntityMagicalSlime(world), RenderSlime.class, "minecraft:textures/entity/slime/slime.png"},
            {new EntityNaturalPhoenix(world), RenderPhoenix.class, "ebwizardry:textures/entity/phoenix.png"},
            {new EntityIceGolem(world), RenderIceGiant.class, "ebwizardry:textures/entity/ice_giant.png"},
            {elf, RenderElf.class, "arte_magicum:textures/entity/elf/elf_" + elf.textureIndex + ".png"},
            {new EntitySpirit(world), RenderSpirit.class, "arte_magicum:textures/entity/spirit.png"},
            {new EntityTentacle(world), RenderTentacle.class, "arte_magicum:textures/entity/tentacle.png"},
            {new EntityHornWolf(world), RenderWolf.class, "minecraft:textures/entity/wolf/wolf.png"},
            {anubis, RenderSpellAnubis.class, anubis.isMale()
                    ? "grimoireofgaia:textures/entity/alternate/anubis_male.png" : "grimoireofgaia:textures/entity/anubis.png"},
            {new EntitySpellDryad(world), RenderSpellDryad.class, "arte_magicum:textures/entity/dryad/dryad_0.png"},
            {new MagicZone(world), RenderMagicCircle.class, "arte_magicum:textures/circles/a_circo.png"},
            {new ManaEffect(world), RenderMagicChain.class, null},
            {new StatusSender(world), RenderMagicChain.class, null},
            {new SkillSender(world), RenderMagicChain.class, null},
            {new MessageSender(world), RenderMagicChain.class, null},
            {new SoundSender(world), RenderMagicChain.class, null},
        };
        List<ResourceLocation> bound = mc.field_71446_o.getBoundTextures();
        HashSet<Class<?>> named = new HashSet<>();
        for (Object[] each : cases) {
            Entity entity = (Entity) each[0];
            named.add(entity.getClass());
            Render<Entity> render = manager.func_78713_a(entity);
            assertEquals(each[1], render.getClass());
            // Cleared for each entity, so the comparison sees only that entity's binds. The
            // entity's simple name is the assertion message.
            bound.clear();
            manager.func_188391_a(entity, 0, 0, 0, 0, 0, false);
            assertEquals(entity.getClass().getSimpleName(),
                    each[2] == null ? Collections.emptyList() : Arrays.asList(new ResourceLocation((String) each[2])), bound);
        }
        // The registered classes must match the table exactly, so any entity given a renderer
        // needs a row here.
        assertEquals(named, RenderingRegistry.getRegisteredClasses());
        assertTrue(ClientRegistry.getKeyBindings().containsAll(Arrays.asList(
                KeybindsRegister.MagicAction, KeybindsRegister.RaceAbility, KeybindsRegister.ClassAbility)));
    }

    @Test
    public void spawnWeightsOfZeroAndNoGaiaLeaveTheirEntitiesWithoutRenderers() {
        Example.start("Player");
        ArteConfig.entities = new ArteConfig.CreatureSpawnrate();
        ArteConfig.entities.elf_spawn = 0;
        ArteConfig.entities.spirit_spawn = 0;
        ArteConfig.entities.horn_wolf_spawn = 0;
        Loader.removeMod("grimoireofgaia");
        RenderingRegistry.getRegisteredClasses().clear();
        ClientProxy.RegisterRenderers();
        for (Class<?> gated : Arrays.asList(EntityElf.class, EntitySpirit.class, EntityHornWolf.class,
                EntityAnubisSpellcaster.class, EntitySpellDryad.class))
            assertFalse(gated.getSimpleName(), RenderingRegistry.getRegisteredClasses().contains(gated));
        // The table has 17 classes; with the 5 gated ones left out, 12 remain.
        assertEquals(12, RenderingRegistry.getRegisteredClasses().size());
    }
}
