/*
 * Spawns spell visuals through MagicFX: clouds of glow particles around a caster, flat circle
 * effects under a caster or at a point, and a single glow at a cast target. The ManaCall,
 * AstrologyCall, Teleport, Summon, Astrology, CircleCreate and cast methods draw only when a
 * world's field_72995_K flag is true, and the CircleCreate overloads also need
 * ArteConfig.magic_circles.circles. The castEl overloads do no check of their own and spawn
 * directly. An Element picks a texture name and a start and end colour from MagicColors or
 * java.awt.Color, and elements with no branch of their own fall to an a_magic or white default.
 * Sizes, lifetimes, offsets and rotation come from ArteConfig.magic_circles unless an overload
 * takes them as arguments, and no state is kept between calls.
 */
package pelmetra.arte_magicum.api.utils.magic_lib;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.WandHelper;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.particles.MagicFX;
import pelmetra.arte_magicum.mod.ArteConfig;

/**
 * Only static methods and no fields. The pairs that take EntityLivingBase or Entity, and
 * EntityPlayer or Entity, have identical bodies, so Java's choice of the most specific overload by
 * the argument's declared type does not change the effect.
 */
public class Mage {

	//ManaCall
	public static void ManaCall(Entity caster, ItemStack stack, int amount) {
		// The element is read from the wand's current spell before the world check, so this lookup
		// runs whatever the flag's value, even when no particles follow.
		Element element = WandHelper.getCurrentSpell(stack).getElement();
		// This world is used only for the flag test; the random numbers and the spawn target both
		// come from caster.field_70170_p.
		World world = caster.func_130014_f_();
		// Spawns amount particles. A zero or negative amount runs the loop zero times and spawns
		// nothing.
		if (world.field_72995_K == true) {
			for (int i = 0; i < amount; i++) {
				// nextDouble gives r in [0, 1), so r * 2 - 1 lies in [-1, 1). For example, r =
				// 0.25 puts the particle 0.5 below the caster's field_70165_t. The z line spreads
				// the same way.
				double x = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				// y is raised by 0.8 plus [0, 1), and castParticles subtracts the 0.8 again, so
				// the glow starts between the caster's field_70163_u and one unit above it. For
				// example, r = 0.3 gives base + 1.1 here and is drawn at base + 0.3.
				double y = caster.field_70163_u + 0.8D + caster.field_70170_p.field_73012_v.nextDouble();
				double z = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				// nextInt's upper bound is exclusive, hence the + 1: lifetimes run from 40 to 70
				// inclusive, which is 31 possible values.
				int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
				// Randomise.Float is called with 0.1F and the configured part_size, so editing
				// part_size changes the particle sizes here and in the Element overload.
				float size = Randomise.Float(0.1F, ArteConfig.magic_circles.part_size);
				castParticles(element, randLife, size, caster, x, y, z);
			}
		}
	}

	/**
	 * Draws the same particle cloud as the ItemStack overload, but the element is passed in, so no
	 * wand lookup happens. An amount of zero or less spawns nothing, and a null element reaches
	 * castParticles' final else branch and draws white.
	 */
	public static void ManaCall(Entity caster, Element element, int amount) {
		// The if has no braces, so its body is the whole for loop that follows.
		if (caster.func_130014_f_().field_72995_K == true)
			for (int i = 0; i < amount; i++) {
				// The spread matches the ItemStack overload: x and z fall in [-1, 1) around the
				// caster, and y is 0.8 to 1.8 up before castParticles takes the 0.8 back off.
				double x = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				double y = caster.field_70163_u + 0.8D + caster.field_70170_p.field_73012_v.nextDouble();
				double z = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
				float size = Randomise.Float(0.1F, ArteConfig.magic_circles.part_size);
				castParticles(element, randLife, size, caster, x, y, z);
			}
	}

	/**
	 * Maps an element to a pair of colours for one glow at (x, y - 0.8, z), undoing the 0.8 the
	 * callers add. Every branch passes the same texture and other arguments; only the two colours
	 * differ.
	 */
	private static void castParticles(Element element, int randLife, float size, Entity caster, double x, double y,
			double z) {
		// The chain compares with ==, which works for enum constants and does not throw on null.
		// The switch statements further down throw NullPointerException on a null element.
		if (element == Element.FIRE) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Explosion, Color.YELLOW);
		} else if (element == Element.ICE) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Icy, Color.CYAN);
		} else if (element == Element.EARTH) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Nature, Color.GREEN);
		} else if (element == Element.LIGHTNING) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Thunder, Color.BLUE);
		} else if (element == Element.HEALING) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Holy, Color.WHITE);
		} else if (element == Element.NECROMANCY) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Darkness, Color.BLACK);
		} else if (element == Element.SORCERY) {
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Sorcery, Color.GREEN);
		} else if (element == Element.MAGIC) {
			// MAGIC calls MagicColors.Arcane() once for each colour argument, so the start and end
			// colours are whatever those two calls return.
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, MagicColors.Arcane(), MagicColors.Arcane());
		} else {
			// Elements without a branch above, and null, end here with white as both colours.
			MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
					randLife, 0.0F, size, 0.0F, 1.0F, 0.0F, 0.0F, Color.WHITE, Color.WHITE);
		}
	}

	// AstrologyCall
	public static void AstrologyCall(Entity caster, int amount) {
		// Spawns amount white glows with the same spread as ManaCall, but with no element. The
		// size is drawn inline as 0.05 + nextFloat() * 1.2, which lies in [0.05, 1.25);
		// nextFloat() = 0.5 gives 0.65. The config's part_size plays no part.
		if (caster.func_130014_f_().field_72995_K == true)
			for (int i = 0; i < amount; i++) {
				double x = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				double y = caster.field_70163_u + 0.8D + caster.field_70170_p.field_73012_v.nextDouble();
				double z = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D;
				int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
				// As in castParticles, the 0.8 added to y is removed here, and both colours are
				// fixed at white.
				MagicFX.SuperGlow("arte_magicum", "main_light", caster.field_70170_p, x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,
						randLife, 0.0F, 0.05F + caster.field_70170_p.field_73012_v.nextFloat() * 1.2F, 0.0F, 1.0F, 0.0F,
						0.0F, Color.WHITE, Color.WHITE);
			}
	}

	// Teleport
	public static void Teleport(World world, EntityPlayer target) {
		// The flag tested belongs to the target's own world, but the effect goes into the world
		// argument, so the two are separate inputs.
		if (target.func_130014_f_().field_72995_K == true) {
			// Draws one leyline effect at the target's exact position with a fixed 40 and
			// Sorcery-to-green colours. None of the values here are read from the config.
			MagicFX.MagicStatic("arte_magicum", "leyline", world, target.field_70165_t, target.field_70163_u,
					target.field_70161_v, 0f, 0f, 0f, 40, 0f, 5f, 1f, 0, -10F, MagicColors.Sorcery, Color.GREEN,
					false);
		}
	}

	/**
	 * The body matches the EntityPlayer overload, so any entity gets the same leyline effect under
	 * the same world rule.
	 */
	public static void Teleport(World world, Entity target) {
		if (target.func_130014_f_().field_72995_K == true) {
			MagicFX.MagicStatic("arte_magicum", "leyline", world, target.field_70165_t, target.field_70163_u,
					target.field_70161_v, 0f, 0f, 0f, 40, 0f, 5f, 1f, 0, -10F, MagicColors.Sorcery, Color.GREEN,
					false);
		}
	}

	// Summon
	public static void Summon(World world, Entity target) {
		// Follows the same world rule as Teleport: the target's world is tested and the world
		// argument receives the effect.
		if (target.func_130014_f_().field_72995_K == true) {
			// Draws the a_darkness texture 0.1 above the target's field_70163_u, with Darkness as
			// both colours.
			MagicFX.MagicStatic("arte_magicum", "a_darkness", world, target.field_70165_t,
					target.field_70163_u + 0.1F, target.field_70161_v, 0f, 0f, 0f, 40, 0f, 3f, 1f, 0, 3F,
					MagicColors.Darkness, MagicColors.Darkness, false);
		}
	}

	// Astrology
	public static void Astrology(World world, Entity target) {
		// Unlike Teleport and Summon, this tests the passed world rather than the target's, then
		// draws a white a_magic effect 0.1 above the target.
		if (world.field_72995_K == true) {
			MagicFX.MagicStatic("arte_magicum", "a_magic", world, target.field_70165_t,
					target.field_70163_u + 0.1F, target.field_70161_v, 0f, 0f, 0f, 40, 0f, 3f, 1f, 0, 3F,
					Color.WHITE, Color.WHITE, false);
		}
	}

	//Circles
	public static void CircleCreate(Element element, EntityLivingBase caster){
		// The caster's own world is both tested and drawn into, so there is no separate world
		// argument to keep in step.
		World world = caster.func_130014_f_();
		// Both the circles config switch and the world flag must be true, or nothing is drawn.
		// Life, size, offset and rotation are read from the config on each call, so config changes
		// apply to the next circle.
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			// A switch on an enum throws NullPointerException for a null element. The config and
			// world checks run first, so with either false a null element passes silently.
			switch (element){
				case FIRE:
					// The circle is centred on the caster with only y raised. If
					// magic_circle_offset were 0.1, a caster at y 64 would get a circle at y 64.1.
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				// This overload has no MAGIC case, so MAGIC and any other unlisted element land
				// here with the a_magic texture and Arcane colours. That matches what the Entity
				// overload does for MAGIC.
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
			}
		}
	}
	/**
	 * Same checks and placement as the EntityLivingBase overload. Its explicit MAGIC case and its
	 * default make identical calls, so each element gets the same result as in that overload.
	 */
	public static void CircleCreate(Element element, Entity caster){
		World world = caster.func_130014_f_();
		// The same double gate applies: the config switch first, then the flag of the caster's
		// world.
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			switch (element){
				case FIRE:
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				case MAGIC:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
				// For elements outside the eight listed cases this default repeats the MAGIC call.
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t, caster.field_70163_u + ArteConfig.magic_circles.magic_circle_offset, caster.field_70161_v, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
			}
		}
	}
	/**
	 * The caller supplies size, offset and rotation, while the lifetime still comes from
	 * magic_circle_life. The config's magic_circle_offset is not added, so the Vec3d alone sets
	 * placement, and a zero vector draws at the caster's exact position.
	 */
	public static void CircleCreate(Element element, EntityLivingBase caster, float size, Vec3d offset, float rotation){
		World world = caster.func_130014_f_();
		// The config switch still governs this overload, so a caller passing its own size cannot
		// bypass a disabled circles setting.
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			switch (element){
				case FIRE:
					// The offset is added to the caster's position. For example, a caster at
					// (10, 64, 5) with an offset of (0.5, 1.0, 0) draws at (10.5, 65.0, 5).
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				case MAGIC:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
			}
		}
	}
	/**
	 * Entity version of the sized overload with the same body. The EntityLivingBase one is picked
	 * only when the argument's declared type is EntityLivingBase or a subclass.
	 */
	public static void CircleCreate(Element element, Entity caster, float size, Vec3d offset, float rotation){
		World world = caster.func_130014_f_();
		// Same gate as the other CircleCreate overloads, with all three offset components added to
		// the caster's coordinates.
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			switch (element){
				case FIRE:
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				case MAGIC:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, caster.field_70165_t + offset.field_72450_a, caster.field_70163_u + offset.field_72448_b, caster.field_70161_v + offset.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, size, 1F, 0f, rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
			}
		}
	}

	/**
	 * Draws at the block's integer corner coordinates converted to double, with no half-block
	 * centering; only y gets magic_circle_offset. For pos (3, 70, -8) and an offset of 0.5, the
	 * circle is at (3.0, 70.5, -8.0).
	 */
	public static void CircleCreate(Element element, World world, BlockPos pos){
		// This overload has no entity, so the world argument is both the one tested and the one
		// drawn into.
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			switch (element){
				case FIRE:
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				case MAGIC:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
				// Here and in the x, y, z overload, only elements other than the eight listed
				// reach the default, and it draws a_magic in white, while MAGIC itself gets Arcane
				// colours.
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, pos.func_177958_n(), pos.func_177956_o() + ArteConfig.magic_circles.magic_circle_offset, pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation,  Color.WHITE, Color.WHITE, false);
					break;
			}
		}
	}
	/**
	 * Uses the same switch as the BlockPos overload but with raw double coordinates, so a circle
	 * can sit between blocks. magic_circle_offset is still added to y only.
	 */
	public static void CircleCreate(Element element, World world, double x, double y, double z){
		if(ArteConfig.magic_circles.circles && world.field_72995_K){
			switch (element){
				case FIRE:
					MagicFX.MagicStatic("arte_magicum", "a_fire", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Explosion, Color.RED, false);
					break;
				case ICE:
					MagicFX.MagicStatic("arte_magicum", "a_ice", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Icy, Color.CYAN, false);
					break;
				case EARTH:
					MagicFX.MagicStatic("arte_magicum", "a_nature", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Nature, MagicColors.Nature, false);
					break;
				case LIGHTNING:
					MagicFX.MagicStatic("arte_magicum", "a_thunder", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Thunder, Color.BLUE, false);
					break;
				case HEALING:
					MagicFX.MagicStatic("arte_magicum", "a_holy", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Holy, Color.WHITE, false);
					break;
				case NECROMANCY:
					MagicFX.MagicStatic("arte_magicum", "a_darkness", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Darkness, MagicColors.Darkness, false);
					break;
				case SORCERY:
					MagicFX.MagicStatic("arte_magicum", "a_sorcery", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Sorcery, Color.GREEN, false);
					break;
				case MAGIC:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation, MagicColors.Arcane(), MagicColors.Arcane(), false);
					break;
				default:
					MagicFX.MagicStatic("arte_magicum", "a_magic", world, x, y + ArteConfig.magic_circles.magic_circle_offset, z, 0F, 0F, 0F, ArteConfig.magic_circles.magic_circle_life, 0F, ArteConfig.magic_circles.magic_circle_size, 1F, 0f, ArteConfig.magic_circles.magic_circle_rotation,  Color.WHITE, Color.WHITE, false);
					break;
			}
		}
	}

	//Spell cast
	public static void cast(Element elem, World world, BlockPos pos){
		// Returns early when the flag is false. Unlike CircleCreate, this method does not test
		// ArteConfig.magic_circles.circles itself.
		if(!world.field_72995_K) {
			return;
		} else {
			// Each element passes a texture name plus a start and end colour to the two-colour
			// castEl. A null elem throws NullPointerException here.
			switch (elem){
				case FIRE:
					castEl("a_fire", MagicColors.Explosion, Color.RED, world, pos);
					break;
				case ICE:
					castEl("a_ice", MagicColors.Icy, Color.CYAN, world, pos);
					break;
				case EARTH:
					// For EARTH the start colour is Color.GREEN and the end colour is
					// MagicColors.Nature.
					castEl("a_nature", Color.GREEN, MagicColors.Nature, world, pos);
					break;
				case LIGHTNING:
					castEl("a_thunder", MagicColors.Thunder, Color.BLUE, world, pos);
					break;
				case HEALING:
					castEl("a_holy", MagicColors.Holy, Color.WHITE,  world, pos);
					break;
				case NECROMANCY:
					castEl("a_darkness", MagicColors.Darkness, Color.BLACK, world, pos);
					break;
				case SORCERY:
					castEl("a_sorcery", MagicColors.Sorcery, Color.GREEN, world, pos);
					break;
				// MAGIC has no case here, so it and any other unlisted element share the a_magic
				// default with Arcane colours.
				default:
					castEl("a_magic", MagicColors.Arcane(), MagicColors.Arcane(), world, pos);
					break;
			}
		}
	}

	/**
	 * Passes color as both the start and the end colour. The lifetime and sizes come from
	 * look_life, look_size and look_size_e, and there is no world check.
	 */
	public static void castEl(String name, Color color, World world, BlockPos pos){
		// look_rot is divided by 100f, so a configured 250 reaches SuperGlow as 2.5 and 5 as 0.05.
		// The float divisor keeps the result fractional even if look_rot is an integer.
		MagicFX.SuperGlow("arte_magicum", name, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.look_life, 0F, ArteConfig.magic_circles.look_size, ArteConfig.magic_circles.look_size_e, 1F, 0f, ArteConfig.magic_circles.look_rot / 100f, color, color);
	}

	/**
	 * Two-colour form that the BlockPos cast calls. The block's corner coordinates are used as
	 * they are, and it spawns whenever called because it has no flag check.
	 */
	public static void castEl(String name, Color startColor, Color endColor, World world, BlockPos pos){
		MagicFX.SuperGlow("arte_magicum", name, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0F, 0F, 0F, ArteConfig.magic_circles.look_life, 0F, ArteConfig.magic_circles.look_size, ArteConfig.magic_circles.look_size_e, 1F, 0f, ArteConfig.magic_circles.look_rot / 100f, startColor, endColor);
	}

	/**
	 * Vec3d version of the BlockPos cast, with the same element mapping and flag check. The glow
	 * is placed at the vector's exact coordinates instead of a block corner.
	 */
	public static void cast(Element elem, World world, Vec3d pos){
		if(!world.field_72995_K) {
			return;
		} else {
			switch (elem){
				case FIRE:
					castEl("a_fire", MagicColors.Explosion, Color.RED, world, pos);
					break;
				case ICE:
					castEl("a_ice", MagicColors.Icy, Color.CYAN, world, pos);
					break;
				case EARTH:
					// As in the BlockPos version, EARTH starts at Color.GREEN and ends at
					// MagicColors.Nature.
					castEl("a_nature", Color.GREEN, MagicColors.Nature, world, pos);
					break;
				case LIGHTNING:
					castEl("a_thunder", MagicColors.Thunder, Color.BLUE, world, pos);
					break;
				case HEALING:
					castEl("a_holy", MagicColors.Holy, Color.WHITE,  world, pos);
					break;
				case NECROMANCY:
					castEl("a_darkness", MagicColors.Darkness, Color.BLACK, world, pos);
					break;
				case SORCERY:
					castEl("a_sorcery", MagicColors.Sorcery, Color.GREEN, world, pos);
					break;
				default:
					// Shared by MAGIC and all unlisted elements, with Arcane colours from two
					// separate calls.
					castEl("a_magic", MagicColors.Arcane(), MagicColors.Arcane(), world, pos);
					break;
			}
		}
	}

	/**
	 * Vec3d single-colour form: as with the BlockPos one, color is used for both the start and the
	 * end.
	 */
	public static void castEl(String name, Color color, World world, Vec3d pos){
		MagicFX.SuperGlow("arte_magicum", name, world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.look_life, 0F, ArteConfig.magic_circles.look_size, ArteConfig.magic_circles.look_size_e, 1F, 0f, ArteConfig.magic_circles.look_rot / 100f, color , color);
	}

	/**
	 * Two-colour form that the Vec3d cast calls. Coordinates pass through unchanged, and it reads
	 * the same look_* config values, including look_rot / 100f, as the BlockPos versions.
	 */
	public static void castEl(String name, Color startColor, Color endColor, World world, Vec3d pos){
		MagicFX.SuperGlow("arte_magicum", name, world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0F, 0F, 0F, ArteConfig.magic_circles.look_life, 0F, ArteConfig.magic_circles.look_size, ArteConfig.magic_circles.look_size_e, 1F, 0f, ArteConfig.magic_circles.look_rot / 100f, startColor, endColor);
	}
}
