// Stand-in for the game's slider: a click sets its value, 0..1, from the click's x position.
package net.minecraft;

public abstract class class_357 extends class_437.Widget {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    @Override
    void onClick(double mouseX) {
        field_22753 = Math.max(0, Math.min(1, (mouseX - x) / width));
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
