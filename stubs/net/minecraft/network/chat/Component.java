package net.minecraft.network.chat;

/** Stand-in for the game's chat components. */
public interface Component extends FormattedText {
}
