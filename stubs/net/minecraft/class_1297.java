// Stand-in for the game's entity class.
package net.minecraft;

public class class_1297 {
}
