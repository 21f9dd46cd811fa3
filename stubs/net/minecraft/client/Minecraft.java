package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;

/** Stand-in for the game's client: one instance whose fields the example and tests set up. */
public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer f_91074_;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public File f_91069_;
	public Entity cameraEntity;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Entity m_91288_() {
		return this.cameraEntity;
	}
}
