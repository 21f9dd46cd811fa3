/*
 * Draws the widget's texture as one textured quad at the widget's position relative to the camera,
 * turned by the widget's point-along matrix, or by a camera value when there is none. The quad
 * keeps the texture's width-to-height ratio, and its alpha follows the eased tutorial fade.
 */
package org.tellavex.tutorials.client.widget;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

import org.tellavex.tutorials.util.Easings;
import org.tellavex.tutorials.widget.ImageDisplayWidget;

public final class ImageDisplayRenderer implements TutorialWidgetRenderer<ImageDisplayWidget> {

	@Override
	public void render(ImageDisplayWidget widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation) {
		Vec3 view = camera.m_90583_();
		Vec3 pos = widget.getPos();
		ImageDisplayWidget.Texture texture = widget.getTexture();
		float scale = widget.getScale();

		Matrix4f pointAlong = widget.getPointAlongMatrix();

		PoseStack modelViewStack = RenderSystem.m_157191_();
		modelViewStack.m_85836_();
		modelViewStack.m_166854_(matrixStack.m_85850_().m_85861_());
		// Offsets by the widget position minus the camera position, so the quad sits at its world
		// spot.
		modelViewStack.m_85837_(pos.f_82479_ - view.f_82479_, pos.f_82480_ - view.f_82480_, pos.f_82481_ - view.f_82481_);
		// A null matrix means the widget has no fixed direction, so the camera's m_90591_ value is
		// used instead.
		if (pointAlong != null) {
			modelViewStack.m_166854_(pointAlong);
		} else {
			modelViewStack.m_85845_(camera.m_90591_());
		}
		// One scale applies to every axis; x and y get the negated factor, z the plain one.
		modelViewStack.m_85841_(-scale, -scale, scale);
		RenderSystem.m_157182_();
		RenderSystem.m_69464_();
		RenderSystem.m_69482_();
		RenderSystem.m_69493_();

		RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);

		float alpha = Easings.inOutSine(animation);

		MultiBufferSource.BufferSource buffer = MultiBufferSource.m_109898_(Tesselator.m_85913_().m_85915_());
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110500_(texture.getPath()));

		float textureWidth = texture.getWidth();
		float textureHeight = texture.getHeight();
		// The shorter side spans 1 unit and the longer side keeps the ratio: a 64x32 texture gives
		// half-sizes 1.0 and 0.5, a 2 by 1 quad before scaling.
		float minSize = Math.min(textureWidth, textureHeight);
		float width = 0.5f * textureWidth / minSize;
		float height = 0.5f * textureHeight / minSize;

		// The four corners go around the quad, each with a white tint, the fade alpha, its own UV
		// corner and the fixed 240, 240 values.
		builder.m_5483_(-width, -height, 0.0).m_85950_(1.0f, 1.0f, 1.0f, alpha).m_7421_(texture.getMinU(), texture.getMinV()).m_7120_(240, 240).m_5752_();
		builder.m_5483_(width, -height, 0.0).m_85950_(1.0f, 1.0f, 1.0f, alpha).m_7421_(texture.getMaxU(), texture.getMinV()).m_7120_(240, 240).m_5752_();
		builder.m_5483_(width, height, 0.0).m_85950_(1.0f, 1.0f, 1.0f, alpha).m_7421_(texture.getMaxU(), texture.getMaxV()).m_7120_(240, 240).m_5752_();
		builder.m_5483_(-width, height, 0.0).m_85950_(1.0f, 1.0f, 1.0f, alpha).m_7421_(texture.getMinU(), texture.getMaxV()).m_7120_(240, 240).m_5752_();

		// The buffer is ended here, ahead of the closing calls, so the draw stays inside the setup
		// made above.
		buffer.m_109911_();

		RenderSystem.m_69481_();
		RenderSystem.m_69465_();

		modelViewStack.m_85849_();
		RenderSystem.m_157182_();
	}
}
