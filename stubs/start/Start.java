// Stand-in for the game and Fabric Loader starting this mod: loads it through fabric.mod.json, then
// plays the game's part in each of its jobs and prints what happens.
package start;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1041;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.dalmelix.elytramod.OverlayConfig;
import org.lwjgl.glfw.GLFW;

public class Start {
    private static final FabricLoader LOADER = FabricLoader.getInstance();
    private static final class_310 CLIENT = class_310.method_1551();

    public static void launch() {
        // Only this mod's en_us language file is loaded. The game loads the files of every mod and
        // of itself for the chosen language.
        class_2561.loadLanguage(LOADER.getModMetadata().get("id").getAsString());
        // Only the entrypoints in this mod's own fabric.mod.json run. Fabric Loader gathers each
        // key's entrypoints from every loaded mod.
        for (ModInitializer entrypoint : LOADER.getEntrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
            System.out.println("main: " + entrypoint.getClass().getName() + ".onInitialize() ran");
        }
        for (ClientModInitializer entrypoint : LOADER.getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
            System.out.println("client: " + entrypoint.getClass().getName() + ".onInitializeClient() ran");
        }
    }

    public static void main(String[] args) throws IOException, IllegalAccessException {
        launch();
        Path file = LOADER.getConfigDir().resolve("elytramod.properties");
        System.out.println("Settings file: " + file);
        printSettings();
        System.out.println("O pressed with no player: " + pressO());

        class_1309 player = CLIENT.field_1724 = new class_1309();
        CLIENT.window = new class_1041(1920, 1080, 2);
        class_1799 elytra = new class_1799(class_1802.field_8833);
        player.equip(class_1304.field_6174, elytra);
        frame("elytra worn, first person, window 1920x1080 at GUI scale 2");
        CLIENT.field_1690.field_1842 = true;
        frame("HUD hidden");
        CLIENT.field_1690.field_1842 = false;
        CLIENT.field_1690.perspective = class_310.Perspective.THIRD_PERSON;
        frame("third person");
        CLIENT.field_1690.perspective = class_310.Perspective.FIRST_PERSON;
        player.equip(class_1304.field_6174, class_1799.field_8037);
        frame("nothing in the chest slot");
        player.equip(class_1304.field_6174, elytra);

        System.out.println("O pressed with a player: " + pressO());
        class_437 screen = CLIENT.screen;
        class_332 drawContext = new class_332(CLIENT.window.method_4495());
        screen.method_25394(drawContext, 0, 0, 0);
        drawContext.drawn.forEach(drawn -> System.out.println("  " + drawn));
        click(screen, 0, 0.5);
        click(screen, 1, 0.25);
        click(screen, 3, 0.5);
        printSettings();
        frame("with the new settings");
        screen.method_25419();
        System.out.println("Screen closed; the file now holds:\n" + Files.readString(file));

        for (ModMenuApi entrypoint : LOADER.getEntrypoints("modmenu", ModMenuApi.class)) {
            CLIENT.method_1507(entrypoint.getModConfigScreenFactory().create(new class_437(class_2561.method_30163("Mods"))));
            System.out.println("Mod Menu config button opened " + CLIENT.screen.getClass().getName());
        }
        for (DataGeneratorEntrypoint entrypoint : LOADER.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator();
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    public static String pressO() {
        CLIENT.pressKey(GLFW.GLFW_KEY_O);
        CLIENT.tick();
        return CLIENT.screen == null ? "no screen opened" : "opened " + CLIENT.screen.getClass().getSimpleName() + ", widgets in window pixels:";
    }

    public static void click(class_437 screen, int widget, double at) {
        class_437.Widget slider = screen.widgets.get(widget);
        screen.mouseClicked(slider.x + at * slider.width, slider.y + 1);
        System.out.println("Slider " + widget + " clicked at " + at + " of its width: " + slider.message.getString());
    }

    private static void frame(String title) {
        var drawn = CLIENT.renderHud().drawn;
        System.out.println("HUD frame, " + title + (drawn.isEmpty() ? ": nothing drawn" : ", quads in window pixels:"));
        drawn.forEach(quad -> System.out.println("  " + quad));
    }

    private static void printSettings() throws IllegalAccessException {
        StringBuilder line = new StringBuilder("OverlayConfig:");
        for (Field field : OverlayConfig.class.getFields()) line.append(' ').append(field.getName()).append('=').append(field.get(null));
        System.out.println(line);
    }
}
