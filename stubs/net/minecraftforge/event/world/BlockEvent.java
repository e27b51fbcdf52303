// Stand-in for Forge 1.12.2's BlockEvent, not its code.
package net.minecraftforge.event.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;

	public BlockEvent(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** Posted when the block at pos has changed, for its neighbours. */
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(World world, BlockPos pos) {
			super(world, pos);
		}
	}
}
