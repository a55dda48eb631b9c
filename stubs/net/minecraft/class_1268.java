// Stand-in for Minecraft 1.21.4's Hand (intermediary class_1268): the game cannot run here.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
