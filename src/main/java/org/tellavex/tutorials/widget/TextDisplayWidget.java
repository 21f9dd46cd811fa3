/*
 * Holds a text_display entry: position, plain text, scale, wrap width and an optional rotation,
 * all set by Gson; a number key left out reads as 0.
 */
package org.tellavex.tutorials.widget;

import com.mojang.math.Matrix4f;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public final class TextDisplayWidget implements TutorialWidget {
	public static final TutorialWidgetType<TextDisplayWidget> TYPE = new TutorialWidgetType<>("text_display", TextDisplayWidget.class);

	private Vec3 pos;

	private Component text;

	private float scale;

	/**
	 * Read from wrap_length; the tests expect 42 to break 'aaa bbb ccc' after 'bbb', at 6 pixels a
	 * character.
	 */
	private int wrapLength;

	private Matrix4f pointAlong;

	@SuppressWarnings("unchecked")
	@Override
	public <T extends TutorialWidget> TutorialWidgetType<T> getType() {
		return (TutorialWidgetType<T>) TYPE;
	}

	public Vec3 getPos() {
		return this.pos;
	}

	public Component getText() {
		return this.text;
	}

	public float getScale() {
		return this.scale;
	}

	public int getWrapLength() {
		return this.wrapLength;
	}

	/**
	 * Null without point_along, and the renderer then turns the widget to the camera.
	 */
	@Nullable
	public Matrix4f getPointAlongMatrix() {
		return this.pointAlong;
	}
}
