// Stand-in for Minecraft 1.21.4's EntityPose (intermediary class_4050): the game cannot run here.
package net.minecraft;

public enum class_4050 {
    field_18076
}
