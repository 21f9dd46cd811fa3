package net.minecraft.client;

/** Stand-in for the game's options, with the text background for chat only, the default. */
public final class Options {
	public float m_92141_(float opacity) {
		return opacity;
	}
}
