// Stand-in for Minecraft 1.12.2's BlockTNT, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockTNT extends Block {
}
