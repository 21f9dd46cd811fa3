package com.mojang.math;

/** Stand-in for the game's quaternions: it renders nothing, so a rotation holds no values. */
public final class Quaternion {
	public void m_80148_(Quaternion other) {
	}
}
