// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Health, attributes, potion effects, equipment and the item in use. Damage goes through
 * LivingHurtEvent, then LivingDamageEvent, then LivingDeathEvent at 0 health; an effect is added
 * only when PotionApplicableEvent does not deny it.
 */
public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    protected final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    protected final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private float health;
    public boolean field_70729_aU;
    public int field_70725_aQ;
    public float field_70761_aq;
    public float field_70721_aZ;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private EntityLivingBase revengeTarget;
    protected EntityPlayer field_70717_bb;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    protected void func_110147_ax() {
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // An unregistered attribute is created here on first use; the game returns null for an
        // attribute the entity never registered.
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /**
     * No LivingHealEvent is posted here, unlike the game.
     */
    public void func_70691_i(float amount) {
        if (health > 0.0F) func_70606_j(health + amount);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70631_g_() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Armor, potion resistance, absorption and the hurt cooldown are not applied here, and
        // LivingAttackEvent is not posted, unlike the game.
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (source.func_76346_g() instanceof EntityPlayer) field_70717_bb = (EntityPlayer) source.func_76346_g();
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0.0F) return false;
        func_70606_j(health - damage.getAmount());
        if (source.func_76346_g() instanceof EntityLivingBase && source.func_76346_g() != this)
            func_70604_c((EntityLivingBase) source.func_76346_g());
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        field_70729_aU = true;
        // Equipment drops only when a player attacked, and no loot table or LivingDropsEvent
        // follows, unlike the game.
        if (field_70717_bb != null) func_82160_b(true, 0);
    }

    /** Drops the equipment the entity was killed with. */
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
    }

    protected void func_70609_aI() {
        field_70725_aQ++;
        if (field_70725_aQ == 20) {
            if (!(this instanceof EntityPlayer) && field_70717_bb != null) {
                LivingExperienceDropEvent drop = new LivingExperienceDropEvent(this, field_70717_bb, func_70693_a(field_70717_bb));
                // The experience goes straight to the player here, where the game spawns
                // experience orbs.
                if (!MinecraftForge.EVENT_BUS.post(drop)) field_70717_bb.func_71023_q(drop.getDroppedExperience());
            }
            func_70106_y();
        }
    }

    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }

    public boolean func_70644_a(Potion potion) {
        return activePotions.containsKey(potion);
    }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return new ArrayList<>(activePotions.values());
    }

    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        // A copy is stored, where the game stores the passed effect itself, and the effect's
        // attribute modifiers are not applied.
        PotionEffect current = activePotions.get(effect.func_188419_a());
        if (current == null)
            activePotions.put(effect.func_188419_a(), new PotionEffect(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
        else
            current.func_76452_a(effect);
    }

    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DEFAULT) return event.getResult() == Event.Result.ALLOW;
        Potion potion = effect.func_188419_a();
        return func_70668_bt() != EnumCreatureAttribute.UNDEAD || potion != MobEffects.field_76428_l && potion != MobEffects.field_76436_u;
    }

    public void func_184589_d(Potion potion) {
        activePotions.remove(potion);
    }

    protected void func_70679_bo() {
        for (PotionEffect effect : func_70651_bq())
            if (!effect.func_76455_a(this)) activePotions.remove(effect.func_188419_a());
    }

    public int func_70658_aO() {
        int armour = (int) func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && stack.func_77973_b() instanceof ItemArmor)
                armour += ((ItemArmor) stack.func_77973_b()).field_77879_b;
        }
        return armour;
    }

    @Nullable
    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    public void func_70604_c(@Nullable EntityLivingBase target) {
        this.revengeTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slot.func_188454_b(), stack);
        else armorArray.set(slot.func_188454_b(), stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        // No LivingEntityUseItemEvent.Start is posted, so the use duration cannot be changed or
        // cancelled, unlike the game.
        if (stack.func_190926_b() || func_184587_cr()) return;
        field_184627_bm = stack;
        field_184628_bn = stack.func_77973_b().func_77626_a(stack);
        activeHand = hand;
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public ItemStack func_184607_cu() {
        return field_184627_bm;
    }

    public EnumHand func_184600_cs() {
        return activeHand;
    }

    public int func_184605_cv() {
        return field_184628_bn;
    }

    public void func_184597_cx() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    /** Counts the item in use down, and finishes it when the count reaches 0. */
    protected void func_184608_ct() {
        if (!func_184587_cr()) return;
        ItemStack held = func_184586_b(activeHand);
        if (held != field_184627_bm && !field_184627_bm.func_77973_b().canContinueUsing(field_184627_bm, held)) {
            func_184597_cx();
            return;
        }
        // No use Tick or Finish events are posted here, unlike the game.
        if (--field_184628_bn <= 0) {
            ItemStack result = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
            func_184611_a(activeHand, result);
            func_184597_cx();
        }
    }

    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        float f = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        // No LivingKnockBackEvent or knockback-resistance roll happens here, unlike the game.
        if (f == 0.0F) return;
        field_70160_al = true;
        field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
        if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
    }

    protected void func_82167_n(Entity entityIn) {
        entityIn.func_70108_f(this);
    }

    @Override
    public boolean func_70104_M() {
        return func_70089_S();
    }

    /** Collides with every pushable entity whose box (width by height, feet at its position) overlaps its own. */
    protected void func_85033_bc() {
        for (Entity entity : new ArrayList<>(field_70170_p.field_72996_f)) {
            if (entity == this || !entity.func_70104_M()) continue;
            double reach = (field_70130_N + entity.field_70130_N) / 2.0D;
            if (Math.abs(entity.field_70165_t - field_70165_t) < reach && Math.abs(entity.field_70161_v - field_70161_v) < reach
                    && entity.field_70163_u < field_70163_u + field_70131_O && field_70163_u < entity.field_70163_u + entity.field_70131_O)
                func_82167_n(entity);
        }
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    @Override
    public void func_70071_h_() {
        // LivingUpdateEvent is not posted, unlike the game, which can cancel the whole update
        // through it.
        super.func_70071_h_();
        func_184608_ct();
        func_70636_d();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (health <= 0.0F) func_70609_aI();
        func_70679_bo();
    }

    /** Moves by the entity's motion, with gravity and air drag, and lands on solid blocks. */
    public void func_70636_d() {
        if (!func_189652_ae()) field_70181_x -= 0.08D;
        double y = field_70163_u + field_70181_x;
        field_70165_t += field_70159_w;
        field_70161_v += field_70179_y;
        field_70122_E = false;
        // Only the block at the new point is checked, and only for landing; walls are not collided
        // with, and horizontal drag stays 0.91 on the ground, where the game uses block
        // slipperiness.
        if (field_70181_x < 0 && !field_70145_X && field_70170_p.isSolid(field_70165_t, y, field_70161_v)) {
            y = Math.floor(y) + 1.0D;
            field_70181_x = 0.0D;
            field_70122_E = true;
            field_70160_al = false;
        }
        field_70163_u = y;
        field_70159_w *= 0.91D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.91D;
        func_85033_bc();
    }
}
