// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** The client's copy of the player. */
public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World worldIn, String name) {
        super(worldIn, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }
}
