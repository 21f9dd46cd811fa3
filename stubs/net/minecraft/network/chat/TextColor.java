package net.minecraft.network.chat;

/** Stand-in for the game's text colours, parsed from "#RRGGBB" only. */
public record TextColor(int rgb) {
	public int m_131265_() {
		return this.rgb;
	}

	public static TextColor m_131268_(String color) {
		return color.matches("#[0-9a-fA-F]{6}") ? new TextColor(Integer.parseInt(color.substring(1), 16)) : null;
	}
}
