/*
 * One-shot entity that prints a status sheet for its owner. On its first update, if the owner is a
 * player, it gathers level, rank, race, class, health, mana and four attributes from
 * ArcaneKnowledge, ArcaneEvents, Skills, Races and Classes. It sends them in one multi-line chat
 * call and removes itself either way. The owner is saved by UUID and looked up again among players
 * in the world on load.
 */
package pelmetra.arte_magicum.mod.entities.structure.system;

import electroblob.wizardry.constants.Element;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

public class StatusSender extends Entity implements IEntityOwnable {

    Element element;
    Entity owner;

    public StatusSender(World worldIn, Entity owner) {
        super(worldIn);
        this.owner = owner;
    }

    public StatusSender(World worldIn) {
        super(worldIn);
        this.element = Element.MAGIC;
        this.owner = null;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if(owner instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) owner;

            int inf = ArcaneEvents.mostInfluential(player);
            int level = ArcaneKnowledge.getLevel(player);
            // The rank text starts from the most influential value, which is turned into a minimum
            // power and then into a raw tier name.
            String rank = ArcaneEvents.giveTierRaw(ArcaneEvents.getPowerMin(inf));

            int strengthSkill = Skills.getSkill(player, Skills.strength, "strength");
            int intel = Skills.getSkill(player, Skills.intelligence, "intelligence");

            String race = Aterna.capitalize(Races.getRace(player));
            String playerClass = Aterna.capitalize(Classes.getPlayerClass(player));

            int mana = Skills.getMana(player);
            int maxMana = Skills.getMaxMana(player);
            // Each attribute is a base plus one point per full 250 of skill, by integer division:
            // endurance 600 gives 2 + 2 = 4, and strength 249 gives 4 + 0 = 4. The bases are 2 for
            // endurance, 4 for strength and intelligence, and 8 for agility.
            int endurance = 2 + Skills.getSkill(player, Skills.endurance, "endurance") / 250;
            int strength = 4 + strengthSkill / 250;
            int agility = 8 + Skills.getSkill(player, Skills.agility, "agility") / 250;
            int intelligence = 4 + intel / 250;

            // Health values are cast to int, which truncates, so 19.5 of 20.0 shows as 19 / 20.
            Aterna.messageChat(player,
                    "[ Status: ]",
                    "[ Name: " + player.func_70005_c_() + " Lvl. " + level + " ]",
                    "[ Race: " + race + " ]",
                    "[ Class: " + playerClass + " ]",
                    "[ Magical Rank: " + rank + " ]",
                    "[ HP: " + (int) player.func_110143_aJ() + " / " + (int) player.func_110138_aP() + " ]",
                    "[ MP: " + mana + " / " + maxMana + " ]",
                    "[ Endurance: " + endurance + " ]",
                    "[ Strength: " + strength + " ]",
                    "[ Agility: " + agility + " ]",
                    "[ Intelligence: " + intelligence + " ]",
                    "[ Skills... ]");
        }
        // Removal sits outside the player check, so a missing or non-player owner still leaves
        // after one update.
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
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        if (owner != null) compound.func_186854_a("owner", owner.func_110124_au());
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
