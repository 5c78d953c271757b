// Stand-in for the game's GUI draw context: records each quad drawn, its corners put through the
// current matrix and the GUI scale, so in window pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final float guiScale;
    public final List<Drawn> drawn = new ArrayList<>();

    public class_332(float guiScale) {
        this.guiScale = guiScale;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * The pipeline, u, v and texture size are ignored in this stub, which records a rectangle; the
     * game samples the texture from u, v over that size.
     */
    public void method_25291(String pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight, int color) {
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            System.err.println("Missing texture: " + texture);
        }
        draw(texture.toString(), x, y, width, height, color);
    }

    public void draw(String what, int x, int y, int width, int height, int color) {
        Vector2f from = matrices.transformPosition(x, y, new Vector2f()).mul(guiScale);
        Vector2f to = matrices.transformPosition(x + width, y + height, new Vector2f()).mul(guiScale);
        drawn.add(new Drawn(what, from.x, from.y, to.x, to.y, color));
    }

    public record Drawn(String what, float x0, float y0, float x1, float y1, int color) {
        @Override
        public String toString() {
            return String.format("%s at x %.0f, y %.0f, %.0fx%.0f, colour 0x%08X", what, x0, y0, x1 - x0, y1 - y0, color);
        }
    }
}
