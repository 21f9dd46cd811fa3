package net.minecraft.client.gui;

import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

/** Stand-in for the game's font: every character 6 pixels wide; drawn lines are printed. */
public final class Font {
	public final int f_92710_ = 9;

	public List<FormattedCharSequence> m_92923_(FormattedText text, int width) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String line = null;
		for (String word : text.getString().split(" ")) {
			// Every character here is 6 pixels wide, spaces included, unlike the game's per-glyph
			// widths.
			if (line != null && (line.length() + 1 + word.length()) * 6 <= width) {
				line += " " + word;
			} else {
				if (line != null) {
					lines.add(new FormattedCharSequence(line));
				}
				line = word;
			}
		}
		lines.add(new FormattedCharSequence(line));
		return lines;
	}

	public int m_92724_(FormattedCharSequence line) {
		return line.text().length() * 6;
	}

	public void m_92733_(FormattedCharSequence line, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, boolean seeThrough, int backgroundColor, int light) {
		// Prints, not draws.
		System.out.printf("text \"%s\" %s %s %08x %08x%n", line.text(), x, y, color, backgroundColor);
	}
}
