// Stand-in for Minecraft 1.12.2's BlockStone, not its code: a plain block that the example and tests build with.
package net.minecraft.block;

public class BlockStone extends Block {
}
