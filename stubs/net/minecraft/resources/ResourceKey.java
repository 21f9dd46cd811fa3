package net.minecraft.resources;

/** Stand-in for the game's resource keys. */
public record ResourceKey<T>(ResourceLocation location) {
	public ResourceLocation m_135782_() {
		return this.location;
	}
}
