/*
 * One-shot entity that delivers a text message to its owner. On its first update it sends msg to
 * the action bar or to chat, depending on bar, and then removes itself whether or not a message
 * went out. The owner, message and mode are saved to NBT, so a reloaded instance can still
 * deliver.
 */
package pelmetra.arte_magicum.mod.entities.structure.system;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;

public class MessageSender extends Entity implements IEntityOwnable {

    EntityPlayer owner;
    String msg;
    boolean bar;

    public MessageSender(World worldIn, EntityPlayer owner, String message) {
        super(worldIn);
        this.owner = owner;
        this.msg = message;
        this.bar = true;
    }

    /**
     * Same as the three-argument constructor, but passing false sends the message to chat instead
     * of the action bar.
     */
    public MessageSender(World worldIn, EntityPlayer owner, String message, boolean bar) {
        super(worldIn);
        this.owner = owner;
        this.msg = message;
        this.bar = bar;
    }

    public MessageSender(World worldIn) {
        super(worldIn);
        this.owner = null;
        this.msg = " ";
        this.bar = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // When the owner could not be resolved, e.g. the saved player is not in the world on load,
        // nothing is sent but the entity is still removed.
        if(owner != null) {
            if(bar) {
                Aterna.messageBar(owner, msg);
            } else {
                Aterna.messageChat(owner, msg);
            }
        }
        this.func_70106_y();
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        UUID id = compound.func_186857_a("owner");
        if (id != null) {
            owner = this.field_70170_p.func_152378_a(id);
        }
        this.msg = compound.func_74779_i("msg");
        this.bar = compound.func_74767_n("bar");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // The owner key is written only when an owner exists, and read looks the player up only
        // when the key is present.
        if (owner != null) compound.func_186854_a("owner", owner.getPersistentID());
        compound.func_74778_a("msg", this.msg);
        compound.func_74757_a("bar", this.bar);
    }

    @Nullable
    @Override
    public UUID func_184753_b() {
        return owner.getPersistentID();
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return owner;
    }

}
