/*
 * Gives one identity transformation whose matrices hold no values, unlike the game's.
 */
package com.mojang.math;

/** Stand-in for the game's transformations. */
public final class Transformation {
	private static final Transformation IDENTITY = new Transformation();

	public static Transformation m_121093_() {
		return IDENTITY;
	}

	public Matrix4f m_121104_() {
		return new Matrix4f();
	}
}
