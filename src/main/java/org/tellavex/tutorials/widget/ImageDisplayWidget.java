package org.tellavex.tutorials.widget;

import com.mojang.math.Matrix4f;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public final class ImageDisplayWidget implements TutorialWidget {
	public static final TutorialWidgetType<ImageDisplayWidget> TYPE = new TutorialWidgetType<>("image_display", ImageDisplayWidget.class);

	private Vec3 pos;

	private float scale;

	private Matrix4f pointAlong;

	private Texture texture;

	@SuppressWarnings("unchecked")
	@Override
	public <T extends TutorialWidget> TutorialWidgetType<T> getType() {
		return (TutorialWidgetType<T>) TYPE;
	}

	public Vec3 getPos() {
		return this.pos;
	}

	public float getScale() {
		return this.scale;
	}

	/**
	 * Null without point_along, and the renderer then turns the widget to the camera.
	 */
	@Nullable
	public Matrix4f getPointAlongMatrix() {
		return this.pointAlong;
	}

	public Texture getTexture() {
		return this.texture;
	}

	/**
	 * Sizes in pixels. The UVs default to the whole texture; Gson keeps these initial values for
	 * the fields a file leaves out.
	 */
	public static final class Texture {
		private ResourceLocation path;

		private int width;

		private int height;

		private float minU;

		private float minV;

		private float maxU = 1.0f;

		private float maxV = 1.0f;

		public ResourceLocation getPath() {
			return this.path;
		}

		public int getWidth() {
			return this.width;
		}

		public int getHeight() {
			return this.height;
		}

		public float getMinU() {
			return this.minU;
		}

		public float getMinV() {
			return this.minV;
		}

		public float getMaxU() {
			return this.maxU;
		}

		public float getMaxV() {
			return this.maxV;
		}
	}
}
