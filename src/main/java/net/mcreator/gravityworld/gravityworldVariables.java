/*
 * Keeps one set of gravity settings per World in a WeakHashMap, so an entry can be dropped once
 * its world is no longer referenced. get makes a set with the defaults below on first use.
 */
package net.mcreator.gravityworld;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

public class gravityworldVariables {

	public static class WorldVariables {
		private static final Map<World, WorldVariables> instances = new WeakHashMap<>();
		public double GravitySensibility = 5;
		public double GravityArea = 30;
		public double GravityNumberComprobation0_255 = 1;
		public boolean AutomaticGravity = true;

		public static WorldVariables get(World world) {
			return instances.computeIfAbsent(world, key -> new WorldVariables());
		}
	}
}
