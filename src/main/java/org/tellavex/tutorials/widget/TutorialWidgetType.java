package org.tellavex.tutorials.widget;

import java.util.List;

import javax.annotation.Nullable;

import org.tellavex.tutorials.widget.focus.FocusingTutorialWidget;

/**
 * One per widget class: the key of its renderer, and its id and class for reading the tutorials
 * file.
 */
public final class TutorialWidgetType<T extends TutorialWidget> {
	private final String id;

	private final Class<T> widgetClass;

	public TutorialWidgetType(String id, Class<T> widgetClass) {
		this.id = id;
		this.widgetClass = widgetClass;
	}

	public Class<T> getWidgetClass() {
		return this.widgetClass;
	}

	// Built at each call: a static list could be read before each widget class made its TYPE
	@Nullable
	public static TutorialWidgetType<?> byId(String id) {
		for (TutorialWidgetType<?> type : List.of(BlockHighlightWidget.TYPE, TextDisplayWidget.TYPE, ImageDisplayWidget.TYPE, FocusingTutorialWidget.TYPE)) {
			if (type.id.equals(id)) {
				return type;
			}
		}
		return null;
	}
}
