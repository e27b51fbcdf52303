// Stand-in for Forge 1.12.2's ForgeRegistry, not its code: entries kept by their registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<String, V> entries = new HashMap<>();

	@Override
	public void register(V value) {
		entries.put(value.getRegistryName().toString(), value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key.toString());
	}
}
