// Stand-in for Minecraft 1.21.4's Sprite (intermediary class_1058): the game cannot run here.
package net.minecraft;

public record class_1058(class_2960 id) {
}
