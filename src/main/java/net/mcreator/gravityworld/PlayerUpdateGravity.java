/*
 * Decides whether the block at one position loses support and turns into a falling entity. Exempt
 * blocks return at once. Otherwise a support score is summed, but only when the block beneath is
 * air or a bush. Non-empty nearby blocks add 1 or 2 to the score, and neighbouring pistons add
 * 100. A score below the rounded GravitySensibility world variable spawns an EntityFall that
 * carries the block's state. It also removes a bush or crop at the position the code calls upward.
 */
package net.mcreator.gravityworld;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBarrier;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockEndGateway;
import net.minecraft.block.BlockEndPortalFrame;
import net.minecraft.block.BlockEndRod;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPistonMoving;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class PlayerUpdateGravity {

	public static MCreatorConfig config = new MCreatorConfig();

	/**
	 * posinit is expected to be the same position as x, y, z, as MCreatorOnCerca passes it. The
	 * block is read from posinit, but every probed neighbour is built from the ints.
	 */
	public static void executeAll(World world, int x, int y, int z, BlockPos posinit, boolean visto) {
		// If the world's boolean check on posinit fails, the method does nothing. Every later
		// probe uses the same guard, and a failed guard just adds nothing to the score.
		if (world.func_175701_a(posinit)) {
			IBlockState state = world.func_180495_p(posinit);

			// Blocks are compared against the exact runtime class of this Blocks field using
			// equals. Subclasses of it are therefore not exempt, unlike with the instanceof tests.
			Class endStoneClass = Blocks.field_150377_bs.getClass();

			// Blocks that never fall
			if (!(!(state.func_177230_c() instanceof BlockAir) && !(state.func_177230_c() instanceof BlockBush) && !(state.func_177230_c() instanceof BlockCrops)
					&& !(state.func_177230_c() instanceof BlockBarrier) && !(state.func_177230_c() instanceof BlockPistonMoving) && !(state.func_177230_c() instanceof MCreatorPiedraAntigravitatoria.BlockCustom)
					&& !(state.func_177230_c() instanceof BlockEndPortalFrame) && !(state.func_177230_c() instanceof BlockMycelium) && !(state.func_177230_c() instanceof BlockEndGateway)
					&& !(state.func_177230_c() instanceof BlockPortal) && !(state.func_177230_c() instanceof BlockEndRod)
					&& !(state.func_177230_c().getClass().equals(endStoneClass)) && !MCreatorWorldLoaded.listblocks.contains(String.valueOf(state.func_177230_c().getRegistryName())))) {
				// Returns when the block is any of the listed classes (air included) or when the
				// string form of its registry name appears in MCreatorWorldLoaded.listblocks.
				return;
			}

			// The y value is clamped at 0. For a block at y = 0, bajado is the block's own
			// position, which already passed the exemption check as non-air and non-bush. So the
			// scoring branch is skipped and such blocks never fall.
			BlockPos bajado = new BlockPos(x, Math.max(y - 1, 0), z);
			IBlockState bajadoState = world.func_180495_p(bajado);

			// A scratch position that is overwritten before each probe; no value carries over
			// between probes.
			BlockPos need_pos_get = null;

			// Bushes count as empty space here and in every probe below.
			if ((bajadoState.func_177230_c() instanceof BlockAir) || (bajadoState.func_177230_c() instanceof BlockBush)) {
				// Support score from neighbouring solid blocks; pistons nearby add a large bonus
				int gravityCalcule = 0;

				need_pos_get = new BlockPos(x, y - 1, z);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block = world.func_180495_p(need_pos_get);

					if (down_block.func_177230_c() instanceof BlockPistonBase)
						gravityCalcule += 100;

				}

				// Each horizontal face neighbour that is neither air nor a bush adds 1. Only in
				// that case is the block two steps out in the same direction also tested for
				// another 1. A BlockPistonBase neighbour adds 100 on top of that, giving 101 in
				// total because it also counts as solid.
				need_pos_get = new BlockPos(x - 1, y, z);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush)) {
						gravityCalcule = 1 + gravityCalcule;

						need_pos_get = new BlockPos(x - 2, y, z);
						if (world.func_175701_a(need_pos_get)) {
							IBlockState further_block = world.func_180495_p(need_pos_get);
							if (!(further_block.func_177230_c() instanceof BlockAir) && !(further_block.func_177230_c() instanceof BlockBush)) {
								gravityCalcule = 1 + gravityCalcule;
							}
						}
					}
					if (down_block2.func_177230_c() instanceof BlockPistonBase)
						gravityCalcule += 100;
				}

				need_pos_get = new BlockPos(x + 1, y, z);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush)) {
						gravityCalcule = 1 + gravityCalcule;

						need_pos_get = new BlockPos(x + 2, y, z);
						if (world.func_175701_a(need_pos_get)) {
							IBlockState further_block = world.func_180495_p(need_pos_get);
							if (!(further_block.func_177230_c() instanceof BlockAir) && !(further_block.func_177230_c() instanceof BlockBush)) {
								gravityCalcule = 1 + gravityCalcule;
							}
						}
					}
					if (down_block2.func_177230_c() instanceof BlockPistonBase)
						gravityCalcule += 100;

				}

				need_pos_get = new BlockPos(x, y, z + 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush)) {
						gravityCalcule = 1 + gravityCalcule;

						need_pos_get = new BlockPos(x, y, z + 2);
						if (world.func_175701_a(need_pos_get)) {
							IBlockState further_block = world.func_180495_p(need_pos_get);
							if (!(further_block.func_177230_c() instanceof BlockAir) && !(further_block.func_177230_c() instanceof BlockBush)) {
								gravityCalcule = 1 + gravityCalcule;
							}
						}
					}
					if (down_block2.func_177230_c() instanceof BlockPistonBase)
						gravityCalcule += 100;

				}

				need_pos_get = new BlockPos(x, y, z - 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush)) {
						gravityCalcule = 1 + gravityCalcule;

						need_pos_get = new BlockPos(x, y, z - 2);
						if (world.func_175701_a(need_pos_get)) {
							IBlockState further_block = world.func_180495_p(need_pos_get);
							if (!(further_block.func_177230_c() instanceof BlockAir) && !(further_block.func_177230_c() instanceof BlockBush))
								gravityCalcule = 1 + gravityCalcule;
						}
					}
					if (down_block2.func_177230_c() instanceof BlockPistonBase)
						gravityCalcule += 100;

				}

				// These four diagonals one level down, and the four same-level diagonals after
				// them, each add 2 when they are neither air nor a bush. They are never extended
				// outward.
				need_pos_get = new BlockPos(x, y - 1, z - 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x, y - 1, z + 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x + 1, y - 1, z);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x - 1, y - 1, z);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x - 1, y, z + 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x - 1, y, z - 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x + 1, y, z + 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				need_pos_get = new BlockPos(x + 1, y, z - 1);
				if (world.func_175701_a(need_pos_get)) {
					IBlockState down_block2 = world.func_180495_p(need_pos_get);

					if (!(down_block2.func_177230_c() instanceof BlockAir) && !(down_block2.func_177230_c() instanceof BlockBush))
						gravityCalcule = 2 + gravityCalcule;
				}

				// Not enough support: the block turns into a falling entity
				if (gravityCalcule < (int) Math.round(gravityworldVariables.WorldVariables.get(world).GravitySensibility)) {

					// The threshold is GravitySensibility rounded to an int. For example, 3.6
					// gives 4. A block with a solid west neighbour (1) and a solid block at (x+1,
					// y-1, z) (2) scores 3 and falls. Adding a block two steps west brings the
					// score to 4, so it stays. The entity is centred horizontally (+0.5) at the
					// block's base height and carries the current state at posinit.
					EntityFall fallingblockentity = new EntityFall(world, posinit.func_177958_n() + 0.5, posinit.func_177956_o(), posinit.func_177952_p() + 0.5,
							world.func_180495_p(posinit));
					world.func_72838_d(fallingblockentity);

					// The block at posinit is not replaced in this method. The only call made on
					// it is func_175684_a with its own block and 0.
					world.func_175684_a(posinit, state.func_177230_c(), 0);

					// upwardState is read before any change, so func_176226_b receives the bush or
					// crop state as it was. The position is then set to the default state of
					// Blocks.field_150350_a, and func_175684_a is called there with the old block.
					if (world.func_175701_a(posinit.func_177984_a())) {
						IBlockState upwardState = world.func_180495_p(posinit.func_177984_a());

						if ((upwardState.func_177230_c() instanceof BlockBush) || (upwardState.func_177230_c() instanceof BlockCrops)) {
							upwardState.func_177230_c().func_176226_b(world, posinit.func_177984_a(), upwardState, 0);

							Block upwardBlock = Blocks.field_150350_a;
							world.func_175656_a(posinit.func_177984_a(), upwardBlock.func_176223_P());
							world.func_175684_a(posinit.func_177984_a(), upwardState.func_177230_c(), 0);

						}
					}

				}
			}

		}
	}

	/**
	 * Subtracts max repeatedly until the value is no longer above it. Inputs at or below max come
	 * back unchanged. For example, calcule(25, 10) goes 25 → 15 → 5. max must be positive for the
	 * loop to end when number is above max.
	 */
	public static int calcule(int number, int max) {
		int returnvalue = number;
		while (returnvalue > max) {
			returnvalue -= max;
		}
		return returnvalue;
	}

	public static int y = 0;
}
