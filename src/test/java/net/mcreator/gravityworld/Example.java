package net.mcreator.gravityworld;

import java.io.File;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Does the game's part: loads the mod, makes a small world, takes a block away, ticks a player and prints what falls. */
public class Example {

	public static void main(String[] args) throws Exception {
		// This must come first: the loader makes a new event bus, so handlers and events from
		// before it would be lost.
		Loader.load(new File("."));
		World world = new World();
		IBlockState stone = new BlockStone().setRegistryName("stone").func_176223_P();
		// a column from y 60 to 66, and an arm of three blocks at its top
		for (int y = 60; y <= 66; y++)
			world.func_175656_a(new BlockPos(0, y, 0), stone);
		for (int x = 1; x <= 3; x++)
			world.func_175656_a(new BlockPos(x, 66, 0), stone);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));

		BlockPos broken = new BlockPos(0, 63, 0);
		// The notify is posted by hand, as the game would after the block changes.
		world.func_175656_a(broken, Blocks.field_150350_a.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, broken));
		System.out.println("Block taken away at " + broken + ":");
		print(world);

		// a player beside the column, on the tick whose scan reaches the arm's layer
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 2;
		player.field_70163_u = 60;
		// This puts the scan at layer 66, so this single tick reaches the arm.
		MCreatorPlayerUpdateGravity.y = 66;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		System.out.println("A player's tick, scanning layer 66:");
		print(world);
	}

	private static void print(World world) {
		// Every entity in this world is taken to be a falling block.
		for (Entity entity : world.field_72996_f)
			System.out.println("  falls: " + ((EntityFallingBlock) entity).func_175131_l().func_177230_c().getRegistryName() + " at "
					+ entity.field_70165_t + ", " + entity.field_70163_u + ", " + entity.field_70161_v);
		// Clearing keeps each report to what fell since the last one.
		world.field_72996_f.clear();
	}
}
