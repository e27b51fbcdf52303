/*
 * Re-runs the gravity check around every block change. Pre-initialization registers the element on
 * the Forge event bus. After that, each neighbour-notify event packs the changed position and
 * world into a string-keyed map. The procedure then unpacks the map and calls
 * PlayerUpdateGravity.executeAll once for each of the six positions that share a face with the
 * changed block. The changed block itself is not checked by this element.
 */
package net.mcreator.gravityworld;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Elementsgravityworld.ModElement.Tag
public class MCreatorOnCerca extends Elementsgravityworld.ModElement {
	public MCreatorOnCerca(Elementsgravityworld instance) {
		super(instance, 3);
	}

	/**
	 * Callers must put boxed Integers under "x", "y" and "z" and a World under "world". If a
	 * coordinate key is missing, unboxing the null in the int cast throws a NullPointerException.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The order is above, below, then the +x, -x, +z and -z neighbours. Each call gets both
		// the loose coordinates and a BlockPos built from the same values, because executeAll
		// reads the block from the BlockPos but probes neighbours from the ints.
		PlayerUpdateGravity.executeAll(world, x, y + 1, z, new BlockPos(x, y + 1, z), false);
		PlayerUpdateGravity.executeAll(world, x, y - 1, z, new BlockPos(x, y - 1, z), false);
		PlayerUpdateGravity.executeAll(world, x + 1, y, z, new BlockPos(x + 1, y, z), false);
		PlayerUpdateGravity.executeAll(world, x - 1, y, z, new BlockPos(x - 1, y, z), false);
		PlayerUpdateGravity.executeAll(world, x, y, z + 1, new BlockPos(x, y, z + 1), false);
		PlayerUpdateGravity.executeAll(world, x, y, z - 1, new BlockPos(x, y, z - 1), false);
	}

	@SubscribeEvent
	public void onBlockPlace(BlockEvent.NeighborNotifyEvent event) {
		java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		dependencies.put("world", event.getWorld());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The @SubscribeEvent handler receives nothing until this registration runs, so checks
		// only begin once pre-initialization has reached this element.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
