// Stand-in for Forge 1.12.2's TickEvent, not its code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	public enum Phase {
		START, END;
	}

	public final Phase phase;

	/**
	 * Forge's constructor also takes the tick's type and side; this stub keeps only the phase.
	 */
	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static class PlayerTickEvent extends TickEvent {
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player) {
			super(phase);
			this.player = player;
		}
	}
}
