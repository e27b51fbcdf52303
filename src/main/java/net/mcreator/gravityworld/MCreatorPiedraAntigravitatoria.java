/*
 * Defines a custom block and its matching item, both registered through the mod's element system.
 * initElements queues suppliers that build them. Forge later injects the registered block into the
 * static holder, and on the client the item is bound to an inventory model at the same resource
 * path. PlayerUpdateGravity names this block's class among those it never makes fall.
 */
package net.mcreator.gravityworld;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Elementsgravityworld.ModElement.Tag
public class MCreatorPiedraAntigravitatoria extends Elementsgravityworld.ModElement {
	/**
	 * Stays null until Forge fills it with the block registered under this exact name. Code that
	 * reads it must run after block registration has injected it.
	 */
	@GameRegistry.ObjectHolder("gravityworld:piedraantigravitatoria")
	public static final Block block = null;
	public MCreatorPiedraAntigravitatoria(Elementsgravityworld instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The block supplier only creates a new BlockCustom; registration is handled by the
		// element system that owns the list.
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom());
		// This supplier reads the static holder, so it must run after the block has been injected.
		// If it runs earlier, block.getRegistryName() is called on null and throws.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the block's item to the "inventory" variant at the same path used
		// for registration.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("gravityworld:piedraantigravitatoria", "inventory"));
	}
	/**
	 * The registry name set in the constructor matches the ObjectHolder path and the model
	 * location. If it changes, the holder is no longer filled and the model lookup misses.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			setRegistryName("piedraantigravitatoria");
			func_149663_c("piedraantigravitatoria");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(0.5F);
			func_149752_b(1F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

	}

}
