/*
 * Draws the elytra texture as a tinted square near the window centre, taking size, offset, opacity
 * and color from OverlayConfig. It scales drawing by the reciprocal of method_4495, packs the
 * color into one ARGB int, and pops its matrix before returning, so the caller's transform is left
 * as it found it.
 */
package org.dalmelix.elytraoverlay.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.dalmelix.elytramod.OverlayConfig;

@Environment(EnvType.CLIENT)
public class Overlay {
    private static final class_2960 ELYTRA_TEXTURE = class_2960.method_60655("elytra", "textures/screens/elytra.png");

    public static void render(class_332 drawContext, class_9779 deltaTracker) {
        
        // Получаем экземпляр Minecraft
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;


        // Получаем окно клиента
        class_1041 window = client.method_22683();
        double guiScale = window.method_4495();


        if (ElytraDisplayOverlayIngameProcedure.execute(client.field_1724)) {
            int size = OverlayConfig.textureSize;
            drawContext.method_51448().pushMatrix();
            // Example: method_4495 of 2 gives scale 0.5, so a size of 32 is drawn half as large as
            // it would be without this step.
            float scale = (float)(1.0/guiScale);
            drawContext.method_51448().scale(scale, scale);
            // Centres the square and then shifts it: with method_4480 of 1920, size 32 and offsetX
            // 10, centerX = 960 - 16 + 10 = 954.
            int centerX = window.method_4480() / 2 - size/2 + OverlayConfig.offsetX;
            int centerY = window.method_4507() / 2 - size/2 + OverlayConfig.offsetY;

            // Each fraction becomes 0..255 by truncation; alpha takes the top byte, so opacity 1.0
            // with a 1.0 tint on every channel packs to 0xFFFFFFFF.
            int alpha = (int)(OverlayConfig.opacity * 255);
            int r = (int)(OverlayConfig.colorR * 255);
            int g = (int)(OverlayConfig.colorG * 255);
            int b = (int)(OverlayConfig.colorB * 255);
            int colorWithAlpha = (alpha << 24) | (r << 16) | (g << 8) | b;

            drawContext.method_25291(class_10799.field_56883, ELYTRA_TEXTURE, centerX, centerY, 
                            0.0f, 0.0f, size, size, size, size, colorWithAlpha);
            
            drawContext.method_51448().popMatrix();
        }
    }
}
