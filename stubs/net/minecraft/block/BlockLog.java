// Stand-in for Minecraft 1.12.2's BlockLog, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockLog extends Block {
}
