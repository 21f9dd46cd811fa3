package com.tellavex.tutorials.repack.ltlib;

import net.minecraft.core.BlockPos;

/** Stand-in for the mod's shaded library: a box of blocks, both corners inclusive. */
public record BlockBox(BlockPos min, BlockPos max) {
	public boolean contains(BlockPos pos) {
		return pos.m_123341_() >= this.min.m_123341_() && pos.m_123341_() <= this.max.m_123341_()
				&& pos.m_123342_() >= this.min.m_123342_() && pos.m_123342_() <= this.max.m_123342_()
				&& pos.m_123343_() >= this.min.m_123343_() && pos.m_123343_() <= this.max.m_123343_();
	}
}
