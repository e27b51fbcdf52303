// Stand-in for Minecraft 1.12.2's BlockMushroom, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockMushroom extends BlockBush {
}
