/*
 * Timed area circle that, every 60 ticks, hands its owner, itself, power, size, tier and potion to
 * Spellwording.magicZoneCast. All settings come from the full constructor or from NBT. The
 * world-only constructor only fills defaults, and loading replaces them because the NBT read sets
 * every field.
 */
package pelmetra.arte_magicum.mod.entities.structure.constructs;

import electroblob.wizardry.constants.Tier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import pelmetra.arte_magicum.mod.entities.structure.circles.MagicCircleTimer;
import pelmetra.arte_magicum.mod.events.ArcaneEvents;
import pelmetra.arte_magicum.mod.events.Spellwording;

public class MagicZone extends MagicCircleTimer {

    Potion effect;
    Tier tier;
    int power;
    String element = "magic";
    float size;

    public MagicZone(World world, String element, EntityPlayer owner, float scale, int lifetime, Potion potion_effect, Tier tier, int power)  {
        super(world, owner, scale);
        this.setLifetime(lifetime);
        // size keeps the raw scale while the collision box is twice as wide, so scale 5 gives size
        // 5 and width 10.
        size = scale;
        effect = potion_effect;
        this.tier = tier;
        this.power = power;
        this.element = element;
    }

    public MagicZone(World world)  {
        super(world);
        effect = MobEffects.field_189112_A;
        tier = Tier.MASTER;
        element = "magic";
        size = 5.0F;
        power = 1;
    }

    @Override
    public void action() {
        // Fires when the age is a multiple of 60, e.g. 60, 120, 180, so a 1200-tick lifetime gives
        // about twenty pulses.
        if(this.field_70173_aa % 60 == 0) {
            affect();
        }
    }

    public void affect() {
        Spellwording.magicZoneCast(this.owner, this, power, size, tier, effect.func_188408_i(), 80, effect);
    }

    public String getElement() {
        return element;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The potion is stored by registry id and the tier by name, and read uses the matching
        // lookups. The keys, including "sizy", must stay identical in both methods.
        nbt.func_74768_a("potion", Potion.func_188409_a(effect));
        nbt.func_74768_a("power", this.power);
        nbt.func_74778_a("tier", ArcaneEvents.giveTierName(this.tier));
        nbt.func_74778_a("element", this.element);
        nbt.func_74776_a("sizy", this.size);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        effect = Potion.func_188412_a(nbt.func_74762_e("potion"));
        power = nbt.func_74762_e("power");
        this.tier = ArcaneEvents.getTierNominative(nbt.func_74779_i("tier"));
        this.element = nbt.func_74779_i("element");
        this.size = nbt.func_74760_g("sizy");
    }

}
