// Stand-in for Minecraft 1.12.2's EntityFallingBlock, not its code: the state that falls and where, no physics.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	private final IBlockState fallTile;

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		// Minecraft raises y by 0.01 here.
		field_70161_v = z;
		fallTile = state;
	}

	public IBlockState func_175131_l() {
		return fallTile;
	}
}
