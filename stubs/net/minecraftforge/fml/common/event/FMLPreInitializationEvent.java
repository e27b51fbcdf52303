// Stand-in for Forge 1.12.2's FMLPreInitializationEvent, not its code.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {
	private final ASMDataTable asmData;
	private final File configurationFile;

	public FMLPreInitializationEvent(ASMDataTable asmData, File configurationFile) {
		this.asmData = asmData;
		this.configurationFile = configurationFile;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}

	/**
	 * Fixed at construction here; Forge derives it from the mod id.
	 */
	public File getSuggestedConfigurationFile() {
		return configurationFile;
	}
}
