/*
 * Unlike the game's entry point, this runs scripted steps: each moves the player, runs its ticks
 * with START and END events and renders one frame; the player is always in the overworld, and the
 * run logs out at the end.
 */
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.tellavex.tutorials.TutorialsMod;
import org.tellavex.tutorials.client.TutorialClientState;
import org.tellavex.tutorials.client.TutorialRenderManager;
import org.tellavex.tutorials.client.widget.TutorialWidgetRenderers;

/** Stand-in for the game's start, playing the game's and Forge's part. Arguments: README. */
public final class Main {
	public static void main(String[] args) {
		Minecraft client = Minecraft.m_91087_();
		client.f_91069_ = new File(args[0]);
		LocalPlayer player = new LocalPlayer(new Level(new ResourceKey<>(new ResourceLocation("minecraft:overworld"))));
		client.f_91074_ = player;
		client.cameraEntity = player;

		new TutorialsMod();
		TutorialWidgetRenderers.register(new FMLClientSetupEvent());
		TutorialClientState.onLoggedIn(new ClientPlayerNetworkEvent.LoggedInEvent());

		for (int i = 1; i < args.length; i++) {
			System.out.println("step " + args[i]);
			String[] step = args[i].split(",");
			player.position = new Vec3(Double.parseDouble(step[0]), Double.parseDouble(step[1]), Double.parseDouble(step[2]));
			player.yaw = Float.parseFloat(step[3]);
			player.pitch = Float.parseFloat(step[4]);
			for (int tick = Integer.parseInt(step[5]); tick > 0; tick--) {
				TutorialRenderManager.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				player.f_19797_++;
				TutorialRenderManager.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
			client.f_91063_.m_109153_().setup(player);
			TutorialRenderManager.onRenderWorldLast(new RenderLevelLastEvent(new LevelRenderer(), new PoseStack(), 0.0f));
		}

		TutorialClientState.onLoggedOut(new ClientPlayerNetworkEvent.LoggedOutEvent());
	}
}
