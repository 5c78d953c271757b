// Stand-in for the game's render pipelines; field_56883 draws GUI textures.
package net.minecraft;

public final class class_10799 {
    public static final String field_56883 = "gui_textured";
}
