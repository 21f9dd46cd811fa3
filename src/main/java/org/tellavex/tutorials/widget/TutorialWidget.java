package org.tellavex.tutorials.widget;

public interface TutorialWidget {
	/**
	 * Generic so that a caller can pair the type with a renderer of its own widget type; each
	 * widget returns its own TYPE, unchecked.
	 */
	<T extends TutorialWidget> TutorialWidgetType<T> getType();
}
