package net.minecraftforge.client.event;

/** Stand-in for Forge's events of the client joining and leaving a server. */
public final class ClientPlayerNetworkEvent {
	public static final class LoggedInEvent {
	}

	public static final class LoggedOutEvent {
	}
}
