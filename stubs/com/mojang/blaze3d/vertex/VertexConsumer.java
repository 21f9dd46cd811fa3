package com.mojang.blaze3d.vertex;

/** Stand-in for the game's vertex consumer: prints each vertex as it ends. */
public final class VertexConsumer {
	private double x;
	private double y;
	private double z;
	private float u;
	private float v;
	private float alpha;

	public VertexConsumer m_5483_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	/**
	 * Only alpha is kept; the game's consumer writes the whole colour into the vertex.
	 */
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		this.alpha = alpha;
		return this;
	}

	public VertexConsumer m_7421_(float u, float v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public VertexConsumer m_7120_(int blockLight, int skyLight) {
		return this;
	}

	public void m_5752_() {
		System.out.println("vertex " + this.x + " " + this.y + " " + this.z + " " + this.u + " " + this.v + " " + this.alpha);
	}
}
