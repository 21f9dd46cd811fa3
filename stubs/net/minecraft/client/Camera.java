package net.minecraft.client;

import com.mojang.math.Quaternion;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game's camera, which stands at an entity's eyes. */
public final class Camera {
	private final Quaternion rotation = new Quaternion();
	private Vec3 position;

	public void setup(Entity entity) {
		this.position = entity.m_146892_();
	}

	public boolean m_90593_() {
		return this.position != null;
	}

	public Vec3 m_90583_() {
		return this.position;
	}

	public Quaternion m_90591_() {
		return this.rotation;
	}
}
