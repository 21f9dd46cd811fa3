package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/** Stand-in for Forge's mod annotations; nothing here scans for them. */
public @interface Mod {
	String value();

	@interface EventBusSubscriber {
		Dist[] value();

		String modid();

		Bus bus() default Bus.FORGE;

		enum Bus {
			FORGE,
			MOD
		}
	}
}
