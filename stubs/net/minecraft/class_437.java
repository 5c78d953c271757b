// Stand-in for the game's screen: holds its widgets, draws their labels, and passes a mouse click
// on to the widget under it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<Widget> widgets = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    public class_310.TextRenderer field_22793;

    /**
     * The title is ignored in this stub; the game's Screen keeps it as its title.
     */
    public class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected void method_37063(Widget widget) {
        widgets.add(widget);
    }

    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        for (Widget w : widgets) drawContext.draw(w.message.getString(), w.x, w.y, w.width, w.height, 0xFFFFFFFF);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public void mouseClicked(double x, double y) {
        for (Widget w : widgets) {
            if (x >= w.x && x < w.x + w.width && y >= w.y && y < w.y + w.height) w.onClick(x);
        }
    }

    public abstract static class Widget {
        public final int x;
        public final int y;
        public final int width;
        public final int height;
        public class_2561 message;

        protected Widget(int x, int y, int width, int height, class_2561 message) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.message = message;
        }

        public void method_25355(class_2561 message) {
            this.message = message;
        }

        void onClick(double mouseX) {
        }
    }
}
