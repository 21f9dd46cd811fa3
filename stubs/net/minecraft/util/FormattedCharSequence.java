package net.minecraft.util;

/** Stand-in for the game's lines of text. */
public record FormattedCharSequence(String text) {
}
