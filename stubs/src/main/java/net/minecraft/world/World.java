// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A flat world: stone up to y 63, air above. It holds its entities, adds
 * them through EntityJoinWorldEvent and ticks them. Sounds play nowhere.
 */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final MinecraftServer server;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    protected World(@Nullable MinecraftServer server, WorldProvider provider, boolean client) {
        this.server = server;
        this.field_73011_w = provider;
        this.field_72995_K = client;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public boolean func_72838_d(Entity entity) {
        // A cancelled join turns players away too here; Minecraft still adds a player when the
        // event is cancelled.
        if (field_72996_f.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
            return false;
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    /** One tick: every living entity is updated, then the dead ones leave. */
    public void func_72835_b() {
        for (Entity entity : new ArrayList<>(field_72996_f))
            if (!entity.field_70128_L) entity.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
    }

    @Nullable
    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer player : field_73010_i)
            if (player.func_110124_au().equals(uuid)) return player;
        return null;
    }

    /** The entities of that class whose position lies in the box. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        // Minecraft tests overlap with each entity's bounding box, so an entity only partly in the
        // box counts there.
        for (Entity entity : field_72996_f)
            if (entityClass.isInstance(entity) && !entity.field_70128_L && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
                found.add(entityClass.cast(entity));
        return found;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return (pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    /** Whether the block at that point is solid ground. */
    public boolean isSolid(double x, double y, double z) {
        return func_180495_p(new BlockPos(x, y, z)).func_177230_c().isSolid();
    }

    /**
     * Always false here; Minecraft answers from the weather and the biome.
     */
    public boolean func_175727_C(BlockPos pos) {
        return false;
    }

    public EnumDifficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * World time, inhabited time and moon phase are zero here, not the world's values.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty, 0L, 0L, 0.0F);
    }

    /** Hurts the living entities within twice the strength by the strength. */
    public void func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean smoking) {
        // Minecraft scales damage down with distance and exposure and breaks blocks; none of that
        // happens here.
        for (Entity entity : new ArrayList<>(field_72996_f))
            if (entity != exploder && entity instanceof EntityLivingBase && entity.func_174791_d().func_72438_d(new Vec3d(x, y, z)) <= strength * 2.0F)
                entity.func_70097_a(new DamageSource("explosion"), strength);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }
}
