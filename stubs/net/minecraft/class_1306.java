// Stand-in for Minecraft 1.21.4's Arm (intermediary class_1306): the game cannot run here.
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183
}
