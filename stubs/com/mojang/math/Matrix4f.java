package com.mojang.math;

/** Stand-in for the game's matrices: it renders nothing, so a matrix holds no values. */
public final class Matrix4f {
	public Matrix4f() {
	}

	public Matrix4f(Quaternion rotation) {
	}
}
