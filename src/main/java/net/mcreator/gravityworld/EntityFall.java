/*
 * Falling-block entity whose only code passes world, position and block state on to
 * EntityFallingBlock's constructor.
 */
package net.mcreator.gravityworld;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.world.World;

public class EntityFall extends EntityFallingBlock {

	public EntityFall(World world, double x, double y, double z, IBlockState state) {
		super(world, x, y, z, state);
	}
}
