/*
 * Forge entry class that wires the mod into the load stages. In preInit, it first reads
 * PlayerUpdateGravity.config from the suggested config file, or writes defaults there. Then it
 * registers itself on the Forge event bus, and runs the element preInit calls and the proxy's
 * preInit. The later stages only forward their event to the proxy. Block and item registration
 * resolve the suppliers held in elements.blocks and elements.items only when the registry event
 * fires, so those lists have to be filled before then.
 */
package net.mcreator.gravityworld;

import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = gravityworld.MODID, version = gravityworld.VERSION)
public class gravityworld {

	public static final String MODID = "gravityworld";
	public static final String VERSION = "1.0.0";
	/**
	 * Forge sets this static field to a new instance of the class named for the running side, so
	 * proxy calls reach client or server code.
	 */
	@SidedProxy(clientSide = "net.mcreator.gravityworld.ClientProxygravityworld", serverSide = "net.mcreator.gravityworld.ServerProxygravityworld")
	public static IProxygravityworld proxy;
	@Mod.Instance(MODID)
	public static gravityworld instance;
	/**
	 * Built with each mod instance, before any stage handler runs, so preInit can use it straight
	 * away.
	 */
	public Elementsgravityworld elements = new Elementsgravityworld();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		File file = event.getSuggestedConfigurationFile();
		try {
			// When no config file exists, the defaults below are put and written out, so the next
			// start takes the read branch.
			if (file.exists()) {
				PlayerUpdateGravity.config.read(file.getPath());
			} else {
				PlayerUpdateGravity.config.putFloat("Gravity Sensibility", 5, 100, 0, "The least support score that keeps a block up, 0 to 100");
				PlayerUpdateGravity.config.putFloat("Gravity Area", 30, 255, 1, "Gravity area, 1 to 255");
				PlayerUpdateGravity.config.putFloat("Gravity Number Comprobation", 1, 255, 0, "Gravity number comprobation, 0 to 255");
				PlayerUpdateGravity.config.putBoolean("AutomaticGravity", true, "Check the blocks round each player at every tick");
				PlayerUpdateGravity.config.putStringArray("Blocks Without Gravity", "", "Blocks that never fall, as domain:name, separated by commas without spaces");
				PlayerUpdateGravity.config.write(file.getPath());
			}
		} catch (IOException e) {
			// A failed read or write is only printed. Loading goes on with whatever the config
			// holds at that point.
			e.printStackTrace();
		}
		// Registering here, in preInit, lets the @SubscribeEvent methods below receive the
		// registry and model events that are posted afterwards.
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		// The container's own preInit runs before each element's preInit.
		elements.elements.forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only now, so a block object is made once the registry asks for
		// it. The array form fits the varargs registerAll.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		elements.elements.forEach(element -> element.registerModels(event));
	}
}
