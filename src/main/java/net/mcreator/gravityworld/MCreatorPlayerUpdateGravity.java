/*
 * Makes blocks near each player collapse when they have too little support, while the world's
 * AutomaticGravity flag is on. preInit registers the instance on the Forge event bus, and each
 * player tick at END then calls executeProcedure. executeProcedure sweeps a 30x30 column area
 * around the player, one bottom layer and one top layer per call, and hands each position to
 * executeAll. executeAll counts solid neighbours and spawns an EntityFall at the block's position
 * when that count is under a threshold set by the block's type. The static y is shared by every
 * player and call, so the sweep advances once per player tick, not once per game tick.
 */
package net.mcreator.gravityworld;

import java.util.HashMap;

import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBarrier;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockButton;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockMushroom;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPistonMoving;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockSlime;
import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Elementsgravityworld.ModElement.Tag
public class MCreatorPlayerUpdateGravity extends Elementsgravityworld.ModElement {

	public MCreatorPlayerUpdateGravity(Elementsgravityworld instance) {
		super(instance, 1);
	}

	/**
	 * The neighbour scan is centred on (xx, yy, zz), while the block type and the spawned
	 * EntityFall come from posinit, so callers must pass matching coordinates. onlyAnalisis is
	 * never read here.
	 */
	public static void executeAll(World world, int xx, int yy, int zz, BlockPos posinit, boolean onlyAnalisis) {

		// Nothing happens unless the world accepts posinit as a position; each neighbour lookup
		// below is guarded the same way and is simply skipped when it fails.
		if (world.func_175701_a(posinit)) {
			IBlockState st = world.func_180495_p(posinit);
			// Air, bushes, barriers, soul sand and moving pistons never fall.
			if (st.func_177230_c() instanceof BlockAir || st.func_177230_c() instanceof BlockBush || st.func_177230_c() instanceof BlockBarrier
					|| st.func_177230_c() instanceof BlockSoulSand || st.func_177230_c() instanceof BlockPistonMoving) {
				// don't fall
			} else {
				// A block only falls if the space below is air or a bush; Math.max keeps the
				// lookup at y 0 or higher.
				BlockPos airepos = new BlockPos(xx, Math.max(yy - 1, 0), zz);
				IBlockState aire = world.func_180495_p(airepos);
				if (aire.func_177230_c() instanceof BlockAir || aire.func_177230_c() instanceof BlockBush) {
					BlockPos pos1 = new BlockPos(xx - 1, yy, zz);
					// solide gets +1 for each neighbour that is not air or bush. These are the
					// four sides, the four horizontal corners and the four blocks diagonally
					// below, so at most 12.
					int solide = 0;
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {
							// air found.
						} else {
							solide += 1;
						}
						// A piston base adds 100 when it is beside the block or directly under it,
						// which exceeds every threshold and keeps the block in place.
						if (s.func_177230_c() instanceof BlockPistonBase) {
							solide += 100;
						}
					}
					pos1 = new BlockPos(xx, yy - 1, zz);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockPistonBase) {
							solide += 100;
						}
					}
					pos1 = new BlockPos(xx + 1, yy, zz);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
						if (s.func_177230_c() instanceof BlockPistonBase) {
							solide += 100;
						}
					}
					pos1 = new BlockPos(xx, yy, zz + 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
						if (s.func_177230_c() instanceof BlockPistonBase) {
							solide += 100;
						}
					}
					pos1 = new BlockPos(xx, yy, zz - 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
						if (s.func_177230_c() instanceof BlockPistonBase) {
							solide += 100;
						}
					}
					// The four blocks one level down on each side count toward support as ledges.
					pos1 = new BlockPos(xx, yy - 1, zz - 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx, yy - 1, zz + 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx + 1, yy - 1, zz);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx - 1, yy - 1, zz);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					// The four corner blocks on the same level also count.
					pos1 = new BlockPos(xx - 1, yy, zz + 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx - 1, yy, zz - 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx + 1, yy, zz + 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}
					pos1 = new BlockPos(xx + 1, yy, zz - 1);
					if (world.func_175701_a(pos1)) {
						IBlockState s = world.func_180495_p(pos1);
						if (s.func_177230_c() instanceof BlockAir || s.func_177230_c() instanceof BlockBush) {

						} else {
							solide += 1;
						}
					}

					// Threshold per block type, default 5. Later checks overwrite earlier ones if
					// a block matches more than one. Example: stone with air below and 3 solid
					// side neighbours gives solide 3 < 5, so it falls. A log with 6 gives 6 < 7
					// and falls too, while a torch needs only 2.
					int max = 5;
					if (st.func_177230_c() instanceof BlockLeaves) {
						max = 4;
					}
					if (st.func_177230_c() instanceof BlockStairs) {
						max = 3;
					}
					if (st.func_177230_c() instanceof BlockTNT) {
						max = 6;
					}
					if (st.func_177230_c() instanceof BlockSlab) {
						max = 3;
					}
					if (st.func_177230_c() instanceof BlockSlime) {
						max = 2;
					}

					if (st.func_177230_c() instanceof BlockWeb) {
						max = 3;
					}
					if (st.func_177230_c() instanceof BlockLog) {
						max = 7;
					}
					if (st.func_177230_c() instanceof BlockTorch) {
						max = 2;
					}
					if (st.func_177230_c() instanceof BlockButton) {
						max = 2;
					}
					if (st.func_177230_c() instanceof BlockLever)// leve
					{
						max = 2;
					}
					if (st.func_177230_c() instanceof BlockMushroom)// cogu
					{
						max = 2;
					}
					if (st.func_177230_c() instanceof BlockCocoa)// cacau
					{
						max = 2;
					}

					if (st.func_177230_c() instanceof BlockPistonBase) {
						max = 5;
					}

					// too few solid neighbours: the block falls
					if (solide < max) {

						// The falling entity is centred on the block's x and z and carries the
						// state read at posinit.
						EntityFall fallingblockentity = new EntityFall(world, posinit.func_177958_n() + 0.5, posinit.func_177956_o(),
								posinit.func_177952_p() + 0.5, world.func_180495_p(posinit));
						world.func_72838_d(fallingblockentity);
					}
				}
			}
		}
	}

	/**
	 * The dependencies map must hold a non-null "entity" and "world"; if either is missing, an
	 * error is printed and nothing is scanned.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGravity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorGravity!");
			return;
		}
		World world = (World) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// scan one layer from the bottom and one from the top in a 30x30 area around the entity
		int cx = entity.func_180425_c().func_177958_n() - 15;
		int cz = entity.func_180425_c().func_177952_p() - 15;
		// x and z cover 30 values each, from 15 below the entity's coordinate to 14 above it, so
		// 900 columns per call.
		for (int x = cx; x < cx + 30; x++) {
			for (int z = cz; z < cz + 30; z++) {
				// With y kept in 0..255, calcule returns y and 255 - y unchanged. The second call
				// therefore scans the mirrored layer, for example layer 10 together with layer
				// 245.
				PlayerUpdateGravity.executeAll(world, x, calcule(y, 255), z, new BlockPos(x, y, z), false);
				PlayerUpdateGravity.executeAll(world, x, calcule(255 - y, 255), z, new BlockPos(x, calcule(255 - y, 255), z), false);
			}
		}
		// y wraps from 255 back to 0, so a full sweep of both halves takes 256 calls.
		y++;
		if (y > 255)
			y = 0;
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The gravity sweep runs only once per player tick, at END, and only while the world's
		// AutomaticGravity variable is true.
		if (event.phase == TickEvent.Phase.END && gravityworldVariables.WorldVariables.get(event.player.field_70170_p).AutomaticGravity) {
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("entity", event.player);
			dependencies.put("world", event.player.field_70170_p);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerTick never receives events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Repeatedly subtracts max while number is above it, for example calcule(300, 255) is 45.
	 * Values at or below max, including negatives, come back unchanged. max must be positive, or
	 * the loop never ends for number > max.
	 */
	public static int calcule(int number, int max) {
		while (number > max)
			number -= max;
		return number;
	}

	/**
	 * Layer index shared by every player and call; it is not tied to any single world or player.
	 */
	public static int y = 0;
}
