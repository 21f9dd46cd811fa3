package org.tellavex.tutorials.util;

import net.minecraft.util.Mth;

public final class Easings {
	/**
	 * Slow at both ends, e.g. 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
	 */
	public static float inOutSine(float t) {
		return -(Mth.m_14089_((float) Math.PI * t) - 1.0f) / 2.0f;
	}
}
