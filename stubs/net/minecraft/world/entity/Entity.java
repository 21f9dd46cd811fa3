package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game's entities, with a player's eye height. */
public class Entity {
	public final Level f_19853_;
	public int f_19797_;
	public Vec3 position = new Vec3(0.0, 0.0, 0.0);
	public float yaw;
	public float pitch;

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public BlockPos m_142538_() {
		return new BlockPos((int) Math.floor(this.position.f_82479_), (int) Math.floor(this.position.f_82480_), (int) Math.floor(this.position.f_82481_));
	}

	public Vec3 m_146892_() {
		// Eye height is fixed at 1.62 here; the game's varies with entity and pose.
		return new Vec3(this.position.f_82479_, this.position.f_82480_ + 1.62, this.position.f_82481_);
	}

	public Vec3 m_20154_() {
		float pitch = this.pitch * ((float) Math.PI / 180.0f);
		float yaw = -this.yaw * ((float) Math.PI / 180.0f);
		float cosPitch = Mth.m_14089_(pitch);
		return new Vec3(Mth.m_14031_(yaw) * cosPitch, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * cosPitch);
	}
}
