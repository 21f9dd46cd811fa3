package net.minecraft.resources;

/** Stand-in for the game's resource locations, "namespace:path". */
public record ResourceLocation(String namespace, String path) {
	/**
	 * Accepts any characters, unlike the game's, which rejects invalid ones.
	 */
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
