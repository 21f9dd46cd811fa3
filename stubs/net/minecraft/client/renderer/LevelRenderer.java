package net.minecraft.client.renderer;

/** Stand-in for the game's level renderer. */
public final class LevelRenderer {
}
