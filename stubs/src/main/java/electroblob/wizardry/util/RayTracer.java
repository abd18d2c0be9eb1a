// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Rays through the world: they stop at solid blocks, at liquids when asked, at any other non-air
 * block unless uncollidables are ignored, and (for entity rays) at living entities near the ray.
 */
public class RayTracer {
    private static final double STEP = 0.05D;
    /** How near the ray must pass by an entity's box to hit it. */
    private static final double BORDER = 0.1D;

    /** The block the entity looks at within range, or null (or, if asked, the last block passed). */
    @Nullable
    public static RayTraceResult standardBlockRayTrace(World world, EntityLivingBase entity, double range, boolean hitLiquids, boolean ignoreUncollidables, boolean returnLastUncollidableBlock) {
        Vec3d origin = eyes(entity);
        return rayTraceBlocks(world, origin, along(origin, entity.func_70040_Z(), range), hitLiquids, ignoreUncollidables, returnLastUncollidableBlock);
    }

    /** The living entity or block the entity looks at within range, or null. */
    @Nullable
    public static RayTraceResult standardEntityRayTrace(World world, Entity entity, double range, boolean hitLiquids) {
        Vec3d origin = eyes(entity);
        return rayTrace(world, origin, along(origin, entity.func_70040_Z(), range), entity, hitLiquids, true);
    }

    /** The first living entity (not the one ignored) or block on the way from origin to end, or null. */
    @Nullable
    public static RayTraceResult rayTrace(World world, Vec3d origin, Vec3d end, @Nullable Entity ignore, boolean hitLiquids, boolean ignoreUncollidables) {
        RayTraceResult hit = rayTraceBlocks(world, origin, end, hitLiquids, ignoreUncollidables, false);
        double length = origin.func_72438_d(end);
        double nearest = hit == null ? 1.0D : origin.func_72438_d(hit.field_72307_f) / length;
        for (Entity entity : world.field_72996_f) {
            if (entity == ignore || !(entity instanceof EntityLivingBase) || entity.field_70128_L) continue;
            double half = entity.field_70130_N / 2 + BORDER;
            double t = enter(entity.field_70165_t - half, entity.field_70163_u - BORDER, entity.field_70161_v - half,
                    entity.field_70165_t + half, entity.field_70163_u + entity.field_70131_O + BORDER, entity.field_70161_v + half, origin, end);
            if (t >= 0 && t < nearest) {
                nearest = t;
                hit = new RayTraceResult(entity, point(origin, end, t));
            }
        }
        return hit;
    }

    @Nullable
    private static RayTraceResult rayTraceBlocks(World world, Vec3d from, Vec3d to, boolean hitLiquids, boolean ignoreUncollidables, boolean returnLastUncollidableBlock) {
        int steps = Math.max(1, (int) Math.ceil(from.func_72438_d(to) / STEP));
        BlockPos previous = null;
        RayTraceResult lastPassed = null;
        for (int i = 0; i <= steps; i++) {
            Vec3d sample = point(from, to, (double) i / steps);
            BlockPos pos = new BlockPos(sample.field_72450_a, sample.field_72448_b, sample.field_72449_c);
            if (pos.equals(previous)) continue;
            EnumFacing side = previous == null ? sideFacing(to.field_72450_a - from.field_72450_a, to.field_72448_b - from.field_72448_b, to.field_72449_c - from.field_72449_c)
                    : sideFacing(pos.func_177958_n() - previous.func_177958_n(), pos.func_177956_o() - previous.func_177956_o(), pos.func_177952_p() - previous.func_177952_p());
            Block block = world.func_180495_p(pos).func_177230_c();
            if (stops(block, hitLiquids, ignoreUncollidables)) {
                double t = enter(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1, from, to);
                return new RayTraceResult(t < 0 ? sample : point(from, to, t), side, pos);
            }
            if (!ignoreUncollidables) lastPassed = new RayTraceResult(RayTraceResult.Type.MISS, sample, side, pos);
            previous = pos;
        }
        return returnLastUncollidableBlock ? lastPassed : null;
    }

    private static boolean stops(Block block, boolean hitLiquids, boolean ignoreUncollidables) {
        if (block.isSolid()) return true;
        if (block == Blocks.field_150355_j || block == Blocks.field_150358_i) return hitLiquids;
        return block != Blocks.field_150350_a && !ignoreUncollidables;
    }

    /** The side of a block that a ray moving along (dx, dy, dz) meets first, by the largest component. */
    private static EnumFacing sideFacing(double dx, double dy, double dz) {
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ax >= ay && ax >= az) return dx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
        if (ay >= az) return dy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
        return dz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
    }

    /** The fraction of the way from 'from' to 'to' where it enters the box, or -1 when it misses. */
    private static double enter(double x1, double y1, double z1, double x2, double y2, double z2, Vec3d from, Vec3d to) {
        double[] min = {x1, y1, z1};
        double[] max = {x2, y2, z2};
        double[] o = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
        double[] d = {to.field_72450_a - o[0], to.field_72448_b - o[1], to.field_72449_c - o[2]};
        double tMin = 0.0D;
        double tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) {
                if (o[i] < min[i] || o[i] > max[i]) return -1.0D;
                continue;
            }
            double t1 = (min[i] - o[i]) / d[i];
            double t2 = (max[i] - o[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax) return -1.0D;
        }
        return tMin;
    }

    private static Vec3d eyes(Entity entity) {
        return new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
    }

    private static Vec3d along(Vec3d origin, Vec3d direction, double range) {
        return origin.func_178787_e(direction.func_186678_a(range));
    }

    private static Vec3d point(Vec3d from, Vec3d to, double t) {
        return new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t,
                from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
    }
}
