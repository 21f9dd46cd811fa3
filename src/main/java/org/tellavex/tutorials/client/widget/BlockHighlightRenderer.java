/*
 * Draws the widget's BlockBox in the widget's color, fading with the tutorial animation and
 * pulsing slightly over time; settings changed before the draw, such as the m_69458_ flag and the
 * m_69863_ offsets, are set back after it.
 */
package org.tellavex.tutorials.client.widget;

import com.tellavex.tutorials.repack.ltlib.BlockBox;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.tellavex.tutorials.util.Easings;
import org.tellavex.tutorials.widget.BlockHighlightWidget;

public final class BlockHighlightRenderer implements TutorialWidgetRenderer<BlockHighlightWidget> {
	private static final Minecraft CLIENT = Minecraft.m_91087_();

	@Override
	public void render(BlockHighlightWidget widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation) {
		PoseStack modelViewStack = RenderSystem.m_157191_();

		modelViewStack.m_85836_();
		modelViewStack.m_166854_(matrixStack.m_85850_().m_85861_());
		RenderSystem.m_157182_();

		RenderSystem.m_69472_();

		RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69863_(-1.0f, -10.0f);
		RenderSystem.m_69486_();
		RenderSystem.m_69482_();
		RenderSystem.m_69458_(false);

		BlockBox box = widget.getBox();

		// Unpacks 0xRRGGBB into 0..1 channels; for example 0x3366FF gives red 0.2, green 0.4 and
		// blue 1.0.
		int color = widget.getColor().m_131265_();
		float red = ((color >> 16) & 0xFF) / 255.0f;
		float green = ((color >> 8) & 0xFF) / 255.0f;
		float blue = (color & 0xFF) / 255.0f;
		// Peak opacity is half of the eased fade.
		float alpha = Easings.inOutSine(animation) * 0.5f;
		// The clock is the player's tick count plus partialTicks, or a fixed 0 when there is no
		// player.
		float time = CLIENT.f_91074_ != null ? CLIENT.f_91074_.f_19797_ + partialTicks : 0.0f;
		// Scales alpha by 0.9 plus a tenth of the m_14031_ value of the clock.
		alpha *= Mth.m_14031_(time * 0.25f) * 0.1f + 0.9f;

		Vec3 view = camera.m_90583_();
		// Corners are made relative to the camera position, and max gets +1 on each axis so the
		// box covers all of its last block: min and max both at x 5 span x 5 to 6.
		DebugRenderer.m_113435_(
				box.min().m_123341_() - view.f_82479_, box.min().m_123342_() - view.f_82480_, box.min().m_123343_() - view.f_82481_,
				box.max().m_123341_() + 1.0 - view.f_82479_, box.max().m_123342_() + 1.0 - view.f_82480_, box.max().m_123343_() + 1.0 - view.f_82481_,
				red, green, blue, alpha
		);

		RenderSystem.m_69458_(true);
		RenderSystem.m_69863_(0.0f, 0.0f);
		RenderSystem.m_69469_();
		RenderSystem.m_69493_();

		modelViewStack.m_85849_();
		RenderSystem.m_157182_();
	}
}
