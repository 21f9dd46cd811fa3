/*
 * Passes the ticks and rendering of a focusing widget on to its inner widgets through
 * TutorialRenderManager, so each inner widget goes to its own renderer; the focusing widget itself
 * only ticks its own state and scales the fade.
 */
package org.tellavex.tutorials.client.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.entity.Entity;

import org.tellavex.tutorials.client.TutorialRenderManager;
import org.tellavex.tutorials.widget.TutorialWidget;
import org.tellavex.tutorials.widget.focus.FocusingTutorialWidget;

public final class FocusingWidgetRenderer implements TutorialWidgetRenderer<FocusingTutorialWidget> {
	@Override
	public void tick(FocusingTutorialWidget widget, Entity camera) {
		widget.tick(camera);

		for (TutorialWidget inner : widget.getInnerWidgets()) {
			TutorialRenderManager.tickWidget(inner, camera);
		}
	}

	@Override
	public void render(FocusingTutorialWidget widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation) {
		// Inner widgets fade by the product: a tutorial fade of 0.8 with a focus of 0.5 gives 0.4,
		// and renderWidget skips them once the product is 0.01 or less.
		float focusAnimation = animation * widget.getFocusAnimation();
		for (TutorialWidget inner : widget.getInnerWidgets()) {
			TutorialRenderManager.renderWidget(inner, context, matrixStack, camera, partialTicks, focusAnimation);
		}
	}
}
