// Stand-in for the game's text widget: a line of text in a box.
package net.minecraft;

public class class_7842 extends class_437.Widget {
    public class_7842(int x, int y, int width, int height, class_2561 message, class_310.TextRenderer textRenderer) {
        super(x, y, width, height, message);
    }
}
