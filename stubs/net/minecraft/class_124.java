// Stand-in for the game's text formattings.
package net.minecraft;

public enum class_124 { field_1065 }
