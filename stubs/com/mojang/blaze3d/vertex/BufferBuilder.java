package com.mojang.blaze3d.vertex;

/** Stand-in for the game's vertex buffer. */
public final class BufferBuilder {
}
