package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

/** Stand-in for the game's matrix stack: it renders nothing, so it keeps no transforms. */
public final class PoseStack {
	private final Pose pose = new Pose();

	public void m_85836_() {
	}

	public void m_85849_() {
	}

	public Pose m_85850_() {
		return this.pose;
	}

	public void m_166854_(Matrix4f matrix) {
	}

	public void m_85837_(double x, double y, double z) {
	}

	public void m_85845_(Quaternion rotation) {
	}

	public void m_85841_(float x, float y, float z) {
	}

	public static final class Pose {
		private final Matrix4f pose = new Matrix4f();

		public Matrix4f m_85861_() {
			return this.pose;
		}
	}
}
