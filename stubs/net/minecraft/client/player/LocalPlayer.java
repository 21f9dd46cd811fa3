package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for the game's local player. */
public final class LocalPlayer extends Entity {
	public LocalPlayer(Level level) {
		super(level);
	}
}
