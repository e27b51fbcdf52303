// Stand-in for Forge 1.12.2's ModelLoader, not its code: keeps each item's model, nothing is rendered.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, ModelResourceLocation> customModels = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		// meta is ignored here, giving one model per item.
		customModels.put(item, model);
	}
}
