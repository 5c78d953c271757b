// Stand-in for the game's frame timing handed to HUD callbacks.
package net.minecraft;

public class class_9779 {
}
