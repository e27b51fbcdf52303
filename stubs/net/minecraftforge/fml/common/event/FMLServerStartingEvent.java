// Stand-in for Forge 1.12.2's FMLServerStartingEvent, not its code.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
