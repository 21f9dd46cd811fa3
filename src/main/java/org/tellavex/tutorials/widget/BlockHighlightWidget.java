/*
 * Holds a block highlight read from block_highlight entries: a block box and a #RRGGBB colour,
 * both set by Gson.
 */
package org.tellavex.tutorials.widget;

import com.tellavex.tutorials.repack.ltlib.BlockBox;

import net.minecraft.network.chat.TextColor;

public final class BlockHighlightWidget implements TutorialWidget {
	public static final TutorialWidgetType<BlockHighlightWidget> TYPE = new TutorialWidgetType<>("block_highlight", BlockHighlightWidget.class);

	private BlockBox box;

	private TextColor color;

	/**
	 * Unchecked cast: the caller's T must match this class.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends TutorialWidget> TutorialWidgetType<T> getType() {
		return (TutorialWidgetType<T>) TYPE;
	}

	public BlockBox getBox() {
		return this.box;
	}

	public TextColor getColor() {
		return this.color;
	}
}
