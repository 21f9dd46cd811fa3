package net.minecraft.client.renderer.debug;

/** Stand-in for the game's debug renderer: prints the box it would fill. */
public final class DebugRenderer {
	public static void m_113435_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
		System.out.println("box " + minX + " " + minY + " " + minZ + " " + maxX + " " + maxY + " " + maxZ + " " + red + " " + green + " " + blue + " " + alpha);
	}
}
