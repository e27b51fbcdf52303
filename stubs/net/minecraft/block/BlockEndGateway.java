// Stand-in for Minecraft 1.12.2's BlockEndGateway, not its code: the mod only tests its type.
package net.minecraft.block;

public class BlockEndGateway extends Block {
}
