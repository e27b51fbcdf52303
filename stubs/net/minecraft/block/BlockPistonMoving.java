// Stand-in for Minecraft 1.12.2's BlockPistonMoving, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockPistonMoving extends Block {
}
