// Stand-in for Minecraft 1.21.4's CrossbowItem (intermediary class_1764): the game cannot run here.
package net.minecraft;

public class class_1764 extends class_1792 {
}
