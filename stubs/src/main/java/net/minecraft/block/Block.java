// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A block kind with its hardness, tool and solidity; its one state is itself. */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final String name;
    private final float hardness;
    private final String harvestTool;
    private final int harvestLevel;
    private final boolean solid;
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public float func_185887_b(World worldIn, BlockPos pos) {
            return hardness;
        }
    };

    public Block(String name, float hardness, @Nullable String harvestTool, int harvestLevel, boolean solid) {
        this.name = name;
        this.hardness = hardness;
        this.harvestTool = harvestTool;
        this.harvestLevel = harvestLevel;
        this.solid = solid;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public boolean isSolid() {
        return solid;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public String func_149732_F() {
        return I18n.func_74838_a(func_149739_a() + ".name");
    }

    @Nullable
    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    /**
     * Always 0.6, the game's default, whatever the state, world, position or entity; in Minecraft
     * some blocks, such as ice, give a higher value.
     */
    public float getSlipperiness(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable Entity entity) {
        return 0.6F;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
