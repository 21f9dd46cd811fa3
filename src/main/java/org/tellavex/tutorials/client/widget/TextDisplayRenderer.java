/*
 * Draws the widget's text as wrapped lines centered on the widget's position, placed and turned
 * the same way as the image renderer. The white text and its background both take their opacity
 * from the eased fade. Lines are not drawn when the eased alpha is below 0.1, but the setup and
 * closing calls around them still run.
 */
package org.tellavex.tutorials.client.widget;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.math.Matrix4f;
import com.mojang.math.Transformation;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.tellavex.tutorials.util.Easings;
import org.tellavex.tutorials.widget.TextDisplayWidget;

public final class TextDisplayRenderer implements TutorialWidgetRenderer<TextDisplayWidget> {
	private static final Minecraft CLIENT = Minecraft.m_91087_();

	@Override
	public void render(TextDisplayWidget widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation) {
		Vec3 view = camera.m_90583_();
		Vec3 pos = widget.getPos();
		Component text = widget.getText();
		float scale = widget.getScale();

		Matrix4f pointAlong = widget.getPointAlongMatrix();

		PoseStack modelViewStack = RenderSystem.m_157191_();
		modelViewStack.m_85836_();
		modelViewStack.m_166854_(matrixStack.m_85850_().m_85861_());
		modelViewStack.m_85837_(pos.f_82479_ - view.f_82479_, pos.f_82480_ - view.f_82480_, pos.f_82481_ - view.f_82481_);
		if (pointAlong != null) {
			modelViewStack.m_166854_(pointAlong);
		} else {
			modelViewStack.m_85845_(camera.m_90591_());
		}
		modelViewStack.m_85841_(-scale, -scale, scale);
		RenderSystem.m_157182_();
		RenderSystem.m_69464_();
		RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);

		float alpha = Easings.inOutSine(animation);
		if (alpha >= 0.1f) {
			Font font = CLIENT.f_91062_;
			// An identity matrix, so line placement comes only from what modelViewStack already
			// holds.
			Matrix4f identity = Transformation.m_121093_().m_121104_();

			// Alpha goes in the top byte with white RGB; alpha 0.5 gives 127, so the color is
			// 0x7FFFFFFF.
			int textColor = alphaToColor(alpha) | 0xFFFFFF;
			// The background opacity is the m_92141_(0.25f) value scaled by the fade.
			int backgroundColor = alphaToColor(CLIENT.f_91066_.m_92141_(0.25f) * alpha);

			MultiBufferSource.BufferSource buffer = MultiBufferSource.m_109898_(Tesselator.m_85913_().m_85915_());

			List<FormattedCharSequence> lines = font.m_92923_(text, widget.getWrapLength());
			// Centers the block of lines vertically: three lines with a step of 9 start at -13.5,
			// then -4.5 and 4.5.
			float lineY = -(lines.size() * font.f_92710_) / 2.0f;

			for (FormattedCharSequence line : lines) {
				// Each line is shifted left by half of its m_92724_ width, which centers it
				// horizontally.
				font.m_92733_(
						line, -font.m_92724_(line) / 2.0f, lineY, textColor, false, identity,
						buffer, false, backgroundColor, 0xF000F0
				);
				lineY += font.f_92710_;
			}

			buffer.m_109911_();
		}

		RenderSystem.m_69481_();
		RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
		modelViewStack.m_85849_();
		RenderSystem.m_157182_();
	}

	/**
	 * Converts alpha*255 to an int with m_14143_ and shifts it into bits 24 to 31; alpha should
	 * stay within 0..1 so the byte stays within 0..255.
	 */
	private static int alphaToColor(float alpha) {
		return Mth.m_14143_(alpha * 255.0f) << 24;
	}
}
