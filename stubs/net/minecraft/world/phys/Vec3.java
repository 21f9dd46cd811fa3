package net.minecraft.world.phys;

/** Stand-in for the game's vectors. */
public final class Vec3 {
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public Vec3 m_82546_(Vec3 other) {
		return new Vec3(this.f_82479_ - other.f_82479_, this.f_82480_ - other.f_82480_, this.f_82481_ - other.f_82481_);
	}

	public Vec3 m_82541_() {
		double length = Math.sqrt(this.m_82526_(this));
		// A zero vector gives NaN here; the game's returns zero below length 1.0E-4.
		return new Vec3(this.f_82479_ / length, this.f_82480_ / length, this.f_82481_ / length);
	}

	public double m_82526_(Vec3 other) {
		return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
	}
}
