/*
 * Starts the mod the way the game would, by running every main entrypoint against a temporary
 * config folder, then checks the settings file it leaves and the values it loads into
 * OverlayConfig's static fields. The folder and those static fields are shared by both tests and
 * persist between them. Methods without an Order annotation run after the Order 1 method, so the
 * bad-number test runs second and writes its own file over the one the first test left.
 */
package org.dalmelix.elytramod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

// The first start runs first, while OverlayConfig still holds its defaults.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OverlayConfigTest {
    /**
     * Static, so both tests and startGame use one folder for the whole class.
     */
    @TempDir
    static Path configDir;

    /** The game starting the mod: each "main" entrypoint that fabric.mod.json names. */
    static Path startGame() {
        // getConfigDir reads this property, so the mod's properties file is written into the
        // temporary folder.
        System.setProperty("configDir", configDir.toString());
        // getEntrypoints builds new instances from fabric.mod.json on each call, so every
        // startGame is a fresh start of the main code, while OverlayConfig's static values
        // persist.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        return configDir.resolve("elytramod.properties");
    }

    @Test
    @Order(1)
    void firstStartWritesDefaultsAndNextStartReadsEditedFile() throws IOException {
        Path file = startGame();
        // Comment lines are dropped and the rest sorted, so the check does not depend on header
        // text or key order.
        assertEquals("[colorB=1.0, colorG=1.0, colorR=1.0, offsetX=0, offsetY=0, opacity=1.0, textureSize=32]",
                Files.readAllLines(file).stream().filter(line -> !line.startsWith("#")).sorted().toList().toString());

        // The edited file leaves out offsetY, colorR and colorB, so this start must fill them in
        // itself.
        Files.writeString(file, "textureSize=64\noffsetX=-20\nopacity=0.5\ncolorG=0.25\n");
        // Moving offsetY off its default first shows that loading resets a missing key rather than
        // keeping the current value.
        OverlayConfig.offsetY = 5;
        startGame();
        assertEquals(64, OverlayConfig.textureSize);
        assertEquals(-20, OverlayConfig.offsetX);
        assertEquals(0, OverlayConfig.offsetY, "a key left out falls back to its default");
        assertEquals(0.5f, OverlayConfig.opacity);
        assertEquals(0.25f, OverlayConfig.colorG);
    }

    @Test
    void badNumberKeepsValuesReadBeforeItAndLeavesTheRest() throws IOException {
        // Values different from both the defaults and the file show whether the failed load
        // touched any key after the bad one.
        OverlayConfig.offsetY = 7;
        OverlayConfig.opacity = 0.75f;
        // Reading stops at offsetY=abc: textureSize and offsetX, which come before it, take
        // effect, while offsetY and opacity keep the values set above.
        Files.writeString(configDir.resolve("elytramod.properties"), "textureSize=64\noffsetX=-20\noffsetY=abc\nopacity=0.5\n");
        startGame();
        assertEquals(64, OverlayConfig.textureSize);
        assertEquals(-20, OverlayConfig.offsetX);
        assertEquals(7, OverlayConfig.offsetY);
        assertEquals(0.75f, OverlayConfig.opacity);
    }
}
