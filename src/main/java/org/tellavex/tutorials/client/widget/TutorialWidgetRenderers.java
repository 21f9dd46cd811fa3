/*
 * Maps each widget type to the renderer that draws it, and is filled with four renderers when the
 * client setup event fires on the mod bus. TutorialRenderManager and FocusingWidgetRenderer look
 * up a renderer by the widget's type on every tick and every render.
 */
package org.tellavex.tutorials.client.widget;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.tellavex.tutorials.widget.BlockHighlightWidget;
import org.tellavex.tutorials.widget.ImageDisplayWidget;
import org.tellavex.tutorials.widget.TextDisplayWidget;
import org.tellavex.tutorials.widget.TutorialWidget;
import org.tellavex.tutorials.widget.TutorialWidgetType;
import org.tellavex.tutorials.widget.focus.FocusingTutorialWidget;

@Mod.EventBusSubscriber(modid = "lttutorials", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class TutorialWidgetRenderers {
	/**
	 * Keyed by type identity, since fastutil reference maps compare keys with ==; registering a
	 * type again replaces its renderer.
	 */
	private static final Map<TutorialWidgetType<?>, TutorialWidgetRenderer<?>> REGISTRY = new Reference2ObjectOpenHashMap<>();

	@SubscribeEvent
	public static void register(FMLClientSetupEvent event) {
		register(BlockHighlightWidget.TYPE, new BlockHighlightRenderer());
		register(TextDisplayWidget.TYPE, new TextDisplayRenderer());
		register(ImageDisplayWidget.TYPE, new ImageDisplayRenderer());
		register(FocusingTutorialWidget.TYPE, new FocusingWidgetRenderer());
	}

	/**
	 * The type and the renderer share T, which is what keeps the unchecked cast in rendererFor
	 * valid.
	 */
	public static <T extends TutorialWidget> void register(TutorialWidgetType<T> type, TutorialWidgetRenderer<T> renderer) {
		REGISTRY.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public static <T extends TutorialWidget> TutorialWidgetRenderer<T> rendererFor(TutorialWidgetType<T> type) {
		// Returns null for a type that was never registered, and callers skip such widgets.
		return (TutorialWidgetRenderer<T>) REGISTRY.get(type);
	}

	@Nullable
	public static <T extends TutorialWidget> TutorialWidgetRenderer<T> rendererFor(TutorialWidget widget) {
		return rendererFor(widget.getType());
	}
}
