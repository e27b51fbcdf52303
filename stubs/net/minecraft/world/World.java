// Stand-in for Minecraft 1.12.2's World, not its code: block states by position and a list of entities, no ticking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
	public final List<Entity> field_72996_f = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();

	public boolean func_175701_a(BlockPos pos) {
		int x = pos.func_177958_n(), z = pos.func_177952_p();
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && x >= -30000000 && z >= -30000000 && x < 30000000 && z < 30000000;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		if (!func_175701_a(pos))
			return false;
		states.put(pos, state);
		return true;
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	/** scheduleUpdate: the stand-in does not tick, so nothing is scheduled. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
	}
}
