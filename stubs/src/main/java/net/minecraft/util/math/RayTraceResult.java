// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    public final Vec3d field_72307_f;
    public final Entity field_72308_g;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this(Type.BLOCK, hitVec, side, pos);
    }

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
        this.field_72308_g = null;
    }

    public RayTraceResult(Entity entity, Vec3d hitVec) {
        this.field_72313_a = Type.ENTITY;
        this.field_72307_f = hitVec;
        // Here an entity hit gets side UP and the block under the hit point; Minecraft leaves both
        // null.
        this.field_178784_b = EnumFacing.UP;
        this.blockPos = new BlockPos(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
        this.field_72308_g = entity;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
