// Stand-in for the game's item list; field_8833 is the elytra.
package net.minecraft;

public final class class_1802 {
    public static final class_1799.Item field_8833 = new class_1799.Item("elytra");
}
