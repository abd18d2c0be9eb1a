/*
 * Implements a ray spell that, when a player's ray hits a block, sends that player chat lines
 * about the block. More properties are revealed as the analysis tier from the player's analise
 * skill rises: name, then hardness, tool, harvest level, slipperiness and drop. Entity hits and
 * misses return false. Every player block hit with a non-null position adds one skill point.
 */
package pelmetra.arte_magicum.mod.spells.system;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.api.utils.magic_lib.Aterna;

public class AnaliseSurroundingSpell extends SpellRay {

    public AnaliseSurroundingSpell() {
        super("arte_magicum", "analise_sur",
                SpellActions.POINT, false);
        // The ray does not pass through uncollidable blocks and stops on liquids, so those can be
        // analysed too.
        this.ignoreUncollidables = false;
        this.hitLiquids = true;
    }


    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        if(caster instanceof EntityPlayer && pos != null) {
            EntityPlayer player = (EntityPlayer) caster;
            // Same tier formula as the entity analysis: skill 50 gives 1 + 50 / 25 = 3.
            int analise = 1+(Skills.getSkill(player, Skills.analise, "analise") / 25);
            if(analise >= 1 && !world.field_72995_K) {
                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();

                Aterna.messageChat(player, "[ Name: "+block.func_149732_F()+" ]");
                if(analise >= 2) {
                    Aterna.messageChat(player, "[ Hardness: "+state.func_185887_b(world, pos)+" ]");
                    if(analise >= 3) {
                        // Aterna.capitalize is given "Anything" as the alternative text for the
                        // harvest tool.
                        String tool = Aterna.capitalize(block.getHarvestTool(state), "Anything");
                        Aterna.messageChat(player, "[ Tool: "+tool+" ]");
                        if(analise >= 4) {
                            Aterna.messageChat(player, "[ Harvest Level: "+block.getHarvestLevel(state)+" ]");
                            // Slipperiness is read at tier 4 but printed only at tier 5, and only
                            // when not exactly 0.0.
                            float slipperness = block.getSlipperiness(state, world, pos, caster);
                            if(analise >= 5) {
                                if(slipperness != 0.0F)
                                    Aterna.messageChat(player, "[ Slipperiness: "+slipperness+" ]");
                                // Prints whatever func_180660_a returns for this state, given the
                                // world's field_73012_v and 0.
                                Aterna.messageChat(player, "[ Drop: "+block.func_180660_a(state, world.field_73012_v, 0)+" ]");
                            }
                        }
                    }
                }
            }

            // Skill gain happens on every player hit with a non-null position, whatever the tier
            // or world side.
            Skills.addSkill(player, Skills.analise, "analise", 1);
            return true;
        }

        return false;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }
}
