// Stand-in for Forge 1.12.2's FMLInitializationEvent, not its code.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
