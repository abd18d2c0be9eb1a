/*
 * Static Forge handlers that turn spell casts, spell binds and summons into magic circles and
 * particles drawn through Mage, add random encounters, villager conversions and elemental
 * affinities to entities as they join the world, and run a levelling system that scales health,
 * damage, skills and dropped experience. State shared between handlers is kept as per-entity NBT
 * tags ("spawned", "tweaked", "elemental", "level") and in ArteConfig. A tag is written on first
 * join or spawn and read later by the hurt, death and experience handlers, so those readers rely
 * on the writer having run for that entity first. Hurt handlers are ordered by priority:
 * attackWithLevel (LOW) scales a hit up before takeDamage (LOWEST) reduces it. populateSpells,
 * populateLowSpells and the difference and levelling helpers are plain functions called from the
 * handlers or from outside.
 */
package pelmetra.arte_magicum.mod.events;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.SpellType;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.entity.living.EntityEvilWizard;
import electroblob.wizardry.entity.living.EntitySummonedCreature;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.event.SpellBindEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellProperties;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Alchemy;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;
import pelmetra.arte_magicum.api.utils.magic_lib.Mage;
import pelmetra.arte_magicum.api.utils.magic_lib.Necros;
import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.api.utils.magic_lib.copies.IRendaCreature;
import pelmetra.arte_magicum.api.utils.magic_lib.events.EventsBase;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Classes;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.EntityWanderingWizard;
import pelmetra.arte_magicum.proxy.CommonProxy;

@Mod.EventBusSubscriber
public class EventsHandler extends EventsBase {

    //ENTITY METHODS//

    //Circles system
    @SubscribeEvent
    public static void OnCastCircles(SpellCastEvent.Post event) {
        RayTraceResult ray;
        // Only player casters get the look circle, particles and affinity rings below; any other
        // non-null caster falls to the final branch, which draws one circle and only when
        // magic_circles.creatures is on.
        if (event.getCaster() instanceof EntityPlayer) {
            EntityPlayer caster = (EntityPlayer) event.getCaster();
            // Drawn before any config check, so a player cast always gets this base circle even
            // with every other circle option off.
            Mage.CircleCreate(event.getSpell().getElement(), caster);
            // The targeted circle is limited to PROJECTILE and ATTACK spells and needs
            // field_72995_K of the event's world to be true; other spell types never get one.
            if(ArteConfig.magic_circles.circles_look && event.getWorld().field_72995_K && (event.getSpell().getType() == SpellType.PROJECTILE || event.getSpell().getType() == SpellType.ATTACK)) {
                // Block trace from the caster reaching 2 blocks; a miss returns null and skips the
                // targeted circle.
                ray = RayTracer.standardBlockRayTrace(caster.field_70170_p, caster, 2, false, false, true);
                if(ray != null) {
                    BlockPos pos = ray.func_178782_a();
                    // The hit block is shifted by +1 on every axis before the circle is cast
                    // there, so a hit at (10, 64, -3) places it at (11, 65, -2).
                    pos = pos.func_177982_a(1, 1, 1);
                    Mage.cast(event.getSpell().getElement(), event.getWorld(), pos);
                }
            }
            if (ArteConfig.magic_circles.particles)
                Mage.ManaCall(event.getCaster(), event.getSpell().getElement(), ArteConfig.magic_circles.part_count);

            // Each threshold check is independent, so rings stack with affinity: a caster meeting
            // every threshold gets six extra circles, two of them from the two advanced checks,
            // each with its own size, height offset and random tilt range.
            if(ArteConfig.magic_circles.progress_circles) {
                Element element = event.getSpell().getElement();
                // Affinity is read again on every cast, for the element of the spell just cast, so
                // rings follow the caster's current knowledge of that element.
                int arc = ArcaneKnowledge.getElementAffinity(caster, element);
                if(arc >= ArteConfig.levels.apprentice) {
                    Mage.CircleCreate(element, event.getCaster(), 7f, new Vec3d(0f, 0f, 0f), Randomise.Float(-2, 2));
                }
                if(arc >= ArteConfig.levels.advanced) {
                    Mage.CircleCreate(element, event.getCaster(), 12f, new Vec3d(0d, 0.3f, 0d), Randomise.Float(-3, 3));
                }
                if(arc >= ArteConfig.levels.wizard) {
                    Mage.CircleCreate(element, event.getCaster(), 3f, new Vec3d(0d, 0.15f, 0d), Randomise.Float(-3, 3));
                }
                if(arc >= ArteConfig.levels.advanced) {
                    Mage.CircleCreate(element, event.getCaster(), 10f, new Vec3d(0f, 0f, 0f), Randomise.Float(-6, 6));
                }
                if(arc >= ArteConfig.levels.master) {
                    Mage.CircleCreate(element, event.getCaster(), 25f, new Vec3d(0f, 0f, 0f), Randomise.Float(-4, 4));
                }
                if(arc >= ArteConfig.levels.archmage) {
                    Mage.CircleCreate(element, event.getCaster(), 50f, new Vec3d(0f, 10f, 0f), Randomise.Float(-3, 3));
                }
            }
        }
        else if (event.getCaster() != null && ArteConfig.magic_circles.creatures && event.getCaster() != null)
            Mage.CircleCreate(event.getSpell().getElement(), event.getCaster());
    }

    @SubscribeEvent
    public static void OnCastParticles(SpellCastEvent.Tick event) {
        RayTraceResult ray;
        // Every step below reads the caster, so casts without one are ignored outright.
        if (event.getCaster() == null) return;
        if (ArteConfig.magic_circles.particles)
            Mage.ManaCall(event.getCaster(), event.getSpell().getElement(), 2);
        // The circle is redrawn only on counts that are multiples of 40, such as 40, 80 and 120,
        // while particles above are emitted on every tick of the cast.
        if (event.getCount() % 40 == 0) {
            EntityLivingBase caster = event.getCaster();
            Mage.CircleCreate(event.getSpell().getElement(), caster);
            if(ArteConfig.magic_circles.circles_look && event.getWorld().field_72995_K && (event.getSpell().getType() == SpellType.PROJECTILE || event.getSpell().getType() == SpellType.ATTACK)) {
                Vec3d origin = new Vec3d(caster.field_70165_t + 1,caster.field_70163_u + caster.func_70047_e() - 0.25f, caster.field_70161_v + 1);
                origin = origin.func_178787_e(caster.func_70040_Z().func_186678_a(ArteConfig.magic_circles.look));
                if(!event.getSpell().isContinuous && event.getWorld().field_72995_K && !Wizardry.proxy.isFirstPerson(caster)) origin = origin.func_178787_e(caster.func_70040_Z().func_186678_a(1.2));
                // Entity trace reaching ArteConfig.magic_circles.look; unlike OnCastCircles the
                // circle goes at the exact hit vector rather than at an offset block position.
                ray = RayTracer.standardEntityRayTrace(event.getWorld(), event.getCaster(), ArteConfig.magic_circles.look, false);
                if(ray != null) {
                    Vec3d pos = ray.field_72307_f;
                    Mage.cast(event.getSpell().getElement(), event.getWorld(), pos);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void OnApplied(SpellBindEvent event) {
        // The circle and particles use Element.MAGIC whatever spells were bound, and are drawn
        // only when workbench_cast is on and field_72995_K of the player's world is true.
        if(ArteConfig.magic_circles.workbench_cast && event.getEntityPlayer().func_130014_f_().field_72995_K) {
            Mage.CircleCreate(Element.MAGIC, event.getEntityPlayer());
            Mage.ManaCall(event.getEntity(), Element.MAGIC, ArteConfig.magic_circles.part_count);
        }
    }

    @SubscribeEvent
    public static void SpawnSituation(EntityJoinWorldEvent event) {
        if(!ArteConfig.spawn_situations.spawn_sits) return;
        boolean summon = false;
        // Only evil wizards roll an encounter; the tag check below makes the roll happen once per
        // entity, since the tag is written after the roll whatever its outcome.
        if(!(event.getEntity() instanceof EntityPlayer) && (event.getEntity() instanceof EntityLivingBase) && event.getEntity() instanceof EntityEvilWizard) {
            if(!event.getEntity().getEntityData().func_74764_b("spawned")) {
                World world = event.getWorld();
                Random rand = new Random();
                BlockPos position = event.getEntity().func_180425_c();
                // nextInt(21) returns 0 to 20, so each of the outcomes 1, 2 and 3 has a 1 in 21
                // chance and the other 18 values spawn nothing; an outcome whose config switch is
                // off also spawns nothing.
                int spawn = rand.nextInt(21);
                if (spawn == 1 && ArteConfig.spawn_situations.fight) {
                    EntityWanderingWizard wizard = new EntityWanderingWizard(world, 12000);
                    BlockPos pos = Necros.randomiseSpawn(wizard, world, position);
                    Necros.createWanderingWizard(wizard, world, pos);
                    summon = true;
                }
                if (spawn == 2 && ArteConfig.spawn_situations.groups) {
                    // Spawns groups_size - 1 more evil wizards, so together with the joining one
                    // the group reaches groups_size; groups_size 4 adds 3, while 1 or less adds
                    // none.
                    for(int i = 0; i < ArteConfig.spawn_situations.groups_size - 1; i++) {
                        EntityEvilWizard wizard = new EntityEvilWizard(world);
                        BlockPos pos = Necros.randomiseSpawn(wizard, world, position);
                        Necros.createEvilWizard(wizard, world, pos);
                        summon = true;
                    }
                }
                // Builds two sides: groups_size - 1 extra evil wizards plus groups_size wanderers,
                // so groups_size 4 gives 4 evil wizards counting the joining one against 4
                // wanderers.
                if (spawn == 3 && ArteConfig.spawn_situations.groups_fight) {
                    for(int i = 0; i < ArteConfig.spawn_situations.groups_size - 1; i++) {
                        EntityEvilWizard wizard = new EntityEvilWizard(world);
                        BlockPos pos = Necros.randomiseSpawn(wizard, world, position);
                        Necros.createEvilWizard(wizard, world, pos);
                        summon = true;
                    }
                    for(int i = 0; i < ArteConfig.spawn_situations.groups_size; i++) {
                        EntityWanderingWizard wanderer = new EntityWanderingWizard(world, 12000);
                        BlockPos pos2 = Necros.randomiseSpawn(wanderer, world, position);
                        Necros.createWanderingWizard(wanderer, world, pos2);
                        summon = true;
                    }
                }
            }
            // Written even when the roll spawned nothing, so a wizard that rejoins, for example
            // after a chunk reload, is not rolled again.
            event.getEntity().getEntityData().func_74757_a("spawned", true);
        }
    }

    //magical "summon circle"
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void OnSummon(EntityJoinWorldEvent event) {
        // Code 1 marks an EntitySummonedCreature and code 2 an ISummonedCreature or
        // IRendaCreature; code 2 is assigned second, so it wins when an entity matches both
        // checks.
        int summon = 0;
        if(event.getEntity() instanceof EntitySummonedCreature) summon = 1;
        if(event.getEntity() instanceof ISummonedCreature || event.getEntity() instanceof IRendaCreature) summon = 2;
        if(summon == 0) return;
        // The same "spawned" tag as SpawnSituation is used. It is written only when func_70902_q()
        // is non-null, so a creature for which it is null at join gets no circle and no tag and is
        // checked again on its next join.
        if(ArteConfig.magic_circles.summon && !event.getEntity().getEntityData().func_74764_b("spawned")) {
            if(summon == 1 && ((EntitySummonedCreature) event.getEntity()).func_70902_q() != null) {
                event.getEntity().getEntityData().func_74757_a("spawned", true);
                Mage.Summon(event.getWorld(), event.getEntity());
                Mage.ManaCall(event.getEntity(), Element.NECROMANCY, ArteConfig.magic_circles.part_count);
            }
            else if(summon == 2 && ((ISummonedCreature)  event.getEntity()).func_70902_q() != null) {
                event.getEntity().getEntityData().func_74757_a("spawned", true);
                Mage.Summon(event.getWorld(), event.getEntity());
                Mage.ManaCall(event.getEntity(), Element.NECROMANCY, ArteConfig.magic_circles.part_count);
            }
        }
    }

    @SubscribeEvent
    public static void SpawningTweaks(EntityJoinWorldEvent event) {
        // Runs once per living non-player entity: the "tweaked" tag written at the end stops a
        // second roll on later joins.
        if(!event.getEntity().getEntityData().func_74764_b("tweaked") && !(event.getEntity() instanceof EntityPlayer) && (event.getEntity() instanceof EntityLivingBase)) {
            World world = event.getWorld();
            Vec3d pos = event.getEntity().func_174791_d();
            Entity ent = event.getEntity();
            if(event.getEntity() instanceof EntityVillager && ArteConfig.tweaks.village_wizard) {
                // Same Randomise.chance call as orbLoot, here with 5.
                boolean convert = Randomise.chance(5);
                if(convert) {
                    // func_70106_y is called on the villager and an EntityWizard is built at its
                    // exact coordinates; the return skips writing the tag on the old entity.
                    ent.func_70106_y();
                    EntityWizard wizard = new EntityWizard(world);
                    Necros.createWizard(wizard, world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
                    return;
                }
            }

            // Reached by every living non-player entity except a converted villager, including
            // villagers that failed the roll, so each is rolled only once.
            event.getEntity().getEntityData().func_74757_a("tweaked", true);
        }
    }

    //Hud stuff

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void MPShowcase(RenderGameOverlayEvent event) {
        // Text is drawn only while the HOTBAR element renders, so it appears once per frame rather
        // than once per overlay element.
        if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP player = mc.field_71439_g;
            ItemStack stack = player.func_184607_cu();
            // Item mana is shown only when the player's most influential affinity reaches the
            // wizard threshold.
            boolean influentially = ArcaneEvents.mostInfluential(player) >= ArteConfig.levels.wizard;
            // Integer division makes this intelligence of at least 125: 124 / 25 = 4 fails and 125
            // / 25 = 5 passes.
            boolean skilled = Skills.getSkill(player, Skills.intelligence, "intelligence") / 25 >= 5;
            // Needs both an item implementing IManaStoringItem in the stack and the influence
            // check; its own mana and capacity are printed at showcase.x and showcase.y.
            if (stack.func_77973_b() instanceof IManaStoringItem && influentially) {
                IManaStoringItem item = (IManaStoringItem) stack.func_77973_b();
                mc.field_71466_p.func_175063_a(item.getMana(stack) + " / " + item.getManaCapacity(stack) + TextFormatting.AQUA + "Item MP", ArteConfig.showcase.x, ArteConfig.showcase.y, 16777215);
            }
            // Player mana is drawn at its own position, mana_x and mana_y, independent of the item
            // line.
            if (ArteConfig.showcase.mana_show && skilled) {
                int mana = Skills.getMana(player);
                int maxMana = Skills.getMaxMana(player);
                mc.field_71466_p.func_175063_a(mana + " / " + maxMana + TextFormatting.AQUA + " MP", ArteConfig.showcase.mana_x, ArteConfig.showcase.mana_y, 16777215);
            }
        }
    }

    //Death handle
    @SubscribeEvent
    public static void deathMPLose(LivingDeathEvent event) {
        // Mana is zeroed on every player death, whatever the cause.
        if(event.getEntityLiving() instanceof EntityPlayer) {
            Skills.setMana((EntityPlayer) event.getEntityLiving(), 0);
        }
    }

    @SubscribeEvent
    public static void orbLoot(LivingDeathEvent event) {
        // With orb_loot on, any creature that dies drops a mana orb with a 1% chance.
        EntityLivingBase entity = event.getEntityLiving();
        // Players never drop an orb, and the drop happens only when field_72995_K is false, so
        // each death yields at most one orb.
        if(ArteConfig.arcane_system.orb_loot && !(entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K && Randomise.chance(1))
            entity.func_70099_a(new ItemStack(CommonProxy.mana_orb), 0.0f);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockSpeed(PlayerEvent.BreakSpeed event) {
        // Speed scales by 1 + (agility / 25) * 0.02 with float division: agility 100 gives 1 + 4 *
        // 0.02 = 1.08. Running at LOWEST priority, it multiplies whatever speed earlier handlers
        // already set.
        event.setNewSpeed(event.getNewSpeed() * (1f + (Skills.getSkill(event.getEntityPlayer(), Skills.agility, "agility")/25f) * 0.02f));
    }

    //Picks n spells the wizard can cast (up to master tier) and returns the highest tier picked
    public static Tier populateSpells(EntityLiving wizard, List<Spell> spells, Element e, boolean master, int n, Random random) {
        // Starts at NOVICE, so n of 0 returns NOVICE and leaves spells untouched.
        Tier maxTier = Tier.NOVICE;
        // The pool of spells this wizard can cast that also suit a spell book; each pick is
        // intersected with it and it serves as the fallback.
        List<Spell> npcSpells = Spell.getSpells(s -> s.canBeCastBy(wizard, false));
        npcSpells.removeIf(s -> !s.applicableForItem(WizardryItems.spell_book));
        for(int i = 0; i < n; i++) {
            // Passing MAGIC means a fresh random element for every pick, drawn from all Element
            // values, MAGIC included.
            Element element = e == Element.MAGIC ? Element.values()[random.nextInt(Element.values().length)] : e;
            // Out of 20: 0 to 9 is NOVICE (50%), 10 to 15 APPRENTICE (30%), 19 MASTER only when
            // master is true (5%), and the rest ADVANCED, 15% with master and 20% without.
            int randomiser = random.nextInt(20);
            Tier tier;
            if(randomiser < 10) tier = Tier.NOVICE;
            else if(randomiser < 16) tier = Tier.APPRENTICE;
            else if(randomiser >= 19 && master) tier = Tier.MASTER;
            else tier = Tier.ADVANCED;

            // Tracks the highest tier rolled, even when the spell actually added came from the
            // fallback and has another tier.
            if(tier.ordinal() > maxTier.ordinal()) maxTier = tier;

            List<Spell> list = Spell.getSpells(new Spell.TierElementFilter(tier, element, SpellProperties.Context.NPCS));
            // Intersecting with the castable pool and removing already chosen spells keeps picks
            // castable and free of duplicates.
            list.retainAll(npcSpells);
            list.removeAll(spells);
            // The fallback makes list the npcSpells object itself, so removeAll changes the pool
            // for every later iteration, and the pick here ignores the rolled tier and element.
            if(list.isEmpty()) {
                list = npcSpells;
                list.removeAll(spells);
            }
            // When even the fallback is empty the iteration adds nothing, so spells can gain fewer
            // than n entries.
            if(!list.isEmpty()) spells.add(list.get(random.nextInt(list.size())));
        }
        return maxTier;
    }

    //Same as populateSpells, but capped at advanced tier
    public static Tier populateLowSpells(EntityLiving wizard, List<Spell> spells, Element e, boolean master, int n, Random random) {
        // Identical to populateSpells except for the tier table and thus the highest tier it can
        // report.
        Tier maxTier = Tier.NOVICE;
        List<Spell> npcSpells = Spell.getSpells(s -> s.canBeCastBy(wizard, false));
        npcSpells.removeIf(s -> !s.applicableForItem(WizardryItems.spell_book));
        for(int i = 0; i < n; i++) {
            Element element = e == Element.MAGIC ? Element.values()[random.nextInt(Element.values().length)] : e;
            int randomiser = random.nextInt(20);
            Tier tier;
            // Out of 20: 0 to 9 NOVICE (50%), 10 to 18 APPRENTICE (45%), and 19 ADVANCED when
            // master is true (5%) or APPRENTICE otherwise; no roll yields MASTER.
            if(randomiser < 10) tier = Tier.NOVICE;
            else if(randomiser < 16) tier = Tier.APPRENTICE;
            else if(randomiser >= 19 && master) tier = Tier.ADVANCED;
            else tier = Tier.APPRENTICE;

            // maxTier can reach ADVANCED only when master is true and a 19 is rolled.
            if(tier.ordinal() > maxTier.ordinal()) maxTier = tier;

            List<Spell> list = Spell.getSpells(new Spell.TierElementFilter(tier, element, SpellProperties.Context.NPCS));
            list.retainAll(npcSpells);
            list.removeAll(spells);
            // As in populateSpells, the fallback shares and shrinks npcSpells and ignores the
            // rolled tier and element.
            if(list.isEmpty()) {
                list = npcSpells;
                list.removeAll(spells);
            }
            if(!list.isEmpty()) spells.add(list.get(random.nextInt(list.size())));
        }
        return maxTier;
    }

    //Config in-game method
    @SubscribeEvent
    public static void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event){
        // Only changes made to this mod's config trigger a sync, which copies the edited values
        // into the annotated ArteConfig fields.
        if(event.getModID().equals("arte_magicum")){
            ConfigManager.sync("arte_magicum", Config.Type.INSTANCE);
        }
    }

    //ELEMENTAL BOSSES
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void spawnBoss(EntityJoinWorldEvent event) {
        if(!ArteConfig.arcane_system.bosses) return;
        // Entities for which func_184222_aU() is true are skipped here and in elementalBossHurt,
        // so they never get an elemental tag.
        if ((event.getEntity() instanceof EntityLivingBase) && !(event.getEntity() instanceof EntityPlayer) && !event.getEntity().func_184222_aU()) {
            // Any stored tag, including 0, ends the handler, so each entity is rolled at most
            // once.
            if(event.getEntity().getEntityData().func_74764_b("elemental")) return;
            int elementNumber = 0;
            Random rand = new Random();
            // nextInt(length - 1) + 1 never returns index 0, so with n Element constants the pick
            // is one of indexes 1 to n - 1.
            Element elemental = Element.values()[rand.nextInt(Element.values().length - 1) + 1];
            // One roll in five (nextInt(5) == 1) stores an element number and colours the name.
            // Otherwise the tag is still written, as 0, and the name is left as it is.
            if(rand.nextInt(5) == 1) {
                // The element goes through ArcaneEvents as a number, the same number
                // elementalBossHurt later turns back into an element with getElement.
                elementNumber = ArcaneEvents.getElementNumber(elemental);
                elemental = ArcaneEvents.getElement(elementNumber);
            }
            // The tag is written on the first join whatever the roll. The check above then
            // stops a rejoining entity, for example after a chunk reload, from being rerolled.
            event.getEntity().getEntityData().func_74768_a("elemental", elementNumber);
            // The name gets the element's colour prefix only for a nonzero number, so untouched
            // entities keep their plain names.
            if(elementNumber != 0) event.getEntity().func_96094_a(Aterna.getColor(elemental) + event.getEntity().func_70005_c_());
        }
    }

    @SubscribeEvent
    public static void elementalBossHurt(LivingHurtEvent event) {
        if((event.getEntity() instanceof EntityPlayer)) return;
        if(event.getEntity().func_184222_aU() || !ArteConfig.arcane_system.bosses) return;
        // A stored 0 still passes this presence check; whatever getElement(0) returns decides
        // whether any branch below matches.
        if(!event.getEntity().getEntityData().func_74764_b("elemental")) return;
        int elemental = event.getEntity().getEntityData().func_74762_e("elemental");
        Element element = ArcaneEvents.getElement(elemental);
        EntityLivingBase boss =  event.getEntityLiving();
        Entity attack = event.getSource().func_76346_g();
        Random rand = new Random();
        // Only living attackers trigger a response; damage without a living source, such as
        // falling or a non-living projectile owner, ends the handler here.
        if(!(attack instanceof EntityLivingBase)) return;
        EntityLivingBase attacker = (EntityLivingBase) attack;
        World world = boss.func_130014_f_();
        if(boss.func_110143_aJ() < boss.func_110138_aP()) { //below max HP
            // nextInt(5) == 2 is a 1 in 5 roll; failing it returns from the whole method, so the
            // half-HP block below needs this roll and its own 1 in 9 roll, 1 in 45 per hit.
            int chance = rand.nextInt(5);
            if(chance != 2) return;
            // Attackers farther than boss_rad get ranged punishments at their own position; closer
            // ones get the near-range effects in the else branch.
            if(boss.func_70032_d(attack) > ArteConfig.arcane_system.boss_rad) {
                // world.func_72876_a is called with the boss as source, the attacker's coordinates
                // and 4f.
                if(element == Element.FIRE) world.func_72876_a(boss,  attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 4f, true);
                if(element == Element.ICE) { //~Frost
                    Alchemy.applyPotionHide(attacker, 120, MobEffects.field_76431_k, WizardryPotions.frost);
                    attacker.func_70097_a(DamageSource.field_76376_m, 1f);
                }
                if(element == Element.EARTH) { //~Stone
                    Alchemy.applyPotionHide(attacker, 120, MobEffects.field_76440_q, MobEffects.field_76436_u);
                    attacker.func_70097_a(DamageSource.field_76376_m, 1f);
                }
                if(element == Element.LIGHTNING) world.func_72838_d(new EntityLightningBolt(boss.func_130014_f_(), attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, false));
                if(element == Element.NECROMANCY) { //Summon
                    // Five zombies, each at the attacker's height with x and z offsets of 0 to 15,
                    // so they always land on the positive x and z side of the attacker.
                    for(int i = 0; i < 5; i++) {
                        EntityZombie zombie = new EntityZombie(world);
                        zombie.func_70107_b(attacker.field_70165_t + rand.nextInt(16), attacker.field_70163_u, attacker.field_70161_v + rand.nextInt(16));
                        world.func_72838_d(zombie);
                    }
                }
                if(element == Element.HEALING) { //Steal
                    Alchemy.applyPotionHide(attacker, 120, MobEffects.field_188423_x, MobEffects.field_76438_s);
                    Alchemy.applyPotion(boss, 240, 1, WizardryPotions.ward, MobEffects.field_188423_x);
                }
                if(element == Element.SORCERY) { //Teleport
                    // The attacker is pulled to the boss's height with x and z offsets of 0 to 15
                    // from the boss.
                    attacker.func_70107_b(boss.field_70165_t + rand.nextInt(16), boss.field_70163_u, boss.field_70161_v + rand.nextInt(16));
                }
            }
            else {
                if(element == Element.FIRE) attacker.func_70015_d(14);
                if(element == Element.ICE) {
                    Alchemy.applyPotionHide(attacker, 120, MobEffects.field_76431_k);
                }
                if(element == Element.EARTH) {
                    Alchemy.applyPotionHide(attacker, 120, MobEffects.field_76436_u);
                }
                if(element == Element.LIGHTNING) Alchemy.applyPotionHide(attacker, 120, WizardryPotions.paralysis);
                if(element == Element.NECROMANCY) Alchemy.applyPotionHide(attacker, 120, MobEffects.field_82731_v);
                if(element == Element.HEALING) {
                    Alchemy.applyPotion(boss, 120, 1, MobEffects.field_76428_l);
                }
                if(element == Element.SORCERY) {
                    // Push with x and z each in [0, 4) and a fixed 2 upward, so it always points
                    // toward positive x and z.
                    attacker.func_70024_g(rand.nextDouble() * 4, 2d, rand.nextDouble() * 4);
                }
            }
        }
        if(boss.func_110143_aJ() < boss.func_110138_aP() / 2) { //below half of max HP
            int chance = rand.nextInt(9);
            // 1 in 9 roll; only NECROMANCY targets the attacker here, with three curses, while
            // every other element buffs the boss.
            if(chance != 2) return;
            if(element == Element.FIRE) {
                Alchemy.applyPotion(boss, 600, MobEffects.field_76426_n, MobEffects.field_76420_g);
            }
            if(element == Element.ICE) {
                Alchemy.applyPotion(boss, 600, WizardryPotions.ice_shroud, WizardryPotions.frost_step);
            }
            if(element == Element.EARTH) {
                Alchemy.applyPotion(boss, 120, MobEffects.field_76429_m);
            }
            if(element == Element.LIGHTNING) Alchemy.applyPotion(boss, 120, WizardryPotions.static_aura);
            if(element == Element.NECROMANCY) {
                Alchemy.applyPotion(attacker, 120, WizardryPotions.curse_of_undeath, WizardryPotions.curse_of_enfeeblement, WizardryPotions.curse_of_soulbinding);
            }
            if(element == Element.HEALING) { //Heal
                    Alchemy.applyPotion(boss, 120, 1, MobEffects.field_76428_l);
            }
            if(element == Element.SORCERY) {
                Alchemy.applyPotion(boss, 120, WizardryPotions.ward);
            }
        }

    }

    @SubscribeEvent
    public static void onBossPlayerDeath(LivingDeathEvent event) {
        if((event.getEntityLiving() instanceof EntityPlayer) && ArteConfig.arcane_system.bosses && ArteConfig.arcane_system.bosses_regain) {
            // The killer must be living and carry the "elemental" tag; its presence alone counts,
            // so an entity tagged 0 qualifies too.
            if(!(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;
            if(!event.getSource().func_76346_g().getEntityData().func_74764_b("elemental")) return;
            EntityLivingBase boss = (EntityLivingBase) event.getSource().func_76346_g();
            // A boss below half max health is raised to exactly half: max 200 at 60 health becomes
            // 100, while one already above half is left alone.
            if(boss.func_110143_aJ() < boss.func_110138_aP() / 2F) {
                boss.func_70606_j(boss.func_110138_aP() / 2);
            }
        }
    }


    //STATS & LEVELING//

    @SubscribeEvent
    public static void updateChars(TickEvent.PlayerTickEvent event) {
        if(!ArteConfig.arcane_system.system) return;
        // Runs only in the START phase when field_70173_aa is a multiple of 60, which spaces the
        // recalculation out instead of running it every tick.
        if(event.phase == TickEvent.Phase.START && event.player.field_70173_aa % 60 == 0) {
            EntityPlayer player = event.player;

            int level = ArcaneKnowledge.getLevel(player);
            // Shared attribute's func_111110_b() plus floor(level / 1.5 - 0.5): level 10 gives
            // 6.67 - 0.5 = 6.17, so +6; level 1 adds 0 and level 0 adds -1. Built from that value
            // rather than the player's current one, so repeats do not accumulate.
            double health = SharedMonsterAttributes.field_111267_a.func_111110_b() + Math.floor((level / 1.5f) - 0.5f);
            player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);

            if(event.player.func_70051_ag()) {
                // Nested inside the every-60 check, so the agility gain happens on every second
                // run, when field_70173_aa is a multiple of 120.
                if ((event.player.field_70173_aa % 120) == 0) {
                    Skills.addSkill(player, Skills.agility, "agility", 1);
                }
                if (level > 1) {
                    // Amplifier is (int)(level * 0.1) - 1, capped at 2: level 10 gives 0, level 25
                    // gives 1 and level 35 or more gives 2, while levels 2 to 9 give -1, passed as
                    // it is.
                    int speed = (int) (level * 0.1f) - 1;
                    if (speed > 2) speed = 2;
                    Alchemy.applyPotionHide(player, 80, speed, MobEffects.field_76424_c);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void attackWithLevel(LivingHurtEvent event) {
        if(event.getSource().func_76346_g() instanceof EntityPlayer && ArteConfig.arcane_system.system) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

            int level = ArcaneKnowledge.getLevel(player);
            String race = Races.getRace(player);


            // Strength and intelligence are capped at 5000, so their multipliers below never
            // exceed 1 + 5000 * 0.0001 = 1.5.
            int strength = Skills.getSkill(player, Skills.strength, "strength");
                if(strength > 5000) strength = 5000;
            int intelligence = Skills.getSkill(player, Skills.intelligence, "intelligence");
                if(intelligence > 5000) intelligence = 5000;

            float damage = 1;
            float intel = 1;
            damage += strength * 0.0001f;
            intel += intelligence * 0.0001f;

            // For DamageSource.field_76376_m, strength is ignored, human and angelic players gain
            // 1 or 2 intelligence, and warriors halve intel; for any other source intelligence is
            // ignored, mages halve damage and angelic players take 0.75 of it.
            if(event.getSource() == DamageSource.field_76376_m) {
                if(race.equals("human")) Skills.addSkill(player, Skills.intelligence, "intelligence", 1);
                if(race.equals("angelic")) Skills.addSkill(player, Skills.intelligence, "intelligence", 2);
                if(Classes.getPlayerClass(player).equals("warrior")) {
                    intel *= 0.5f;
                }
                damage = 1;
            }
            else {
                if (Classes.getPlayerClass(player).equals("mage")) {
                    damage *= 0.5f;
                }
                intel = 1;
                if (race.equals("angelic")) {
                    damage *= 0.75f;
                }
            }

            // Final hit is amount * (1 + level * 0.04) * damage * intel; at level 10 with strength
            // 2000 and no class or race modifier, 1.4 * 1.2 = 1.68, so a hit of 5 becomes 8.4.
            event.setAmount((event.getAmount() * (1 + (level * 0.04f)) * damage * intel));

            // Both sides carry the same factor, so this passes when the unscaled hit was at least
            // 5; strength rises by 1 + (int)(scaled / 5), 2 for the 8.4 above, and only for melee
            // sources.
            if(event.getAmount() >= 5 * (1 + (level * 0.04f)) * damage * intel) {
                if(EntityUtils.isMeleeDamage(event.getSource())) Skills.addSkill(player,  Skills.strength, "strength", 1 + (int)(event.getAmount() / 5f));
            }
        }
        else if(!(event.getEntity() instanceof EntityPlayer) && (event.getEntity() instanceof EntityLivingBase) && ArteConfig.arcane_system.system) {
            // This branch reads the "level" tag of the entity being hurt, not of the attacker,
            // defaulting to 1: level 1 scales the hit by 1.04, level 20 by 1.8.
            int level = 1;
            if(event.getEntity().getEntityData().func_74764_b("level")) level = event.getEntity().getEntityData().func_74762_e("level");
            float multiplier = (1 + (level * 0.04f));
            event.setAmount(event.getAmount() * multiplier);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void takeDamage(LivingHurtEvent event) {
        if(event.getEntity() instanceof EntityPlayer && ArteConfig.arcane_system.system) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            int level = ArcaneKnowledge.getLevel(player);
            int endurance = Skills.getSkill(player, Skills.endurance, "endurance");

            // Flat reduction spread over the hit: level * 0.08 plus endurance / 25. For level 10,
            // endurance 50 and a hit of 10, multiplier is 1 - 2.8 / 10 = 0.72 and the hit becomes 7.2.
            // Hits of 5 or less are left unchanged, and multiplier is floored at 0.1.
            float multiplier = 1 - ((level * 0.08f) + (endurance / 25f)) / event.getAmount();
            // Hits of 5 or less skip both the reduction and the endurance gain, so the multiplier
            // computed above is only used past that point.
            if(event.getAmount() > 5f) {
                if (multiplier < 0.1f) multiplier = 0.1f;
                event.setAmount(event.getAmount() * multiplier);
                // This reads the amount after it was already scaled, so multiplier is applied twice
                // here. In the example, 7.2 * 0.72 = 5.18, which is above 2, so endurance rises.
                if(event.getAmount() * multiplier > 2f) Skills.addSkill(player, Skills.endurance, "endurance", 1);
            }
        }
        else if(!(event.getEntity() instanceof EntityPlayer) && (event.getEntity() instanceof EntityLivingBase) && !(event.getEntity() instanceof EntityAnimal) && ArteConfig.arcane_system.system) {
            // Animals are left out of this reduction, though attackWithLevel scales hits on them;
            // for other mobs the LOW handler's scale-up is applied first and this flat reduction
            // after it.
            int level = 1;
            if(event.getEntity().getEntityData().func_74764_b("level")) level = event.getEntity().getEntityData().func_74762_e("level");
            // For mobs, the reduction is level * 0.08 with no endurance. At level 20 and a hit of
            // 2, multiplier is 1 - 1.6 / 2 = 0.2 and the hit becomes 0.4. The floor below then raises it to
            // 0.5, because the incoming hit was at least 0.5.
            float multiplier = 1 - (level * 0.08f) / event.getAmount();
            if(multiplier < 0.1f) multiplier = 0.1f;
            float amount = event.getAmount() * multiplier;
            // Keeps any hit of at least 0.5 from dropping below 0.5, while hits already under 0.5
            // pass through as reduced.
            if(amount < 0.5f && event.getAmount() >= 0.5f) amount = 0.5f;
            event.setAmount(amount);
        }
    }

    @SubscribeEvent
    public static void onFirstJoin(LivingSpawnEvent event) {
        // Levels are assigned once: the "level" tag written below blocks recalculation on later
        // spawn events, and both system and mobs_leveling must be on.
        if((event.getEntity() instanceof EntityLivingBase) && !event.getEntity().getEntityData().func_74764_b("level") && ArteConfig.arcane_system.system && ArteConfig.arcane_system.mobs_leveling) {
            if(event.getEntity() instanceof EntityPlayer) return;

            EntityLivingBase entity = (EntityLivingBase)event.getEntity();
            double health = entity.func_110138_aP();

            // The second argument is true when func_184222_aU() is false, choosing doLeveling's
            // first table; health only picks the level and does not enter the health computed
            // below.
            int level = doLeveling(health, !event.getEntity().func_184222_aU());

            int height = event.getEntity().func_180425_c().func_177956_o();
            // Depth bonus: at y 40 or below the level grows by 40 - y, so a spawn at y 12 adds 28.
            if(height <= 40) level += (40 - height);
            // Animals replace the computed level, depth bonus included, with Randomise.Int(1, 5).
            if(event.getEntity() instanceof EntityAnimal) level = Randomise.Int(1, 5);

            event.getEntity().getEntityData().func_74768_a("level", level);
            // Shared attribute's func_111110_b() plus floor(level / 2 - 0.5): level 30 gives 14.5,
            // floored to +14.
            double maxHealth = SharedMonsterAttributes.field_111267_a.func_111110_b() + Math.floor((level / 2.0f) - 0.5f);
            entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);

            if(event.getEntity() instanceof EntityMob) {
                // Only EntityMob gets the attack boost, func_111110_b() * (1 + level * 0.02), so
                // level 50 doubles it.
                double damage = SharedMonsterAttributes.field_111264_e.func_111110_b() * (1f + (level * 0.02f));
                entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(damage);
            }

            entity.func_70606_j((float) maxHealth - 1f);
            entity.func_70606_j((float) maxHealth);
        }
    }

    @SubscribeEvent
    public static void onDeathFrom(LivingDeathEvent event) {
        // Messages need mobs_leveling as well as messages on; the level shown comes from the tag,
        // then the player's level for a killed player, and otherwise 1.
        if(event.getSource().func_76346_g() instanceof EntityPlayer && ArteConfig.arcane_system.messages && ArteConfig.arcane_system.mobs_leveling) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            int level;
            if(event.getEntity().getEntityData().func_74764_b("level")) level = event.getEntity().getEntityData().func_74762_e("level");
            else if(event.getEntityLiving() instanceof EntityPlayer) level = ArcaneKnowledge.getLevel((EntityPlayer) event.getEntityLiving());
            else level = 1;
            if(!event.getEntityLiving().func_145818_k_()) Aterna.messageChat(player, "[ You've killed " + event.getEntityLiving().func_70005_c_() + " Lvl." + level + " ]");
            else Aterna.messageChat(player, "[ You've killed " + event.getEntityLiving().func_95999_t() + " Lvl." + level + " ]");
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onExperience(LivingExperienceDropEvent event) {
        if(event.getAttackingPlayer() != null && ArteConfig.arcane_system.system) {
            EntityPlayer player = event.getAttackingPlayer();
            int pLevel = ArcaneKnowledge.getLevel(player);
            int level;
            if(event.getEntity().getEntityData().func_74764_b("level")) level = event.getEntity().getEntityData().func_74762_e("level");
            else level = 1;

            // field_71068_ca below 40 gives the plain multiplier; 40 or more adds a further 1.1.
            int xp = player.field_71068_ca;
            double multiplier;
            // Killing a higher-level entity uses differenceLow, and an equal or lower one
            // differenceHigh; player level 20 against a level 8 mob gives 12, so 1.25 and 10
            // experience become 12.
            if(level > pLevel) {
                int dif = level - pLevel;
                multiplier = differenceLow(dif);
            }
            else {
                int dif = pLevel - level;
                multiplier = differenceHigh(dif);
            }

            // Flooring can drop small rewards to zero: 1 experience at 0.9 becomes 0.
            if(xp < 40) event.setDroppedExperience(((int) Math.floor(event.getDroppedExperience() * multiplier )));
            else event.setDroppedExperience(((int) Math.floor(event.getDroppedExperience() * multiplier * 1.1f)));
        }
    }

    /**
     * Entity above the player by dif levels: 1 to 2 gives 0.9, 3 to 4 gives 0.75, 5 to 9 gives 0.5
     * and 10 or more 0.2; onExperience calls it only with dif of at least 1, so the 1.0 branch is
     * not reached from there.
     */
    static double differenceLow(int dif) {
        if(dif >= 1) {
            if(dif >= 3) {
                if(dif >= 5) {
                    if(dif >= 10) {
                        return 0.2; //Huge
                    }
                    return 0.5; //Medium
                }
                return 0.75; //Little
            }
            return 0.9; //Less
        }
        return 1.0; //Equal (P lower)
    }

    /**
     * Player at or above the entity by dif levels: 0 gives 1.0, 1 to 4 gives 1.05, 5 to 9 gives
     * 1.15 and 10 or more 1.25.
     */
    static double differenceHigh(int dif) {
        if(dif >= 1) {
            if(dif >= 5) {
                if(dif >= 10) {
                    return 1.25; //Huge
                }
                return 1.15; //Medium
            }
            return 1.05; //Little
        }
        return 1.0; //Equal (P higher)
    }

    private static int doLeveling(double health, boolean boss) {
        // First table, when boss is true and health is positive: 500 or more gives Int(50, 70),
        // 100 to under 500 Int(1, 50), and anything lower Int(1, 5); health of 0 or less falls
        // through to the second table.
        if(boss && health > 0.0D) {
            if(health >= 100.0D) {
                if(health >= 500.0D) {
                    return Randomise.Int(50, 70);
                }
                return Randomise.Int(1, 50);
            }
            return Randomise.Int(1, 5);
        }
        else if(health >= 1.0D) {
            if(health >= 10.0D) {
                if(health >= 20.0D) {
                    if(health >= 30.0D) {
                        if(health >= 50.0D) {
                            if(health >= 60.0D) {
                                if(health >= 80.0D) {
                                    if(health >= 100.0D) {
                                        if(health >= 150.0D) {
                                            if(health >= 200.0D) {
                                                if(health >= 500.0D) {
                                                    if(health >= 1000.0D) {
                                                        if(health >= 5000.0D) {
                                                            return Randomise.Int(140, 300);
                                                        }
                                                        return Randomise.Int(110, 140);
                                                    }
                                                    return Randomise.Int(105, 120);
                                                }
                                                return Randomise.Int(100, 110);
                                            }
                                            return Randomise.Int(70, 100);
                                        }
                                        return Randomise.Int(50, 70);
                                    }
                                    return Randomise.Int(30, 60);
                                }
                                return Randomise.Int(20, 60);
                            }
                            return Randomise.Int(15, 40);
                        }
                        return Randomise.Int(15, 25);
                    }
                    return Randomise.Int(5, 15);
                }
                return Randomise.Int(1, 10);
            }
            return Randomise.Int(1, 7);
        }
        else return Randomise.Int(1, 5);
    }

}
