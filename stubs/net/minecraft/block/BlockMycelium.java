// Stand-in for Minecraft 1.12.2's BlockMycelium, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockMycelium extends Block {
}
