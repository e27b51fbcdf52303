/*
 * Builds the mod's elements at pre-init from the classes that Forge's annotation scan reports as
 * tagged with ModElement.Tag, each made through a constructor that takes this holder. The elements
 * are then sorted by sortid and get initElements in that order. The public blocks and items lists
 * are only declared here.
 */
package net.mcreator.gravityworld;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Elementsgravityworld {

	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses count; a class that extends another element class is
				// skipped.
				if (clazz.getSuperclass() == Elementsgravityworld.ModElement.class)
					elements.add((Elementsgravityworld.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// Any failure, such as a tagged class with no constructor taking this holder, ends the
			// loop; the elements found so far are kept, sorted and initialised.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(Elementsgravityworld.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementsgravityworld elements;
		protected final int sortid;

		public ModElement(Elementsgravityworld elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower sortid sorts first: for sortids 1 and 3 this gives 1 - 3 = -2, so 1 comes
			// before 3.
			return this.sortid - other.sortid;
		}
	}
}
