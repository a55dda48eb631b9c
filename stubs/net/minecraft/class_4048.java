// Stand-in for Minecraft 1.21.4's EntityDimensions (intermediary class_4048): the game cannot run here.
package net.minecraft;

public record class_4048(float comp_2186) {
}
