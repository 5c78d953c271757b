// Stand-in for the game's item stack, of one item (method_7909); field_8037 is the empty stack.
package net.minecraft;

public record class_1799(Item method_7909) {
    public static final class_1799 field_8037 = new class_1799(new Item("air"));

    public record Item(String name) {
    }
}
