/*
 * Contract for drawing one widget type: render is called on each level render with the fade value,
 * and tick, a no-op unless overridden, on each client tick while the tutorial is visible.
 */
package org.tellavex.tutorials.client.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.entity.Entity;

import org.tellavex.tutorials.widget.TutorialWidget;

public interface TutorialWidgetRenderer<T extends TutorialWidget> {
	void render(T widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation);

	default void tick(T widget, Entity camera) {
	}
}
