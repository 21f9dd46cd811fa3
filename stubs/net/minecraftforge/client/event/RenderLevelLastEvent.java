package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LevelRenderer;

/** Stand-in for Forge's event posted after the level has rendered. */
public final class RenderLevelLastEvent {
	private final LevelRenderer levelRenderer;
	private final PoseStack poseStack;
	private final float partialTick;

	/**
	 * Lacks the Forge event's projection matrix and start time.
	 */
	public RenderLevelLastEvent(LevelRenderer levelRenderer, PoseStack poseStack, float partialTick) {
		this.levelRenderer = levelRenderer;
		this.poseStack = poseStack;
		this.partialTick = partialTick;
	}

	public LevelRenderer getLevelRenderer() {
		return this.levelRenderer;
	}

	public PoseStack getPoseStack() {
		return this.poseStack;
	}

	public float getPartialTick() {
		return this.partialTick;
	}
}
