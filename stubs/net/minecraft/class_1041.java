// Stand-in for the game's window: framebuffer width (method_4480) and height (method_4507) in
// pixels, and GUI scale (method_4495).
package net.minecraft;

public record class_1041(int method_4480, int method_4507, int method_4495) {
}
