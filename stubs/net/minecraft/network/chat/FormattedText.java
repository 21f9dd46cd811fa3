package net.minecraft.network.chat;

/** Stand-in for the game's text. */
public interface FormattedText {
	String getString();
}
