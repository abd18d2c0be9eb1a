/*
 * Drives the player renderer to check three race looks: horns added to the shared head model only
 * between RenderPlayerEvent Pre and Post, a wing texture bound last for angelic players, and a
 * colour tint for spirits whose GL state is undone afterwards. Before each test a default Tweaks
 * replaces the global config, and the After method puts the captured one back, so switch changes
 * do not leak into other tests. render adds effects and returns the textures bound during one full
 * render. hornsWhileDrawn posts the two events by hand to read the head's children in between.
 */
package pelmetra.arte_magicum.mod.events.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.tmtravlr.potioncore.potion.PotionFlight;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.registries.ArteEffects;

/** The race looks drawn around the client player's render (V2): demon horns, angelic wings, spirit translucency. */
public class RaceLooksTest {

    private static final ResourceLocation WING = new ResourceLocation("ebwizardry", "textures/entity/wing.png");
    /**
     * Captured when the test instance is built, before start replaces ArteConfig.tweaks, so
     * restore can put the original back.
     */
    private final ArteConfig.Tweaks tweaks = ArteConfig.tweaks;
    private Minecraft mc;
    private EntityPlayerSP player;
    private RenderManager manager;
    private ModelRenderer head;

    @Before
    public void start() {
        Example.start("Player");
        mc = Minecraft.func_71410_x();
        player = mc.field_71439_g;
        manager = new RenderManager(mc.field_71446_o);
        // The head part of the renderer's model. The horns are added to its child list, so the
        // test reads that list.
        head = ((RenderPlayer) (Object) manager.func_78713_a(player)).func_177087_b().field_78116_c;
        ArteConfig.tweaks = new ArteConfig.Tweaks();
    }

    @After
    public void restore() {
        ArteConfig.tweaks = tweaks;
    }

    private List<ResourceLocation> render(Potion... effects) {
        // Effects are added on top of any already on the player, and nothing removes them between
        // calls in one test.
        for (Potion effect : effects) player.func_70690_d(new PotionEffect(effect, 1000, 0));
        // Cleared first, so the returned list holds only the textures bound by this one render.
        mc.field_71446_o.getBoundTextures().clear();
        manager.func_188391_a(player, 0, 0, 0, 0, 0, false);
        return mc.field_71446_o.getBoundTextures();
    }

    /** The parts on the shared head while the player is drawn, between the render's Pre and Post. */
    private List<ModelRenderer> hornsWhileDrawn(Potion... effects) {
        for (Potion effect : effects) player.func_70690_d(new PotionEffect(effect, 1000, 0));
        RenderPlayer renderer = (RenderPlayer) (Object) manager.func_78713_a(player);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer, 0, 0, 0, 0));
        List<ModelRenderer> horns = new ArrayList<>(head.field_78805_m);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer, 0, 0, 0, 0));
        return horns;
    }

    @Test
    public void eachRaceGetsItsLookAndTheStateIsRestored() {
        // Read before the render so the test can check that every matrix push was matched by a
        // pop.
        int depth = GlStateManager.getMatrixDepth();
        GlStateManager.func_179131_c(1, 1, 1, 1);
        List<ResourceLocation> bound = render(ArteEffects.demon_race, ArteEffects.angelic_race, ArteEffects.spirit_race);
        // The angelic wing must be the last texture bound during the render.
        assertEquals(WING, bound.get(bound.size() - 1));
        // The horns are on the shared head only while the demon is drawn.
        assertEquals(0, head.field_78805_m.size());
        // No new effects are passed, but the demon effect from the render above is still on the
        // player, so two horns show up between Pre and Post.
        List<ModelRenderer> horns = hornsWhileDrawn();
        assertEquals(2, horns.size());
        // 0.2617994 equals π/12, which is 15 degrees.
        assertEquals(0.2617994F, horns.get(0).field_78795_f, 1e-6F);
        // The spirit was tinted half transparent; its colour, blending and matrix are undone after the render.
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, GlStateManager.getColor(), 0.0F);
        // The blend function pair and the blend flag must be back at these values after the
        // spirit's tint.
        assertArrayEquals(new int[] {770, 771}, GlStateManager.getBlendFunc());
        assertEquals(depth, GlStateManager.getMatrixDepth());
        assertFalse(GlStateManager.isBlendEnabled());
    }

    @Test
    public void theLooksFollowTheirSwitchesAndConditions() {
        GlStateManager.func_179131_c(1, 1, 1, 1);
        // With no race effect and default switches there is no wing, no horns and full alpha.
        assertFalse(render().contains(WING));
        assertEquals(0, hornsWhileDrawn().size());
        assertEquals(1.0F, GlStateManager.getColor()[3], 0.0F);

        // With demons_always_horns off, the demon effect alone gives no horns, but the MobEffects
        // effect does. Turning demons_horns off then removes the horns even though that effect is
        // still on the player.
        ArteConfig.tweaks.demons_always_horns = false;
        assertEquals(0, hornsWhileDrawn(ArteEffects.demon_race).size());
        assertEquals(2, hornsWhileDrawn(MobEffects.field_76420_g).size());
        ArteConfig.tweaks.demons_horns = false;
        assertEquals(0, hornsWhileDrawn().size());

        // With angelic_always_wings off, the angelic effect alone draws no wing, but flight does.
        // The last check runs with flight and the angelic effect still on the player, and expects
        // no wing.
        ArteConfig.tweaks.angelic_always_wings = false;
        assertFalse(render(ArteEffects.angelic_race).contains(WING));
        assertTrue(render(PotionFlight.INSTANCE).contains(WING));
        assertFalse(render(MobEffects.field_76441_p).contains(WING));
    }
}
