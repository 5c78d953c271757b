/*
 * Launches the client side of the mod through start.Start and drives the single client instance to
 * check several things: the HUD overlay quad and when it appears, the O key opening the settings
 * screen, the sliders saving the settings file, the Mod Menu screen factory and the data generator
 * entrypoint. All tests share the static client, OverlayConfig's static fields and one temporary
 * config folder. playerWearsElytra resets the player and the screen before each test, but settings
 * changed by one test remain for the next.
 */
package org.dalmelix.elytraoverlay.client;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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
import net.minecraft.class_332.Drawn;
import net.minecraft.class_437;

import org.dalmelix.elytramod.OverlayConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import start.Start;

class ElytramodClientTest {
    @TempDir
    static Path configDir;
    static final class_310 client = class_310.method_1551();
    final class_1309 player = new class_1309();

    @BeforeAll
    static void startGame() {
        System.setProperty("configDir", configDir.toString());
        Start.launch();
        // Set after launch so every HUD frame and screen uses a 1920x1080 window at GUI scale 2.
        // Screens then get 1920 / 2 = 960 by 1080 / 2 = 540 scaled units.
        client.window = new class_1041(1920, 1080, 2);
    }

    @BeforeEach
    void playerWearsElytra() {
        player.equip(class_1304.field_6174, new class_1799(class_1802.field_8833));
        client.field_1724 = player;
        // Removes any screen a previous test left open, so each test starts with none.
        client.screen = null;
    }

    @Test
    void overlayQuadFollowsTheSettings() {
        OverlayConfig.textureSize = 64;
        OverlayConfig.offsetX = -20;
        OverlayConfig.offsetY = 10;
        OverlayConfig.opacity = 0.5f;
        OverlayConfig.colorG = 0.25f;
        // The expected colour reads alpha, red, green, blue: opacity 0.5 and colorG 0.25 of 255
        // give 0x7F and 0x3F, and red and blue stay 0xFF only while no test has moved them from
        // 1.0.
        class_332 frame = client.renderHud();
        // 1920 / 2 - 64 / 2 - 20 = 908 and 1080 / 2 - 64 / 2 + 10 = 518, in window pixels, drawn once.
        assertEquals(List.of(new Drawn("elytra:textures/screens/elytra.png", 908, 518, 972, 582, 0x7FFF3FFF)), frame.drawn);
        assertNotNull(getClass().getResource("/assets/elytra/textures/screens/elytra.png"), "texture shipped");
        // After the overlay pops everything it pushed, only the base entry remains, and JOML's
        // popMatrix on that throws IllegalStateException.
        assertThrows(IllegalStateException.class, frame.method_51448()::popMatrix, "every push popped");
    }

    @Test
    void overlayIsDrawnOnlyForAPlayerWearingAnElytraInFirstPersonWithTheHudShown() {
        // Each condition is broken alone and then restored, so every empty frame is due to that
        // one cause.
        client.field_1724 = null;
        assertTrue(client.renderHud().drawn.isEmpty(), "no player");
        client.field_1724 = player;
        player.equip(class_1304.field_6174, class_1799.field_8037);
        assertTrue(client.renderHud().drawn.isEmpty(), "no elytra");
        // Puts the elytra back in place of the empty stack.
        playerWearsElytra();
        client.field_1690.perspective = class_310.Perspective.THIRD_PERSON;
        assertTrue(client.renderHud().drawn.isEmpty(), "third person");
        client.field_1690.perspective = class_310.Perspective.FIRST_PERSON;
        // With field_1842 set, the HUD counts as hidden.
        client.field_1690.field_1842 = true;
        assertTrue(client.renderHud().drawn.isEmpty(), "HUD hidden");
        client.field_1690.field_1842 = false;
        assertEquals(1, client.renderHud().drawn.size());
    }

    @Test
    void pressingOOpensTheSettingsScreenOnlyWithAPlayer() {
        client.field_1724 = null;
        // A press is only handled on the tick that pressO runs afterwards.
        Start.pressO();
        assertNull(client.screen);
        client.field_1724 = player;
        Start.pressO();
        assertInstanceOf(OverlaySettingsScreen.class, client.screen);
    }

    @Test
    void slidersSetTheSettingsAndClosingSavesThem() throws IOException {
        // Relies on the player that playerWearsElytra set, so the screen opens.
        Start.pressO();
        class_437 screen = client.screen;
        // Each click lands one pixel below the slider's top at the given fraction of its width.
        // The slider clamps that fraction to 0..1 and applies it. Here that gives size 72, offsetX
        // -50 and opacity 0.5.
        Start.click(screen, 0, 0.5);
        Start.click(screen, 1, 0.25);
        Start.click(screen, 3, 0.5);
        assertEquals(72, OverlayConfig.textureSize);
        assertEquals(-50, OverlayConfig.offsetX);
        assertEquals(0.5f, OverlayConfig.opacity);
        // The slider's label is refreshed with the new value after the click.
        assertEquals("Size: 72", screen.widgets.get(0).message.getString());
        // Closing goes through the client, which clears its screen; the file is expected to be
        // written by then.
        screen.method_25419();
        assertNull(client.screen);
        String saved = Files.readString(configDir.resolve("elytramod.properties"));
        assertTrue(saved.contains("textureSize=72") && saved.contains("offsetX=-50") && saved.contains("opacity=0.5"), saved);
    }

    @Test
    void modMenuConfigButtonOpensTheSettingsScreen() {
        // Takes the first modmenu entrypoint listed in fabric.mod.json; the parent passed in is a
        // plain screen.
        ModMenuApi entrypoint = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.method_1507(entrypoint.getModConfigScreenFactory().create(new class_437(class_2561.method_30163("Mods"))));
        assertInstanceOf(OverlaySettingsScreen.class, client.screen);
        // The count is taken after method_1507 has sized the screen and run its init.
        assertEquals(8, client.screen.widgets.size());
    }

    @Test
    void dataGenerationCreatesOnePackWithNoProvider() {
        // A fresh generator, so packs holds only what the datagen entrypoints create: one pack
        // with no providers.
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        assertEquals(1, generator.packs.size());
        assertEquals(List.of(), generator.packs.get(0).providers);
    }
}
