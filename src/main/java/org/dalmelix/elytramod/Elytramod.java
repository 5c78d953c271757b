/*
 * Loads the overlay settings from the config file once, when the mod initializes.
 */
package org.dalmelix.elytramod;

import net.fabricmc.api.ModInitializer;

public class Elytramod implements ModInitializer {



	@Override
	public void onInitialize() {
		OverlayConfig.load(); // Загружаем настройки всегда
	}
}
