// Stand-in for Minecraft 1.21.4's StatusEffect (intermediary class_1291): the game cannot run here.
package net.minecraft;

public class class_1291 {
}
