package net.minecraft.util;

/** Stand-in for the game's maths helpers. */
public final class Mth {
	/**
	 * Exact sine here; the game reads a table.
	 */
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static int m_14143_(float value) {
		return (int) Math.floor(value);
	}
}
