// Stand-in for Minecraft 1.21.4's SkinTextures (intermediary class_8685): the game cannot run here.
package net.minecraft;

public record class_8685(class_2960 comp_1626) {
}
