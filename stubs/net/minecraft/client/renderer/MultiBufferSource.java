package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Stand-in for the game's buffer sources: their vertices are printed, not drawn. */
public interface MultiBufferSource {
	static BufferSource m_109898_(BufferBuilder builder) {
		return new BufferSource();
	}

	final class BufferSource implements MultiBufferSource {
		public VertexConsumer m_6299_(RenderType type) {
			return new VertexConsumer();
		}

		public void m_109911_() {
		}
	}
}
