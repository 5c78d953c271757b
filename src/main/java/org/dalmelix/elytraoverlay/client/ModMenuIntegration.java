/*
 * Gives Mod Menu a config screen factory that builds a new OverlaySettingsScreen on every call;
 * the parent argument is not passed on.
 */
package org.dalmelix.elytraoverlay.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new OverlaySettingsScreen();
    }
}
