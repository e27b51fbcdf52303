// Stand-in for Minecraft 1.12.2's Blocks, not its code: the two blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new BlockAir();
	public static final Block field_150377_bs = new Block(Material.field_151576_e);
}
