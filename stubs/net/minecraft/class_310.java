// Stand-in for the game client: one instance with its options, player, window, key bindings and
// screen. The game's steps that the mod answers to (a key press, a tick, a HUD frame) are plain
// methods that fire Fabric API's events, as the game does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final Options field_1690 = new Options();
    public class_1309 field_1724;
    public class_1041 window = new class_1041(854, 480, 2);
    public final List<class_304> keyBindings = new ArrayList<>();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Makes the screen current; a screen gets the window's scaled size, then builds itself. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.field_22789 = window.method_4480() / window.method_4495();
        screen.field_22790 = window.method_4507() / window.method_4495();
        screen.field_22793 = new TextRenderer();
        screen.widgets.clear();
        screen.method_25426();
    }

    public void pressKey(int key) {
        keyBindings.stream().filter(binding -> binding.code == key).forEach(class_304::press);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.callbacks.forEach(callback -> callback.onEndTick(this));
    }

    /** Draws one HUD frame into a new draw context. */
    public class_332 renderHud() {
        class_332 drawContext = new class_332(window.method_4495());
        HudRenderCallback.EVENT.callbacks.forEach(callback -> callback.onHudRender(drawContext, new class_9779()));
        return drawContext;
    }

    public static class Options {
        public boolean field_1842;
        public Perspective perspective = Perspective.FIRST_PERSON;

        public Perspective method_31044() {
            return perspective;
        }
    }

    public enum Perspective {
        FIRST_PERSON, THIRD_PERSON;

        public boolean method_31034() {
            return this == FIRST_PERSON;
        }
    }

    public static class TextRenderer {
        public int method_27525(class_2561 text) {
            return text.getString().length() * 6;
        }
    }
}
