/*
 * Keeps the overlay's size, offsets, opacity and tint in public static fields and stores them in a
 * properties file under the Fabric config directory. load copies the file into the fields, or
 * creates the file from the current values when it is absent; save writes all seven fields back.
 * Overlay reads these fields while drawing and the settings screen writes them, so the in-memory
 * copy is what gets drawn, and the file changes only when save runs.
 */
package org.dalmelix.elytramod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class OverlayConfig {
    public static int textureSize = 32;
    public static int offsetX = 0;
    public static int offsetY = 0;
    /**
     * opacity and the three color channels are fractions: Overlay multiplies each by 255 and
     * truncates, so 1.0 gives 255 and 0.5 gives 127.
     */
    public static float opacity = 1.0f;
    
    public static float colorR = 1.0f;
    public static float colorG = 1.0f;
    public static float colorB = 1.0f;
    
    private static final File CONFIG_FILE = FabricLoader.getInstance()
        .getConfigDir()
        .resolve("elytramod.properties")
        .toFile();

    /**
     * Rewrites the whole file from the current values; an IOException is only printed, so the
     * caller never sees a failure.
     */
    public static void save() {
        try {
            Properties props = new Properties();
            props.setProperty("textureSize", String.valueOf(textureSize));
            props.setProperty("offsetX", String.valueOf(offsetX));
            props.setProperty("offsetY", String.valueOf(offsetY));
            props.setProperty("opacity", String.valueOf(opacity));
            props.setProperty("colorR", String.valueOf(colorR));
            props.setProperty("colorG", String.valueOf(colorG));
            props.setProperty("colorB", String.valueOf(colorB));
            
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                props.store(writer, "Настройки мода ElytraMod");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        // On first run the file does not exist yet, so it is written from the current values (the
        // defaults, unless something changed them) and nothing is read.
        if (!CONFIG_FILE.exists()) {
            save();
            return;
        }
        
        try {
            Properties props = new Properties();
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                props.load(reader);
            }
            
            // Missing keys fall back to the same defaults as the field initializers. A value that
            // fails to parse throws NumberFormatException and skips the remaining assignments, so
            // earlier fields keep the file's values and later ones keep what they held before.
            textureSize = Integer.parseInt(props.getProperty("textureSize", "32"));
            offsetX = Integer.parseInt(props.getProperty("offsetX", "0"));
            offsetY = Integer.parseInt(props.getProperty("offsetY", "0"));
            opacity = Float.parseFloat(props.getProperty("opacity", "1.0"));
            colorR = Float.parseFloat(props.getProperty("colorR", "1.0"));
            colorG = Float.parseFloat(props.getProperty("colorG", "1.0"));
            colorB = Float.parseFloat(props.getProperty("colorB", "1.0"));
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
