// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityUtils {
    /** The living entities within the radius of the point, nearest first. */
    public static List<EntityLivingBase> getLivingWithinRadius(double radius, double x, double y, double z, World world) {
        return getEntitiesWithinRadius(radius, x, y, z, world, EntityLivingBase.class);
    }

    /** The entities of that class within the radius of the point, nearest first. */
    public static <T extends Entity> List<T> getEntitiesWithinRadius(double radius, double x, double y, double z, World world, Class<T> entityType) {
        List<T> found = world.func_72872_a(entityType, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        found.removeIf(e -> distanceSq(e, x, y, z) > radius * radius);
        found.sort(Comparator.comparingDouble(e -> distanceSq(e, x, y, z)));
        return found;
    }

    /** Hand-to-hand damage: an entity's own hit, not a spell's. */
    public static boolean isMeleeDamage(DamageSource source) {
        return source instanceof EntityDamageSource && !(source instanceof IElementalDamage);
    }

    @Nullable
    public static Entity getEntityByUUID(World world, @Nullable UUID id) {
        if (id == null || world == null) return null;
        for (Entity entity : world.field_72996_f)
            if (entity.func_110124_au().equals(id)) return entity;
        return null;
    }

    private static double distanceSq(Entity e, double x, double y, double z) {
        double dx = e.field_70165_t - x;
        double dy = e.field_70163_u - y;
        double dz = e.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
