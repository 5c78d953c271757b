/*
 * Wires up the client side of the overlay. A HUD render callback draws Overlay whenever the elytra
 * check passes, and a key binding on O opens OverlaySettingsScreen. The binding is created in
 * onInitializeClient and polled at the end of every client tick, so the tick listener relies on
 * that registration having run first.
 */
package org.dalmelix.elytraoverlay.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ElytramodClient implements ClientModInitializer {

    /**
     * Held statically so the tick listener can poll it for presses after registration.
     */
    private static class_304 settingsKeyBinding;



    @Override
    public void onInitializeClient() {


        // Регистрация отрисовки HUD
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();

            // Проверяем, скрыт ли интерфейс (F1)
            if (client.field_1690.field_1842) {
                return; // Не рисуем оверлей
            }
            // client.field_1724 may be null; execute returns false in that case, so nothing is
            // drawn.
            if (ElytraDisplayOverlayIngameProcedure.execute(client.field_1724)) {
                // Сбрасываем матрицы для независимой отрисовки
                drawContext.method_51448().pushMatrix();
                // identity() discards whatever transform the caller left on the stack, so
                // Overlay's own scaling and centring start from a plain matrix; popMatrix
                // afterwards restores the caller's transform.
                drawContext.method_51448().identity();
                RenderSystem.backupProjectionMatrix();
                Overlay.render(drawContext, tickCounter);
                drawContext.method_51448().popMatrix();
            }
        });
        settingsKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elytramod.settings",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                class_304.class_11900.method_74698(class_2960.method_60655("elytramod", "keybinds"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop keeps calling method_1436 until it returns false, even when
            // client.field_1724 is null, so presses made with no player are consumed without
            // opening the screen.
            while (settingsKeyBinding.method_1436()) {
                if (client.field_1724 != null) {
                    client.method_1507(new OverlaySettingsScreen());
                }
            }
        });
    }
}
