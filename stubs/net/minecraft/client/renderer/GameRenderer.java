package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

/** Stand-in for the game's renderer: holds the main camera. */
public final class GameRenderer {
	private final Camera camera = new Camera();

	public Camera m_109153_() {
		return this.camera;
	}
}
