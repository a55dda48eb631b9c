// Stand-in for Minecraft 1.21.4's ShieldItem (intermediary class_1819): the game cannot run here.
package net.minecraft;

public class class_1819 extends class_1792 {
}
