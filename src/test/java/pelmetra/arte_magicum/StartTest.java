/*
 * Boots the example game with one player and checks what that start leaves behind: registry
 * entries for the mod's items, effect, spells, entities and commands; the greeting a first-time
 * player receives; and the chat output of the word status. Each test starts its own game through
 * Example.start, so no state passes between them. The two chat tests read the player's recorded
 * chat and action-bar lines by index, so the exact order of those lines matters.
 */
package pelmetra.arte_magicum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import electroblob.wizardry.spell.Spell;
import example.Example;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.entities.structure.system.StatusSender;
import pelmetra.arte_magicum.mod.registries.ArteEffects;
import pelmetra.arte_magicum.mod.registries.ArteSpells;

/** Loading the mod as the example does joins every part to the game. */
public class StartTest {

    @Test
    public void loadingRegistersEveryPart() {
        Example game = Example.start("Player");
        // Each of the five item keys is looked up under the mod's id, and the item name is the
        // assertion message, so a failure names the missing one.
        for (String item : new String[] {"knowledge_orb", "mana_orb", "none_bless", "none_magic", "none_race"})
            assertTrue(item, ForgeRegistries.ITEMS.containsKey(new ResourceLocation(ArteMagicum.MODID, item)));
        assertEquals(ArteEffects.angelic_race, ForgeRegistries.POTIONS.getValue(new ResourceLocation(ArteMagicum.MODID, "angelic_race")));
        assertEquals(ArteSpells.analise, Spell.registry.getValue(new ResourceLocation(ArteMagicum.MODID, "analise")));
        assertEquals(ArteSpells.analise_sur, Spell.registry.getValue(new ResourceLocation(ArteMagicum.MODID, "analise_sur")));
        // Each of the four entity classes must map back to a registered key; a null here means the
        // class was never registered.
        assertNotNull(EntityList.func_191306_a(EntityElf.class));
        assertNotNull(EntityList.func_191306_a(EntitySpellDryad.class));
        assertNotNull(EntityList.func_191306_a(MagicZone.class));
        assertNotNull(EntityList.func_191306_a(StatusSender.class));
        // The collection reached through func_71187_D must hold exactly 12 entries, the same
        // twelve commands CommandsTest drives.
        assertEquals(12, game.server.func_71187_D().func_71555_a().size());
    }

    @Test
    public void aNewPlayerIsWelcomedOnceAsASpirit() {
        Example game = Example.start("Player");
        List<String> lines = game.player.chatLines();
        // The welcome fills seven chat lines, with the voice first, while the race change goes
        // only to the action bar.
        assertEquals(7, lines.size());
        assertEquals("You hear the voice:[ Welcome to this world, my name is Aterna ]", lines.get(0));
        assertEquals(Arrays.asList("Your race is now Spirit"), game.player.actionBarLines());
        // A second login event must add no chat line, so the greeting is given once, and
        // first_enter reads 0 afterwards.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
        assertEquals(7, game.player.chatLines().size());
        assertEquals(0, Skills.getSkill(game.player, Skills.first_enter, "first_enter"));
    }

    @Test
    public void statusIsTwelveLines() {
        Example game = Example.start("Player");
        int before = game.player.chatLines().size();
        // Typed without a slash, status goes through chat: the echo sits at index before, then
        // twelve status lines follow, so the list grows by 13, with the header at before+1, the
        // name at level 1 at before+2 and the last line at before+12.
        game.type("status");
        List<String> lines = game.player.chatLines();
        assertEquals("<Player> status", lines.get(before));
        assertEquals(before + 13, lines.size());
        assertEquals("[ Status: ]", lines.get(before + 1));
        assertEquals("[ Name: Player Lvl. 1 ]", lines.get(before + 2));
        assertEquals("[ Skills... ]", lines.get(before + 12));
    }
}
