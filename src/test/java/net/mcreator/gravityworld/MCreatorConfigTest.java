/*
 * Tests MCreatorConfig alone, with no game loaded. The put methods clamp a value into the given
 * range and replace a key already there. A missing key gives the caller's default. A string array
 * must survive a write and a read. Comments must stay matched to their values through an edit of a
 * hand-written file.
 */
package net.mcreator.gravityworld;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MCreatorConfigTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	final MCreatorConfig config = new MCreatorConfig();

	@Test
	public void putsClampReplaceAndMissingKeysGiveTheDefault() {
		// The arguments are key, value, max, min and comment, so 300 clamps to 255 and -1 clamps
		// to 0.
		config.putInt("int", 300, 255, 0, "int");
		config.putFloat("float", -1, 100, 0, "float");
		// 9.5 clamps to the max of 2.0, and getString reads it back as "2.0".
		config.putDouble("double", 9.5, 2.0, 1.0, "double");
		assertEquals(255, config.getInt("int", 0));
		assertEquals(0, config.getFloat("float", 7), 0);
		assertEquals("2.0", config.getString("double", ""));
		config.putInt("int", 4, 255, 0, "again");
		assertEquals(4, config.getInt("int", 0));
		// The second put of "int" replaces its line in place, so there are still three entries,
		// and its comment is stored with a // prefix.
		assertEquals(Arrays.asList("int=4", "float=0.0", "double=2.0"), config.values);
		assertEquals("//again", config.comments.get(0));
		assertEquals(7, config.getFloat("missing", 7), 0);
	}

	@Test
	public void stringArraySurvivesWriteAndRead() throws Exception {
		config.putStringArray("list", new String[] { "minecraft:stone", "minecraft:dirt" }, "blocks");
		File file = folder.newFile();
		config.write(file.getPath());
		MCreatorConfig read = new MCreatorConfig();
		read.read(file.getPath());
		assertEquals(Arrays.asList("minecraft:stone", "minecraft:dirt"), read.getArrayString("list", ""));
	}

	@Test
	public void handEditedFileKeepsCommentsByTheirValues() throws Exception {
		String n = System.lineSeparator();
		File file = folder.newFile();
		// The blank line reads as an empty value with comment //, which keeps the values and
		// comments in step. The line b=2 has no comment of its own and gets //bee from the put.
		Files.write(file.toPath(), ("//a" + n + "a=1" + n + n + "b=2" + n + "//c" + n + "c=3").getBytes());
		config.read(file.getPath());
		config.putInt("b", 4, 9, 0, "bee");
		config.write(file.getPath());
		MCreatorConfig read = new MCreatorConfig();
		read.read(file.getPath());
		assertEquals(Arrays.asList("a=1", "", "b=4", "c=3"), read.values);
		assertEquals(Arrays.asList("//a", "//", "//bee", "//c"), read.comments);
	}
}
