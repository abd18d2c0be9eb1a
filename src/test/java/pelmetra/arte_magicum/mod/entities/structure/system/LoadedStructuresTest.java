/*
 * Exercises structure entities rebuilt from saved data, as a world load leaves them, and a
 * creation circle given its ingredients. The game is an instance field, and JUnit makes a new
 * instance for each test, so every test gets a fresh game. The saved tag names its owner by a
 * random UUID, so no player in the world matches it.
 */
package pelmetra.arte_magicum.mod.entities.structure.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

import example.Example;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import pelmetra.arte_magicum.mod.entities.structure.circles.MagicCircleCreation;

/** The senders and the creation circle as a world save and load leaves them, and the circle's result. */
public class LoadedStructuresTest {

    private final Example game = Example.start("Player");

    @Test
    public void sendersLoadedWithTheirOwnerAwaySaveAgainWithoutHim() {
        NBTTagCompound saved = new NBTTagCompound();
        saved.func_186854_a("owner", UUID.randomUUID());
        MessageSender message = new MessageSender(game.world);
        // The message and skill senders are only loaded and written back; the test needs only that
        // neither throws while the owner is away.
        message.func_70037_a(saved);
        message.func_70014_b(new NBTTagCompound());
        SkillSender skills = new SkillSender(game.world);
        skills.func_70037_a(saved);
        skills.func_70014_b(new NBTTagCompound());
        StatusSender status = new StatusSender(game.world);
        status.func_70037_a(saved);
        NBTTagCompound resaved = new NBTTagCompound();
        status.func_70014_b(resaved);
        // The status sender, written into a fresh tag, must leave the owner key out.
        assertNull(resaved.func_186857_a("owner"));
    }

    @Test
    public void theResultDropsAtAFullOwnerAndALoadedCircleIgnoresItems() {
        Item ingredient = new Item();
        // Every main inventory slot gets the same 64-item stack object, so the circle's result
        // cannot go to the player and must drop into the world.
        Collections.fill(game.player.field_71071_by.field_70462_a, new ItemStack(Items.field_151069_bo, 64));
        MagicCircleCreation circle = new MagicCircleCreation(game.world, game.player, 1F, new ArrayList<>(Arrays.asList(ingredient)),
                new ItemStack(Items.field_151099_bA));
        // Touching the circle with its one ingredient completes it, after which the result must be
        // lying in the world as an item entity.
        circle.func_70108_f(new EntityItem(game.world, 0.5D, 64.0D, 0.5D, new ItemStack(ingredient)));
        assertTrue(game.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151099_bA));

        ItemStack touching = new ItemStack(ingredient);
        // A circle built from the world alone, as loading builds it, must not use up what touches
        // it, so the stack's count stays 1.
        new MagicCircleCreation(game.world).func_70108_f(new EntityItem(game.world, 0.5D, 64.0D, 0.5D, touching));
        assertEquals(1, touching.func_190916_E());
    }
}
