/*
 * Keeps the tutorials of one session in a single shared instance, set at login and cleared at
 * logout, so get() returns null outside a session. Each login reads the file under the game
 * directory anew, and getTutorialsAt filters the list by dimension and block position.
 */
package org.tellavex.tutorials.client;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.tellavex.tutorials.TutorialConfig;

/**
 * The tutorials of the current session, read from config/lttutorials.json at each login, so an
 * edited file takes effect on the next join.
 */
@Mod.EventBusSubscriber(modid = "lttutorials", value = Dist.CLIENT)
public final class TutorialClientState {
	private static final Logger LOGGER = LogManager.getLogger();

	private static TutorialClientState instance;

	private final List<TutorialConfig> tutorials;

	private TutorialClientState(List<TutorialConfig> tutorials) {
		this.tutorials = tutorials;
	}

	@Nullable
	public static TutorialClientState get() {
		return instance;
	}

	@SubscribeEvent
	public static void onLoggedIn(ClientPlayerNetworkEvent.LoggedInEvent event) {
		// Resolved against the client's game directory, which must be set before this event fires.
		instance = new TutorialClientState(read(Minecraft.m_91087_().f_91069_.toPath().resolve("config/lttutorials.json")));
	}

	@SubscribeEvent
	public static void onLoggedOut(ClientPlayerNetworkEvent.LoggedOutEvent event) {
		instance = null;
	}

	// A faulty file is logged and gives no tutorials; the game goes on
	private static List<TutorialConfig> read(Path path) {
		// A missing file is not an error: no tutorials, and nothing is logged.
		if (!Files.exists(path)) {
			return List.of();
		}
		try (Reader reader = Files.newBufferedReader(path)) {
			// The top level must be a JSON array; a rejected colour or an unknown widget type from
			// the adapters arrives here as a JsonParseException.
			return List.of(TutorialConfig.GSON.fromJson(reader, TutorialConfig[].class));
		} catch (IOException | JsonParseException e) {
			LOGGER.error("Could not read tutorials file {}: {}", path, e.getMessage());
			return List.of();
		}
	}

	public List<TutorialConfig> getTutorialsAt(ResourceKey<Level> dimension, BlockPos pos) {
		List<TutorialConfig> tutorials = new ArrayList<>();
		for (TutorialConfig tutorial : this.tutorials) {
			// A bare dimension id in the file such as 'overworld' gets the minecraft namespace, so
			// it equals the key 'minecraft:overworld'.
			if (tutorial.getDimension().equals(dimension.m_135782_()) && tutorial.getArea().contains(pos)) {
				tutorials.add(tutorial);
			}
		}
		return tutorials;
	}
}
