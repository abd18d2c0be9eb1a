/*
 * Starts the example game as a player, then checks each registered biome's creature and monster
 * spawn lists against the weights in ArteConfig.entities. describe turns each list into one
 * bracketed string in list order, so order, class names, weights and group sizes must all match
 * exactly.
 */
package pelmetra.arte_magicum.proxy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import example.Example;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import pelmetra.arte_magicum.mod.ArteConfig;

/** The start adds the mod's mobs to every biome's spawn lists by their configured weights. */
public class NaturalSpawnsTest {

    @Test
    public void everyBiomeListsTheMobsByTheirWeights() {
        Example.start("Player");
        ArteConfig.CreatureSpawnrate weights = ArteConfig.entities;
        for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection()) {
            // The creature list must hold exactly these two entries in this order, so any other
            // entry in it fails the comparison.
            assertEquals(String.format("[EntityElf %d 1-3, EntityHornWolf %d 1-4]", weights.elf_spawn, weights.horn_wolf_spawn),
                    describe(biome.func_76747_a(EnumCreatureType.CREATURE)));
            assertEquals(String.format("[EntitySpirit %d 1-2, EntityMagicalSlime %d 1-3, EntityNaturalPhoenix %d 1-1, EntityIceGolem %d 1-1]",
                    weights.spirit_spawn, weights.slimes_spawn, weights.phoenix_spawn, weights.ice_golem_spawn),
                    describe(biome.func_76747_a(EnumCreatureType.MONSTER)));
        }
    }

    private static String describe(List<Biome.SpawnListEntry> entries) {
        List<String> described = new ArrayList<>();
        // Each entry becomes simple class name, weight, then min-max group size: weight 8 with
        // groups of 1 to 3 gives "EntityElf 8 1-3".
        for (Biome.SpawnListEntry entry : entries)
            described.add(entry.field_76300_b.getSimpleName() + " " + entry.field_76292_a + " " + entry.field_76301_c + "-" + entry.field_76299_d);
        // List.toString joins the parts with ", " inside brackets, which matches the expected
        // format strings; an empty list gives "[]".
        return described.toString();
    }
}
