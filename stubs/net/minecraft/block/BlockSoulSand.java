// Stand-in for Minecraft 1.12.2's BlockSoulSand, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockSoulSand extends Block {
}
