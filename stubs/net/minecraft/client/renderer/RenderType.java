package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's render types. */
public final class RenderType {
	public static RenderType m_110500_(ResourceLocation texture) {
		return new RenderType();
	}
}
