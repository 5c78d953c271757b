/*
 * Shows seven sliders stacked 25 units apart around the screen centre, editing size, X and Y
 * offset, opacity and the three tint channels, with a title text above them. Each slider turns its
 * field_22753 into a config value in method_25344 and relabels itself, so OverlayConfig changes in
 * memory while dragging. The file is written only in method_25419. Every time method_25426 runs,
 * the sliders are rebuilt from the current config values.
 */
package org.dalmelix.elytraoverlay.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_437;
import net.minecraft.class_7842;

import org.dalmelix.elytramod.OverlayConfig;

@Environment(EnvType.CLIENT)
public class OverlaySettingsScreen extends class_437 {

    public OverlaySettingsScreen() {
        super(class_2561.method_30163("Elytra overlay settings"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // Each slider starts at the inverse of its own mapping; for example textureSize 32 gives
        // (32 - 16) / 112 ≈ 0.143.
        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 - 40, 200, 20,
            class_2561.method_43469("screen.elytramod.scale", OverlayConfig.textureSize),
            (OverlayConfig.textureSize - 16) / 112.0
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // For field_22753 from 0 to 1 this gives sizes 16 to 128; 0.5 gives 16 + 56 = 72,
                // and the int cast drops fractions.
                OverlayConfig.textureSize = 16 + (int)(field_22753 * 112);
                method_25355(class_2561.method_43469("screen.elytramod.scale", OverlayConfig.textureSize));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 - 15, 200, 20,
            class_2561.method_30163("X: " + OverlayConfig.offsetX),
            (OverlayConfig.offsetX + 100) / 200.0
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // The int cast truncates toward zero: 0.25 gives -100 + 50 = -50.
                OverlayConfig.offsetX = -100 + (int)(field_22753 * 200);
                method_25355(class_2561.method_30163("X: " + OverlayConfig.offsetX));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 + 10, 200, 20,
            class_2561.method_30163("Y: " + OverlayConfig.offsetY),
            (OverlayConfig.offsetY + 100) / 200.0
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // Same mapping and range as the X offset.
                OverlayConfig.offsetY = -100 + (int)(field_22753 * 200);
                method_25355(class_2561.method_30163("Y: " + OverlayConfig.offsetY));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 + 35, 200, 20,
            class_2561.method_43469("screen.elytramod.transparency", (int)(OverlayConfig.opacity * 100)),
            OverlayConfig.opacity
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // The double is narrowed to float, staying on the same 0..1 scale that Overlay
                // multiplies by 255.
                OverlayConfig.opacity = (float)field_22753;
                method_25355(class_2561.method_43469("screen.elytramod.transparency", (int)(OverlayConfig.opacity * 100)));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 + 60, 200, 20,
            class_2561.method_43469("screen.elytramod.red", (int)(OverlayConfig.colorR * 100)),
            OverlayConfig.colorR
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // Same direct mapping as opacity; the label truncates, so 0.999 shows as 99.
                OverlayConfig.colorR = (float)field_22753;
                method_25355(class_2561.method_43469("screen.elytramod.red", (int)(OverlayConfig.colorR * 100)));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 + 85, 200, 20,
            class_2561.method_43469("screen.elytramod.green", (int)(OverlayConfig.colorG * 100)),
            OverlayConfig.colorG
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // Same direct mapping as the red channel.
                OverlayConfig.colorG = (float)field_22753;
                method_25355(class_2561.method_43469("screen.elytramod.green", (int)(OverlayConfig.colorG * 100)));
            }
        });

        method_37063(new class_357(
            this.field_22789 / 2 - 100, this.field_22790 / 2 + 110, 200, 20,
            class_2561.method_43469("screen.elytramod.blue", (int)(OverlayConfig.colorB * 100)),
            OverlayConfig.colorB
        ) {
            @Override
            protected void method_25346() {}
            
            @Override
            protected void method_25344() {
                // Same direct mapping as the red channel.
                OverlayConfig.colorB = (float)field_22753;
                method_25355(class_2561.method_43469("screen.elytramod.blue", (int)(OverlayConfig.colorB * 100)));
            }
        });
        // Добавляем заголовок
        class_2561 titleText = class_2561.method_43471("setting.elytraOverlay").method_27692(class_124.field_1065);
        // The width is measured first so the widget can be centred: its X sits half that width to
        // the left of the screen centre.
        int textWidth = this.field_22793.method_27525(titleText);
        // Placed 20 above the size slider's top at centre - 40, so its 10-unit height stays clear
        // of the slider.
        class_7842 textWidget = new class_7842(
            this.field_22789 / 2 - textWidth / 2,  // X (центрирование)
            this.field_22790 / 2 - 40 - 20,      // Y (позиция над слайдерами)
            textWidth,                      // Ширина
            10,                             // Высота
            titleText,                      // Текст
            this.field_22793                // Шрифт
        );
        method_37063(textWidget);
    }

    @Override
    public void method_25394(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public void method_25419() {
        // Slider edits are written to the file here, before super.method_25419 runs.
        OverlayConfig.save();
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
