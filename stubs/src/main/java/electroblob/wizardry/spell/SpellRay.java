// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.spell;

import javax.annotation.Nullable;

import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A spell cast along a ray from the caster's eyes, up to its range: it acts on the first living
 * entity near the ray or the first block that stops it, or misses.
 */
public abstract class SpellRay extends Spell {
    /** Whether the ray passes through non-solid blocks that are neither air nor liquid. */
    protected boolean ignoreUncollidables = true;
    protected boolean hitLiquids = false;

    public SpellRay(String modid, String name, EnumAction action, boolean isContinuous) {
        super(modid, name, action, isContinuous);
    }

    protected abstract boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers);

    /** Along the player's look. */
    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        super.cast(world, caster, hand, ticksInUse, modifiers);
        return shoot(world, caster, caster.func_70040_Z(), ticksInUse, modifiers);
    }

    /** Along the NPC's look, or at its target's middle when it has one. */
    @Override
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        super.cast(world, caster, hand, ticksInUse, target, modifiers);
        Vec3d direction = caster.func_70040_Z();
        if (target != null) {
            double dx = target.field_70165_t - caster.field_70165_t;
            double dy = target.field_70163_u + target.field_70131_O / 2 - (caster.field_70163_u + caster.func_70047_e());
            double dz = target.field_70161_v - caster.field_70161_v;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length > 0) direction = new Vec3d(dx / length, dy / length, dz / length);
        }
        return shoot(world, caster, direction, ticksInUse, modifiers);
    }

    private boolean shoot(World world, EntityLivingBase caster, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        Vec3d origin = new Vec3d(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v);
        Vec3d end = origin.func_178787_e(direction.func_186678_a(properties().range));
        RayTraceResult hit = RayTracer.rayTrace(world, origin, end, caster, hitLiquids, ignoreUncollidables);
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.ENTITY)
            return onEntityHit(world, hit.field_72308_g, hit.field_72307_f, caster, origin, ticksInUse, modifiers);
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.BLOCK)
            return onBlockHit(world, hit.func_178782_a(), hit.field_178784_b, hit.field_72307_f, caster, origin, ticksInUse, modifiers);
        return onMiss(world, caster, origin, direction, ticksInUse, modifiers);
    }
}
