/*
 * Static helpers that reach the game instance, narrow an entity to a player, read field_72995_K
 * from a world or a player's world, return field_71439_g of the game instance as an
 * EntityPlayerSP, and add a firework rocket entity to a world.
 */
package pelmetra.arte_magicum.api.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Lib {
	public static Minecraft mc() {
		return Minecraft.func_71410_x();
	}
    public static boolean isPlayer(Entity entity) {
		return entity instanceof EntityPlayer;
	}
    
    /**
     * Returns null for any entity that is not an EntityPlayer, so callers must check the result.
     * isPlayer gives the same test as a boolean.
     */
    public static EntityPlayer getEntityPlayer(Entity entity) {
		if (entity instanceof EntityPlayer)
			return (EntityPlayer) entity;
		return null;
	}
    
    /**
     * Reads the flag from the player's own world (field_70170_p), so it agrees with
     * isClient(World) called on that world.
     */
    public static boolean isClient(EntityPlayer player) {
		return player.field_70170_p.field_72995_K;
	}
    
    public static boolean isClient(World world) {
		return world.field_72995_K;
	}

	public static EntityPlayerSP getPlayer() {
		return mc().field_71439_g;
	}
	
	/**
	 * Builds the rocket from the given stack and player and passes it to world.func_72838_d.
	 */
	public static void firework(World world, ItemStack itemstack, EntityPlayer player) {
        world.func_72838_d(new EntityFireworkRocket(world, itemstack, player));
		
	}
}
