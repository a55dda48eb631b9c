// Stand-in for Minecraft 1.21.4's EquipmentSlot (intermediary class_1304): the game cannot run here.
package net.minecraft;

public enum class_1304 {
    field_6173, field_6169, field_6174, field_6172, field_6166
}
