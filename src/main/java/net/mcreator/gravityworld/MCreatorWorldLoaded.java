/*
 * Copies gravity settings from a shared config into the per-world variables whenever a world
 * loads. preInit registers the element on the Forge event bus. onWorldLoad then packs the world
 * and event into a dependency map for executeProcedure, which reads four settings plus the list of
 * blocks without gravity.
 */
package net.mcreator.gravityworld;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Elementsgravityworld.ModElement.Tag
public class MCreatorWorldLoaded extends Elementsgravityworld.ModElement {

	public MCreatorWorldLoaded(Elementsgravityworld instance) {
		super(instance, 17);
	}

	/**
	 * Static, so it is shared across all worlds and replaced on each world load.
	 */
	public static ArrayList<String> listblocks = new ArrayList<String>();

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Without a world there are no variables to update, so the procedure logs the failure and
		// returns.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorWorldLoaded!");
			return;
		}
		World world = (World) dependencies.get("world");
		// The current world value is the fallback, but it is cast to int first, so 2.7 falls back
		// to 2.0 when the key is missing.
		gravityworldVariables.WorldVariables.get(world).GravitySensibility = PlayerUpdateGravity.config.getFloat("Gravity Sensibility",
				(int) gravityworldVariables.WorldVariables.get(world).GravitySensibility);
		gravityworldVariables.WorldVariables.get(world).GravityArea = PlayerUpdateGravity.config.getFloat("Gravity Area",
				(int) gravityworldVariables.WorldVariables.get(world).GravityArea);
		gravityworldVariables.WorldVariables.get(world).GravityNumberComprobation0_255 = PlayerUpdateGravity.config.getFloat("Gravity Number Comprobation",
				(int) gravityworldVariables.WorldVariables.get(world).GravityNumberComprobation0_255);
		gravityworldVariables.WorldVariables.get(world).AutomaticGravity = PlayerUpdateGravity.config.getBoolean("AutomaticGravity",
				gravityworldVariables.WorldVariables.get(world).AutomaticGravity);
		// With the key missing, this yields a list holding one empty string, not an empty list.
		listblocks = PlayerUpdateGravity.config.getArrayString("Blocks Without Gravity", "");
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {

		World world = event.getWorld();

		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering here is what lets onWorldLoad receive WorldEvent.Load.
		MinecraftForge.EVENT_BUS.register(this);
	}

}
