/*
 * Calls here touch no render state except the texture flag the tests read; the game's RenderSystem
 * drives OpenGL.
 */
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for the game's render state: it renders nothing and keeps only whether texturing is on. */
public final class RenderSystem {
	private static final PoseStack MODEL_VIEW_STACK = new PoseStack();
	public static boolean texture = true;

	public static PoseStack m_157191_() {
		return MODEL_VIEW_STACK;
	}

	public static void m_157182_() {
	}

	public static void m_69472_() {
		texture = false;
	}

	public static void m_69493_() {
		texture = true;
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69863_(float factor, float units) {
	}

	public static void m_69486_() {
	}

	public static void m_69469_() {
	}

	public static void m_69482_() {
	}

	public static void m_69458_(boolean mask) {
	}

	public static void m_69464_() {
	}

	public static void m_69481_() {
	}

	public static void m_69465_() {
	}
}
