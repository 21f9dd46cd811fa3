/*
 * Drives the client-side display of tutorials: in the START phase of each client tick it syncs a
 * DisplayState with TutorialClientState.get() and ticks it with the camera entity, and on each
 * level render it draws the widgets of every tutorial that state lists as visible. DisplayState
 * finds the tutorials at the camera's block, fades each one in or out over ANIMATION_TICKS ticks,
 * and drops it once it has faded out. Widgets are ticked and drawn through renderers looked up by
 * widget type, so a widget type with no registered renderer is skipped. Rendering reads the static
 * displayState field without resyncing, so it shows whatever the last tick left.
 */
package org.tellavex.tutorials.client;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.Reference2IntMap;
import it.unimi.dsi.fastutil.objects.Reference2IntMaps;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.tellavex.tutorials.TutorialConfig;
import org.tellavex.tutorials.client.widget.TutorialWidgetRenderer;
import org.tellavex.tutorials.client.widget.TutorialWidgetRenderers;
import org.tellavex.tutorials.widget.TutorialWidget;

@Mod.EventBusSubscriber(modid = "lttutorials", value = Dist.CLIENT)
public final class TutorialRenderManager {
	private static final Minecraft CLIENT = Minecraft.m_91087_();

	/**
	 * Kept across ticks; replaced whenever TutorialClientState.get() returns a different instance,
	 * and cleared when it returns null.
	 */
	private static DisplayState displayState;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		LocalPlayer player = CLIENT.f_91074_;
		// Work runs once per tick, in the START phase, and only while a local player exists.
		if (event.phase == TickEvent.Phase.END || player == null) {
			return;
		}

		DisplayState displayState = getDisplayState();
		if (displayState != null) {
			// Falls back to the player when m_91288_ gives null, so tick always gets a non-null
			// entity.
			Entity entity = CLIENT.m_91288_();
			if (entity == null) {
				entity = player;
			}
			displayState.tick(entity);
		}
	}

	@Nullable
	private static DisplayState getDisplayState() {
		TutorialClientState clientState = TutorialClientState.get();

		DisplayState displayState = TutorialRenderManager.displayState;
		// Compared by reference: a new client state instance starts a fresh DisplayState with
		// empty collections, so every fade restarts from zero.
		if (clientState != null && (displayState == null || displayState.clientState != clientState)) {
			TutorialRenderManager.displayState = displayState = new DisplayState(clientState);
		} else if (clientState == null && displayState != null) {
			TutorialRenderManager.displayState = displayState = null;
		}

		return displayState;
	}

	@SubscribeEvent
	public static void onRenderWorldLast(RenderLevelLastEvent event) {
		// Reads the field directly instead of calling getDisplayState, so a change of client state
		// only shows after the next tick.
		DisplayState displayState = TutorialRenderManager.displayState;
		if (displayState == null) {
			return;
		}

		Camera camera = CLIENT.f_91063_.m_109153_();
		if (!camera.m_90593_()) {
			return;
		}

		for (Reference2IntMap.Entry<TutorialConfig> entry : Reference2IntMaps.fastIterable(displayState.visible)) {
			TutorialConfig tutorial = entry.getKey();
			List<TutorialWidget> widgets = tutorial.getWidgets();
			// Turns fade ticks into 0..1, e.g. 5 ticks gives 0.5.
			float animation = entry.getIntValue() / (float) DisplayState.ANIMATION_TICKS;
			for (TutorialWidget widget : widgets) {
				renderWidget(widget, event.getLevelRenderer(), event.getPoseStack(), camera, event.getPartialTick(), animation);
			}
		}
	}

	public static <T extends TutorialWidget> void renderWidget(T widget, LevelRenderer context, PoseStack matrixStack, Camera camera, float partialTicks, float animation) {
		// Skips fades at or below 0.01; a tutorial's own fade is at least 0.1 here, but products
		// such as the focusing renderer's can fall lower.
		if (animation <= 0.01f) {
			return;
		}

		// A widget whose type has no registered renderer is not drawn.
		TutorialWidgetRenderer<T> renderer = TutorialWidgetRenderers.rendererFor(widget);
		if (renderer != null) {
			renderer.render(widget, context, matrixStack, camera, partialTicks, animation);
		}
	}

	/**
	 * Unlike renderWidget there is no fade check, so widgets keep ticking while they fade.
	 */
	public static <T extends TutorialWidget> void tickWidget(T widget, Entity camera) {
		TutorialWidgetRenderer<T> renderer = TutorialWidgetRenderers.rendererFor(widget);
		if (renderer != null) {
			renderer.tick(widget, camera);
		}
	}

	/**
	 * Per-client-state record of which tutorials contain the camera and how far each one has faded
	 * in.
	 */
	static final class DisplayState {
		private static final int ANIMATION_TICKS = 10;

		private final TutorialClientState clientState;

		/**
		 * Tutorials found at the camera's current block, compared by identity because fastutil
		 * reference collections use ==.
		 */
		private final Set<TutorialConfig> active = new ReferenceOpenHashSet<>();

		/**
		 * Fade ticks per tutorial, between 1 and ANIMATION_TICKS after each tick; also holds
		 * tutorials that are still fading out after leaving active.
		 */
		private final Reference2IntMap<TutorialConfig> visible = new Reference2IntOpenHashMap<>();

		/**
		 * Null until the first tick, so the first equals check fails and forces an initial lookup.
		 */
		private BlockPos lastCameraPos;

		DisplayState(TutorialClientState clientState) {
			this.clientState = clientState;
		}

		void tick(Entity camera) {
			ResourceKey<Level> dimension = camera.f_19853_.m_46472_();
			BlockPos pos = camera.m_142538_();

			// Only look up the tutorials again once the camera has moved to another block
			if (!pos.equals(this.lastCameraPos)) {
				this.lastCameraPos = pos;

				this.active.clear();
				for (TutorialConfig tutorial : this.clientState.getTutorialsAt(dimension, pos)) {
					this.active.add(tutorial);
					// putIfAbsent keeps the current count, so a tutorial re-entered mid fade-out
					// fades back in from where it was instead of restarting at 0.
					this.visible.putIfAbsent(tutorial, 0);
				}
			}

			// Runs every tick even without movement, so fades keep advancing and faded entries get
			// removed.
			tickVisibleTutorials(camera, this.visible);
		}

		private void tickVisibleTutorials(Entity camera, Reference2IntMap<TutorialConfig> visible) {
			ObjectIterator<Reference2IntMap.Entry<TutorialConfig>> iterator = Reference2IntMaps.fastIterator(visible);
			while (iterator.hasNext()) {
				Reference2IntMap.Entry<TutorialConfig> entry = iterator.next();

				TutorialConfig tutorial = entry.getKey();
				int ticks = tickTutorial(camera, entry.getIntValue(), tutorial);
				entry.setValue(ticks);
				// Removal goes through the iterator so the map can change while it is walked; an
				// entry at 1 that is not active drops to 0 here and is removed.
				if (ticks <= 0) {
					iterator.remove();
				}
			}
		}

		private int tickTutorial(Entity camera, int ticks, TutorialConfig tutorial) {
			List<TutorialWidget> widgets = tutorial.getWidgets();
			for (TutorialWidget widget : widgets) {
				tickWidget(widget, camera);
			}
			// Example: a new tutorial enters at 0 and becomes 1 in the same tick, reaching 10
			// after ten ticks; once out of active it counts 10, 9, ... and is removed on the tick
			// it reaches 0.
			if (this.active.contains(tutorial)) {
				return ticks < ANIMATION_TICKS ? ticks + 1 : ticks;
			} else {
				return ticks - 1;
			}
		}
	}
}
