package org.tellavex.tutorials;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge loads the mod through this class; the client subscribers are registered by their own
 * annotations.
 */
@Mod("lttutorials")
public final class TutorialsMod {
}
