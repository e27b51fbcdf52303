// Stand-in for Minecraft 1.12.2's BlockSlab, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockSlab extends Block {
}
