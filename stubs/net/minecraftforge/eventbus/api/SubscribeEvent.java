package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's event handler annotation. */
public @interface SubscribeEvent {
}
