// Stand-in for Minecraft 1.12.2's Block, not its code: only what the mod calls, under its SRG names.
// Material, name, sound, hardness, light and tab only serve mining and rendering, which the stand-in has not.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	/**
	 * Each block has a single state here, while Minecraft has one per combination of property
	 * values.
	 */
	private final IBlockState defaultState = () -> this;

	public Block(Material material) {
	}

	/** For the stand-in's own block types, which take no material. */
	protected Block() {
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	/** dropBlockAsItem: the stand-in has no items in the world, so nothing is dropped. */
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
	}

	public Block func_149663_c(String name) {
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		return this;
	}

	public Block func_149711_c(float value) {
		return this;
	}

	public Block func_149752_b(float value) {
		return this;
	}

	public Block func_149715_a(float value) {
		return this;
	}

	public Block func_149713_g(int value) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}
}
