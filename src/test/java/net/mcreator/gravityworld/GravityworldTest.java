/*
 * Runs the whole mod. Before each test, Loader loads it into a new temporary game folder, a new
 * World is made and WorldEvent.Load is posted. Tests then place block states, post
 * NeighborNotifyEvents or a player's END tick on Forge's bus, and count the entities the world
 * gains as falling blocks. To change settings, the test edits the config/gravityworld.cfg that the
 * load wrote and loads again.
 */
package net.mcreator.gravityworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GravityworldTest {
	/**
	 * Each test gets a new empty folder, so every load is a first start and writes the config
	 * anew.
	 */
	@Rule
	public TemporaryFolder gameDir = new TemporaryFolder();
	/**
	 * One state shared by the tests, so assertSame can match what falls against it.
	 */
	final IBlockState stone = new BlockStone().func_176223_P();
	World world;

	@Before
	public void load() throws Exception {
		// reloadWith calls this again after an edit, so the world is rebuilt and Load is posted
		// once more with the new settings.
		Loader.load(gameDir.getRoot());
		world = new World();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
	}

	/**
	 * Notifies for the position one below, as if the block under x, y, z had changed:
	 * notifyBelow(4, 65, 7) posts for 4, 64, 7.
	 */
	void notifyBelow(int x, int y, int z) {
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, new BlockPos(x, y - 1, z)));
	}

	void reloadWith(String setting, String changed) throws Exception {
		Path file = new File(gameDir.getRoot(), "config/gravityworld.cfg").toPath();
		// A plain text replace: if the setting text is not found, the file stays as it was and the
		// reload keeps the old values.
		Files.write(file, new String(Files.readAllBytes(file)).replace(setting, changed).getBytes());
		load();
	}

	/** A block with three neighbours at its sides: a support score of 3. */
	int fallsWithThreeSides() {
		// The block at 0, 65, 0 has neighbours at x -1, x +1 and z +1 on its layer; z -1 stays
		// empty, so three of its four sides are filled.
		for (BlockPos pos : new BlockPos[] { new BlockPos(0, 65, 0), new BlockPos(1, 65, 0), new BlockPos(-1, 65, 0), new BlockPos(0, 65, 1) })
			world.func_175656_a(pos, stone);
		notifyBelow(0, 65, 0);
		return world.field_72996_f.size();
	}

	/** One END tick of a player at 0, 64, 0 when the scan is at the layer of an unsupported block 5, 70, 5. */
	int fallsAfterTick() {
		// The player stays at x 0, z 0, y 64 and the stone is at 5, 70, 5, so the scan must reach
		// five blocks out on x and z at layer 70.
		world.func_175656_a(new BlockPos(5, 70, 5), stone);
		MCreatorPlayerUpdateGravity.y = 70;
		EntityPlayer player = new EntityPlayer(world);
		player.field_70163_u = 64;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		return world.field_72996_f.size();
	}

	@Test
	public void startRegistersTheAntigravityStone() {
		ResourceLocation name = new ResourceLocation("gravityworld:piedraantigravitatoria");
		assertNotNull(MCreatorPiedraAntigravitatoria.block);
		assertSame(MCreatorPiedraAntigravitatoria.block, ForgeRegistries.BLOCKS.getValue(name));
		Item item = ForgeRegistries.ITEMS.getValue(name);
		// Item.func_150898_a finds the item built for this block, so the registry entry must be
		// that same object.
		assertSame(item, Item.func_150898_a(MCreatorPiedraAntigravitatoria.block));
		assertEquals("gravityworld:piedraantigravitatoria#inventory", ModelLoader.customModels.get(item).toString());
		assertTrue(OBJLoader.INSTANCE.domains.contains("gravityworld"));
	}

	@Test
	public void unsupportedNeighbourFallsAndDropsItsPlant() {
		// A lone stone with a bush on top. It is expected to fall at the block's centre, with x
		// and z plus 0.5 and y unchanged, carrying the same state. The bush's spot must read as
		// air afterwards.
		world.func_175656_a(new BlockPos(4, 65, 7), stone);
		world.func_175656_a(new BlockPos(4, 66, 7), new BlockBush().func_176223_P());
		notifyBelow(4, 65, 7);
		assertEquals(1, world.field_72996_f.size());
		EntityFall fall = (EntityFall) world.field_72996_f.get(0);
		assertEquals(4.5, fall.field_70165_t, 0);
		assertEquals(65, fall.field_70163_u, 0);
		assertEquals(7.5, fall.field_70161_v, 0);
		assertSame(stone, fall.func_175131_l());
		assertTrue(world.func_180495_p(new BlockPos(4, 66, 7)).func_177230_c() instanceof BlockAir);
	}

	@Test
	public void supportedNeighbourAndAntigravityStoneStay() {
		// A 3 by 3 layer, so the centre block has all four sides filled. The anti-gravity stone
		// placed after it has no neighbours, yet it must not fall either.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				world.func_175656_a(new BlockPos(x, 65, z), stone);
		notifyBelow(0, 65, 0);
		world.func_175656_a(new BlockPos(4, 65, 7), MCreatorPiedraAntigravitatoria.block.func_176223_P());
		notifyBelow(4, 65, 7);
		assertEquals(0, world.field_72996_f.size());
	}

	@Test
	public void firstStartWritesTheSettingsAndALaterStartReadsThem() throws Exception {
		String written = new String(Files.readAllBytes(new File(gameDir.getRoot(), "config/gravityworld.cfg").toPath()));
		// The defaults written on a first start.
		for (String line : new String[] { "Gravity Sensibility=5.0", "Gravity Area=30.0", "Gravity Number Comprobation=1.0", "AutomaticGravity=true",
				"Blocks Without Gravity={}" })
			assertTrue(written, written.contains(line));
		assertEquals(1, fallsWithThreeSides());
		// With sensibility 5.0 a block with three sides falls, and with 3.0 it stays. reloadWith
		// builds a new world, so the second count does not include the first fall.
		reloadWith("Gravity Sensibility=5.0", "Gravity Sensibility=3.0");
		assertEquals(0, fallsWithThreeSides());
	}

	@Test
	public void blockWithoutGravityStays() throws Exception {
		// Matching is by registry name: the block named stone matches minecraft:stone and stays,
		// while the one named gravel falls, which the test recognises by its x of 4.5.
		reloadWith("Blocks Without Gravity={}", "Blocks Without Gravity={minecraft:dirt,minecraft:stone}");
		world.func_175656_a(new BlockPos(0, 65, 0), new BlockStone().setRegistryName("stone").func_176223_P());
		world.func_175656_a(new BlockPos(4, 65, 7), new BlockStone().setRegistryName("gravel").func_176223_P());
		notifyBelow(0, 65, 0);
		notifyBelow(4, 65, 7);
		assertEquals(1, world.field_72996_f.size());
		assertEquals(4.5, world.field_72996_f.get(0).field_70165_t, 0);
	}

	@Test
	public void playerTickScansOneLayer() {
		// One tick makes the stone at layer 70 fall and moves the scan layer up by one, from 70 to
		// 71.
		assertEquals(1, fallsAfterTick());
		assertEquals(5.5, world.field_72996_f.get(0).field_70165_t, 0);
		assertEquals(70, world.field_72996_f.get(0).field_70163_u, 0);
		assertEquals(71, MCreatorPlayerUpdateGravity.y);
	}

	@Test
	public void noScanWithoutAutomaticGravity() throws Exception {
		reloadWith("AutomaticGravity=true", "AutomaticGravity=false");
		assertEquals(0, fallsAfterTick());
	}

	@Test
	public void scanWithoutEntityDoesNothing() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// System.err is captured to read the message the procedure prints when the entity
		// dependency is missing.
		System.setErr(new PrintStream(err, true));
		MCreatorPlayerUpdateGravity.y = 70;
		java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
		// The map holds a world but no entity; the procedure must report this and leave the layer
		// at 70.
		dependencies.put("world", world);
		MCreatorPlayerUpdateGravity.executeProcedure(dependencies);
		System.setErr(stderr);
		assertTrue(err.toString().contains("Failed to load dependency entity"));
		assertEquals(70, MCreatorPlayerUpdateGravity.y);
	}
}
