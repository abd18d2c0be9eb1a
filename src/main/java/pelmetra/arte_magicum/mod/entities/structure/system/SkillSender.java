/*
 * One-shot entity that prints its owner's skill list to chat and removes itself on its first
 * update. For a player owner it gathers the seven element affinities, aura and blessing through
 * ArcaneKnowledge and two named skills through Skills. It turns raw values into levels with getLvl
 * and sends one chat line for each entry that is present. Blessing and Mana Vision show fixed
 * levels rather than computed ones. A non-player or missing owner gets nothing, but the entity is
 * still removed.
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
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;

public class SkillSender extends Entity implements IEntityOwnable {

    Entity owner;

    public SkillSender(World worldIn, Entity owner) {
        super(worldIn);
        this.owner = owner;
    }

    public SkillSender(World worldIn) {
        super(worldIn);
        this.owner = null;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The owner may be any entity; only a player gets a listing.
        if(owner instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) owner;
            // Element names map to the display labels below: earth prints as Nature, healing as
            // Light and necromancy as Darkness.
            int fireAffinity = ArcaneKnowledge.getElementAffinity(player, Element.FIRE);
            int iceAffinity = ArcaneKnowledge.getElementAffinity(player, Element.ICE);
            int earthAffinity = ArcaneKnowledge.getElementAffinity(player, Element.EARTH);
            int lightningAffinity = ArcaneKnowledge.getElementAffinity(player, Element.LIGHTNING);
            int healingAffinity = ArcaneKnowledge.getElementAffinity(player, Element.HEALING);
            int necromancyAffinity = ArcaneKnowledge.getElementAffinity(player, Element.NECROMANCY);
            int sorceryAffinity = ArcaneKnowledge.getElementAffinity(player, Element.SORCERY);

            int aura = ArcaneKnowledge.getAura(player);
            // analise and progress are already levels here, so their lines appear only from level
            // 1, i.e. a raw value of 25 or more.
            int analise = getLvl(Skills.getSkill(player, Skills.analise, "analise"));
            int progress = getLvl(Skills.getSkill(player, Skills.progress, "progress"));
            int blessing = ArcaneKnowledge.getBlessing(player);

            int fire = getLvl(fireAffinity);
            int ice = getLvl(iceAffinity);
            int nature = getLvl(earthAffinity);
            int lightning = getLvl(lightningAffinity);
            int light = getLvl(healingAffinity);
            int darkness = getLvl(necromancyAffinity);
            int sorcery = getLvl(sorceryAffinity);
            int auras = getLvl(aura);

            // Mana Vision is listed when the player's most influential value reaches the
            // configured wizard level.
            boolean influentially = ArcaneEvents.mostInfluential(player) >= ArteConfig.levels.wizard;

            Aterna.messageChat(player, "[ Skills: ]");
            // For aura and the affinities the test is on the raw value, not the level, so a raw
            // value from 1 to 24 still prints a line reading 0 Lvl.
            if(aura != 0) {
                Aterna.messageChat(player, "[ Aura (" + auras + " Lvl.) ]");
            }
            if(analise != 0) {
                Aterna.messageChat(player, "[ Analise (" + analise + " Lvl.) ]");
            }
            if(progress != 0) {
                Aterna.messageChat(player, "[ Magic Mastery (" + progress + " Lvl.) ]");
            }
            if(fireAffinity != 0) {
                Aterna.messageChat(player, "[ Fire Magic (" + fire + " Lvl.) ]");
            }
            if(iceAffinity != 0) {
                Aterna.messageChat(player, "[ Ice Magic (" + ice + " Lvl.) ]");
            }
            if(earthAffinity != 0) {
                Aterna.messageChat(player, "[ Nature Magic (" + nature + " Lvl.) ]");
            }
            if(lightningAffinity != 0) {
                Aterna.messageChat(player, "[ Lightning Magic (" + lightning + " Lvl.) ]");
            }
            if(healingAffinity != 0) {
                Aterna.messageChat(player, "[ Light Magic (" + light + " Lvl.) ]");
            }
            if(necromancyAffinity != 0) {
                Aterna.messageChat(player, "[ Darkness Magic (" + darkness + " Lvl.) ]");
            }
            if(sorceryAffinity != 0) {
                Aterna.messageChat(player, "[ Sorcery Magic (" + sorcery + " Lvl.) ]");
            }
            // Any nonzero blessing prints the fixed 60, whatever its size.
            if(blessing != 0) {
                Aterna.messageChat(player, "[ Blessing (60 Lvl.) ]");
            }
            if(influentially) {
                Aterna.messageChat(player, "[ Mana Vision (50 Lvl.) ]");
            }
        }
        // Removal sits outside the player check, so the entity never lasts past one update.
        this.func_70106_y();
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        UUID id = compound.func_186857_a("owner");
        if (id != null) {
            // On load the owner is found only among players in the world; otherwise it stays null
            // and no list is printed.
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
        return owner.func_110124_au();
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return owner;
    }

    /**
     * Integer division by 25 rounds toward zero: 74 gives 2, 24 gives 0, and -30 gives -1.
     */
    private static int getLvl(int xp) {
        return xp / 25;
    }

    private static int getLvl(int xp, int level_per) {
        return xp / level_per;
    }
}
