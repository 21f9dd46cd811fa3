package com.mojang.math;

/** Stand-in for the game's axes: it renders nothing, so a rotation holds no values. */
public final class Vector3f {
	public static final Vector3f f_122223_ = new Vector3f();
	public static final Vector3f f_122225_ = new Vector3f();

	public Quaternion m_122240_(float degrees) {
		return new Quaternion();
	}
}
