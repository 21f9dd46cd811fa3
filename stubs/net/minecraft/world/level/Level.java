package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's level: only its dimension. */
public final class Level {
	private final ResourceKey<Level> dimension;

	public Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return this.dimension;
	}
}
