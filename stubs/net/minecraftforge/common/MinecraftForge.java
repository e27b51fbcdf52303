// Stand-in for Forge 1.12.2's MinecraftForge, not its code: the event bus, made anew by the stand-in Loader at each load.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static EventBus EVENT_BUS = new EventBus();
}
