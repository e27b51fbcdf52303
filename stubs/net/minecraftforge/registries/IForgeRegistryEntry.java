// Stand-in for Forge 1.12.2's IForgeRegistryEntry, not its code: a registry name, whose domain is the active mod's id when none is given.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name) {
			// This replaces any name already set, while Forge throws.
			registryName = name;
			return (T) this;
		}

		public final T setRegistryName(String name) {
			return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? Loader.activeModId + ":" + name : name));
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
